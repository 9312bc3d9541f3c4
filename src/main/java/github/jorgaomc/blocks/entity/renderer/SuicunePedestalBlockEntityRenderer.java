package github.jorgaomc.blocks.entity.renderer;

import github.jorgaomc.blocks.entity.SuicunePedestalBlockEntity;

import net.minecraft.class_5614;

/**
 * Single-slot view: only slot 0 is drawn, at the block centre and 0.75 scale.
 */
public class SuicunePedestalBlockEntityRenderer extends PedestalBlockEntityRenderer<SuicunePedestalBlockEntity> {

    public SuicunePedestalBlockEntityRenderer(class_5614.class_5615 context) {
        super(context);
    }
}
