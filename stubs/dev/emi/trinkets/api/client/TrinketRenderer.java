/** Stand-in for Trinkets TrinketRenderer: draws a worn trinket on its wearer, plus helpers to move onto a body part. */
package dev.emi.trinkets.api.client;

import dev.emi.trinkets.api.SlotReference;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_583;
import net.minecraft.class_591;
import net.minecraft.class_630;
import net.minecraft.class_742;

@FunctionalInterface
public interface TrinketRenderer {
    void render(class_1799 stack, SlotReference slotReference, class_583<? extends class_1309> contextModel, class_4587 matrices,
                class_4597 vertexConsumers, int light, class_1309 entity, float limbAngle, float limbDistance,
                float tickDelta, float animationProgress, float headYaw, float headPitch);

    /** Moves the matrices into the frame of the model's head (its pivot and rotation). */
    static void translateToFace(class_4587 matrices, class_591<class_742> model, class_742 player, float headYaw, float headPitch) {
        // Ignores player, yaw and pitch, which Trinkets' version uses for the pose and head angle.
        toPart(matrices, model.field_3398);
    }

    /** Moves the matrices into the frame of the model's body. */
    static void translateToChest(class_4587 matrices, class_591<class_742> model, class_742 player) {
        toPart(matrices, model.field_3391);
    }

    /** Moves the matrices into the frame of the model's right arm. */
    static void translateToRightArm(class_4587 matrices, class_591<class_742> model, class_742 player) {
        toPart(matrices, model.field_3401);
    }

    /** Moves the matrices into the frame of the model's left arm. */
    static void translateToLeftArm(class_4587 matrices, class_591<class_742> model, class_742 player) {
        toPart(matrices, model.field_27433);
    }

    private static void toPart(class_4587 matrices, class_630 part) {
        matrices.method_46416(part.pivotX / 16f, part.pivotY / 16f, part.pivotZ / 16f);
        matrices.method_23760().method_23761().rotateZYX(part.roll, part.field_3675, part.pitch);
    }
}
