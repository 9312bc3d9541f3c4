package github.jorgaomc.client.render;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.client.TrinketRenderer;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_583;
import net.minecraft.class_591;
import net.minecraft.class_742;
import net.minecraft.class_7833;
import net.minecraft.class_811;

/**
 * Draws the worn pauldron item on the right shoulder of a player; the other pauldron renderers
 * draw through renderOnShoulder too. Holds no per-render state, so one instance serves every
 * render.
 */
public class RenderSteelPauldron implements TrinketRenderer {

    @Override
    public void render(class_1799 stack, SlotReference slotReference, class_583<? extends class_1309> contextModel, class_4587 matrices,
                       class_4597 vertexConsumers, int light, class_1309 entity, float limbAngle, float limbDistance,
                       float tickDelta, float animationProgress, float headYaw, float headPitch) {
        renderOnShoulder(stack, contextModel, matrices, vertexConsumers, light, entity);
    }

    @SuppressWarnings("unchecked")
    public static void renderOnShoulder(class_1799 stack, class_583<? extends class_1309> contextModel, class_4587 matrices,
                                        class_4597 vertexConsumers, int light, class_1309 entity) {
        // The pauldron is drawn only for a player entity with a class_591 model; any other wearer
        // shows nothing.
        if (stack.method_7960() || !(contextModel instanceof class_591) || !(entity instanceof class_742 player)) {
            return;
        }
        matrices.method_22903();
        // The unchecked cast rests on the instanceof test above. From here the transforms follow
        // the arm's pose.
        TrinketRenderer.translateToRightArm(matrices, (class_591<class_742>) contextModel, player);
        // From the arm's pivot to the top of the shoulder, then turned upright (model space has y
        // pointing down).
        matrices.method_46416(-0.0625F, -0.125F, 0.0F);
        matrices.method_22907(class_7833.field_40718.rotationDegrees(180.0F));
        // Half scale is applied after the flip. The item uses the caller's light, unlike the
        // full-bright pedestal items.
        matrices.method_22905(0.5F, 0.5F, 0.5F);
        class_310.method_1551().method_1480().method_23178(stack, class_811.field_4319, light, class_4608.field_21444,
                matrices, vertexConsumers, entity.method_37908(), 0);
        matrices.method_22909();
    }
}
