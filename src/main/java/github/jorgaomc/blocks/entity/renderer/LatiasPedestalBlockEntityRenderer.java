/*
 * Generic pedestal renderer typed to the Latias pedestal entity; all drawing is inherited
 * unchanged.
 */
package github.jorgaomc.blocks.entity.renderer;

import github.jorgaomc.blocks.entity.LatiasPedestalBlockEntity;

import net.minecraft.class_5614;

public class LatiasPedestalBlockEntityRenderer extends PedestalBlockEntityRenderer<LatiasPedestalBlockEntity> {

    public LatiasPedestalBlockEntityRenderer(class_5614.class_5615 context) {
        super(context);
    }
}
