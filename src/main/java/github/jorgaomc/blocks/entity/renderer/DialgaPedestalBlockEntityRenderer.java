/*
 * Draws the item in slot 0 of a pedestal floating above the block each frame, spinning and bobbing
 * with world time plus the partial tick. The matrix stack is pushed before the transforms and
 * popped after the draw, so the transforms do not leak into later rendering.
 */
package github.jorgaomc.blocks.entity.renderer;

import github.jorgaomc.blocks.entity.DialgaPedestalBlockEntity;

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

public class DialgaPedestalBlockEntityRenderer implements class_827<DialgaPedestalBlockEntity> {

    public DialgaPedestalBlockEntityRenderer(class_5614.class_5615 context) {
    }

    @Override
    public void method_3569(DialgaPedestalBlockEntity entity, float tickDelta, class_4587 matrices,
                       class_4597 vertexConsumers, int light, int overlay) {

        class_918 itemRenderer = class_310.method_1551().method_1480();

        // Only slot 0 is drawn. An empty slot skips all matrix work.
        class_1799 stack = entity.method_5438(0);
        if (!stack.method_7960()) {
            // Rotation uses world time plus tickDelta, so at 2 degrees per tick the item makes one
            // turn every 180 ticks.
            matrices.method_22903();

            // Position the item on top of the pedestal
            matrices.method_46416(0.5f, 1.05f, 0.5f);

            // Scale down the item slightly
            matrices.method_22905(0.75f, 0.75f, 0.75f);

            // Rotate the item
            matrices.method_22907(class_7833.field_40716.rotationDegrees(
                    (entity.method_10997().method_8510() + tickDelta) * 2));

            // Add floating animation
            float floatOffset = (float) Math.sin((entity.method_10997().method_8510() + tickDelta) / 10.0) * 0.1f;
            // The bob comes after the 0.75 scale, so its ±0.1 swing is ±0.075 blocks. With time
            // divided by 10, one cycle lasts about 63 ticks.
            matrices.method_46416(0, floatOffset, 0);

            // Render the item with fullbright lighting
            int lightLevel = 0xF000F0; // Fullbright
            // The fixed light value replaces the light argument, so the item looks the same in
            // dark and lit spots.
            itemRenderer.method_23178(stack, class_811.field_4318, lightLevel,
                    class_4608.field_21444, matrices, vertexConsumers,
                    entity.method_10997(), 0);

            matrices.method_22909();
        }
    }
}
