/*
 * Generic single-slot pedestal renderer typed to the Heatran pedestal entity; it sits in the
 * client render package but inherits all drawing.
 */
package github.jorgaomc.client.render;

import github.jorgaomc.blocks.entity.HeatranPedestalBlockEntity;
import github.jorgaomc.blocks.entity.renderer.PedestalBlockEntityRenderer;

import net.minecraft.class_5614;

public class HeatranPedestalBlockEntityRenderer extends PedestalBlockEntityRenderer<HeatranPedestalBlockEntity> {

    public HeatranPedestalBlockEntityRenderer(class_5614.class_5615 context) {
        super(context);
    }
}
