/*
 * Draws a pedestal's stored item floating above it. method_3569 is the per-frame entry point.
 * renderItem holds the transform steps, which subclasses reuse with other positions and scales.
 */
package github.jorgaomc.blocks.entity.renderer;

import github.jorgaomc.blocks.entity.BasePedestalBlockEntity;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;

/**
 * Draws slot 0 of a pedestal as a spinning, bobbing item above the block. The named pedestal
 * renderers reuse it.
 */
public class PedestalBlockEntityRenderer<T extends BasePedestalBlockEntity> implements class_827<T> {

    /**
     * The context goes unused; the constructor only matches the signature subclasses call through
     * super.
     */
    public PedestalBlockEntityRenderer(class_5614.class_5615 context) {
    }

    @Override
    public void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        renderItem(entity, entity.method_5438(0), 0.5f, 0.75f, tickDelta, matrices, vertexConsumers);
    }

    protected void renderItem(T entity, class_1799 stack, float x, float scale, float tickDelta,
                              class_4587 matrices, class_4597 vertexConsumers) {
        // An empty slot draws nothing.
        if (stack.method_7960()) {
            return;
        }
        // World time plus the partial tick gives a smooth clock; at time 90 the item has turned
        // 180 degrees and the bob is sin(9) × 0.1 ≈ 0.041 units, about 0.031 blocks at scale 0.75.
        float time = entity.method_10997().method_8510() + tickDelta;
        // The push and the matching pop at the end keep these transforms from leaking into what
        // renders next.
        matrices.method_22903();
        matrices.method_46416(x, 1.05f, 0.5f);
        matrices.method_22905(scale, scale, scale);
        // Two degrees per tick, so one full turn every 180 ticks.
        matrices.method_22907(class_7833.field_40716.rotationDegrees(time * 2));
        matrices.method_46416(0, (float) Math.sin(time / 10.0) * 0.1f, 0);
        // 0xF000F0 is the packed full-bright light value, so the item ignores the block's own
        // light level.
        class_310.method_1551().method_1480().method_23178(stack, class_811.field_4318, 0xF000F0,
                class_4608.field_21444, matrices, vertexConsumers, entity.method_10997(), 0);
        matrices.method_22909();
    }
}
