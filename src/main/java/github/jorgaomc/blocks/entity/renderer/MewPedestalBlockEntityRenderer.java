/*
 * Renders the stack in slot 0 of a pedestal as a small item hovering above the block. It spins and
 * bobs with world time and is drawn at a fixed, slightly dimmed light level. The push and pop
 * around the transforms keep them local to this draw.
 */
package github.jorgaomc.blocks.entity.renderer;

import github.jorgaomc.blocks.entity.MewPedestalBlockEntity;

import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

public class MewPedestalBlockEntityRenderer implements class_827<MewPedestalBlockEntity> {

    public MewPedestalBlockEntityRenderer(class_5614.class_5615 context) {
    }

    @Override
    public void method_3569(MewPedestalBlockEntity entity, float tickDelta, class_4587 matrices,
                       class_4597 vertexConsumers, int light, int overlay) {

        class_918 itemRenderer = class_310.method_1551().method_1480();

        // An empty slot means nothing is drawn and the matrix stack is left untouched.
        class_1799 stack = entity.method_5438(0);
        if (!stack.method_7960()) {
            matrices.method_22903();

            // This centres the item on the block and raises it 0.05 above the top face.
            matrices.method_46416(0.5f, 1.05f, 0.5f);
            matrices.method_22905(0.75f, 0.75f, 0.75f);
            // At 2 degrees per tick, one full turn takes 180 ticks.
            matrices.method_22907(class_7833.field_40716.rotationDegrees(
                    (entity.method_10997().method_8510() + tickDelta) * 2));

            // The sine of time over 10 repeats about every 63 ticks. Because the scale came first,
            // the ±0.1 offset moves the item ±0.075 blocks.
            float floatOffset = (float) Math.sin((entity.method_10997().method_8510() + tickDelta) / 10.0) * 0.1f;
            matrices.method_46416(0, floatOffset, 0);

            // Packed sky and block light
            int lightLevel = 0xF000D0;
            // Block light sits in the low bits and sky light in the high bits, so 0xD0 >> 4 gives
            // block 13 and 0xF0 >> 4 gives sky 15, whatever the light argument is.
            itemRenderer.method_23178(stack, class_811.field_4318, lightLevel,
                    class_4608.field_21444, matrices, vertexConsumers,
                    entity.method_10997(), 0);

            matrices.method_22909();
        }
    }
}
