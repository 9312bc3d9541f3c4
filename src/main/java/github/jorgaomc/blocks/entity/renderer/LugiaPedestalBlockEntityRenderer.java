/*
 * Generic pedestal renderer typed to the Lugia pedestal entity; all drawing is inherited
 * unchanged.
 */
package github.jorgaomc.blocks.entity.renderer;

import github.jorgaomc.blocks.entity.LugiaPedestalBlockEntity;

import net.minecraft.class_5614;

public class LugiaPedestalBlockEntityRenderer extends PedestalBlockEntityRenderer<LugiaPedestalBlockEntity> {

    public LugiaPedestalBlockEntityRenderer(class_5614.class_5615 context) {
        super(context);
    }
}
