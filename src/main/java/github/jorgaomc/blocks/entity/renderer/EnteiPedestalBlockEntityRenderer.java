/*
 * Generic pedestal renderer typed to the Entei pedestal entity; all drawing is inherited
 * unchanged.
 */
package github.jorgaomc.blocks.entity.renderer;

import github.jorgaomc.blocks.entity.EnteiPedestalBlockEntity;

import net.minecraft.class_5614;

public class EnteiPedestalBlockEntityRenderer extends PedestalBlockEntityRenderer<EnteiPedestalBlockEntity> {

    public EnteiPedestalBlockEntityRenderer(class_5614.class_5615 context) {
        super(context);
    }
}
