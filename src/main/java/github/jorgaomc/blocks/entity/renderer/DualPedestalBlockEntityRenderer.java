/*
 * Renders a dual pedestal by calling the inherited renderItem once per slot, replacing the
 * parent's single-slot draw.
 */
package github.jorgaomc.blocks.entity.renderer;

import github.jorgaomc.blocks.entity.DualPedestalBlockEntity;

import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;

/**
 * Draws both slots of a two-item pedestal side by side.
 */
public class DualPedestalBlockEntityRenderer extends PedestalBlockEntityRenderer<DualPedestalBlockEntity> {

    public DualPedestalBlockEntityRenderer(class_5614.class_5615 context) {
        super(context);
    }

    @Override
    public void method_3569(DualPedestalBlockEntity entity, float tickDelta, class_4587 matrices,
                            class_4597 vertexConsumers, int light, int overlay) {
        // Slots sit at x 0.3 and 0.7, symmetric about the block centre 0.5, each at scale 0.5
        // against the parent's 0.75; light and overlay are not passed on, since renderItem uses
        // its own fixed light.
        renderItem(entity, entity.method_5438(0), 0.3f, 0.5f, tickDelta, matrices, vertexConsumers);
        renderItem(entity, entity.method_5438(1), 0.7f, 0.5f, tickDelta, matrices, vertexConsumers);
    }
}
