/*
 * Generic pedestal renderer typed to the Ho-Oh pedestal entity; all drawing is inherited
 * unchanged.
 */
package github.jorgaomc.blocks.entity.renderer;

import github.jorgaomc.blocks.entity.HoOhPedestalBlockEntity;

import net.minecraft.class_5614;

public class HoOhPedestalBlockEntityRenderer extends PedestalBlockEntityRenderer<HoOhPedestalBlockEntity> {

    public HoOhPedestalBlockEntityRenderer(class_5614.class_5615 context) {
        super(context);
    }
}
