/*
 * Trinket renderer for the ice pauldron that hands the stack, model, matrices, buffers, light and
 * entity to RenderSteelPauldron.renderOnShoulder, so it draws the same way as the steel one.
 */
package github.jorgaomc.client.render;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.client.TrinketRenderer;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;

/**
 * Draws the worn pauldron item on the right shoulder of a player.
 */
public class RenderIcePauldron implements TrinketRenderer {

    @Override
    public void render(class_1799 stack, SlotReference slotReference, class_583<? extends class_1309> contextModel, class_4587 matrices,
                       class_4597 vertexConsumers, int light, class_1309 entity, float limbAngle, float limbDistance,
                       float tickDelta, float animationProgress, float headYaw, float headPitch) {
        // Limb, animation and head angles are dropped; nothing is drawn for an empty stack or a
        // wearer without a player model.
        RenderSteelPauldron.renderOnShoulder(stack, contextModel, matrices, vertexConsumers, light, entity);
    }
}
