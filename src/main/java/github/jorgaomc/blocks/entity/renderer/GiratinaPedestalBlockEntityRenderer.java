package github.jorgaomc.blocks.entity.renderer;

import github.jorgaomc.blocks.entity.GiratinaPedestalBlockEntity;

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

/**
 * Draws slot 0 of the Giratina pedestal as a spinning, bobbing item above the block.
 */
public class GiratinaPedestalBlockEntityRenderer implements class_827<GiratinaPedestalBlockEntity> {

    public GiratinaPedestalBlockEntityRenderer(class_5614.class_5615 context) {
    }

    @Override
    public void method_3569(GiratinaPedestalBlockEntity entity, float tickDelta, class_4587 matrices,
                       class_4597 vertexConsumers, int light, int overlay) {

        class_918 itemRenderer = class_310.method_1551().method_1480();

        // Render the single required item on the pedestal
        class_1799 stack = entity.method_5438(0);
        // An empty slot draws nothing and leaves the matrix stack untouched.
        if (!stack.method_7960()) {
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
            // Rotation is two degrees per tick, one full turn every 180 ticks; the bob period is
            // 20π ticks.
            matrices.method_46416(0, floatOffset, 0);

            // Render the item with full sky light and no block light
            int lightLevel = 0xF00000;
            // The block's own light value is ignored in favour of the fixed level above.
            itemRenderer.method_23178(stack, class_811.field_4318, lightLevel,
                    class_4608.field_21444, matrices, vertexConsumers,
                    entity.method_10997(), 0);

            // Must match the push above, or later renders inherit this transform.
            matrices.method_22909();
        }
    }
}
