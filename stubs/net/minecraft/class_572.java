/**
 * Stand-in for Minecraft 1.21.1 BipedEntityModel (intermediary class_572): head, hat, body, two arms and two legs.
 * (Minecraft's AnimalModel between it and EntityModel has no stand-in.)
 */
package net.minecraft;

import java.util.function.Function;

public class class_572<T extends class_1309> extends class_583<T> {
    public final class_630 field_3398; // head
    public final class_630 field_3394; // hat
    public final class_630 field_3391; // body
    public final class_630 field_3401; // rightArm
    public final class_630 field_27433; // leftArm
    public final class_630 field_3392; // rightLeg
    public final class_630 field_3397; // leftLeg
    public boolean field_3400; // sneaking

    public class_572(class_630 root) { this(root, class_1921::method_23580); }

    /** The parts are the root's children head, hat, body, right_arm, left_arm, right_leg, left_leg. */
    public class_572(class_630 root, Function<class_2960, class_1921> layerFactory) {
        super(layerFactory);
        field_3398 = root.method_32086("head"); field_3394 = root.method_32086("hat"); field_3391 = root.method_32086("body");
        field_3401 = root.method_32086("right_arm"); field_27433 = root.method_32086("left_arm");
        field_3392 = root.method_32086("right_leg"); field_3397 = root.method_32086("left_leg");
    }

    /** Head follows the look angles (degrees); arms and legs swing opposite ways with the limb angle. */
    @Override public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) { // setAngles
        field_3398.field_3675 = headYaw * (float) Math.PI / 180f;
        field_3398.pitch = headPitch * (float) Math.PI / 180f;
        // Every limb swings with the opposite sign to Minecraft's, and sneaking, riding and arm
        // poses, which Minecraft applies, are left out.
        float swing = (float) Math.cos(limbAngle * 0.6662f) * limbDistance;
        field_3401.pitch = swing; field_27433.pitch = -swing;
        field_3392.pitch = -swing * 1.4f; field_3397.pitch = swing * 1.4f;
        copyTransform(field_3398, field_3394);
    }

    public void method_2805(boolean visible) { // setVisible
        for (class_630 p : parts()) p.visible = visible;
    }

    @Override public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) { // render
        for (class_630 p : parts()) p.method_22699(matrices, vertices, light, overlay, color);
    }

    protected class_630[] parts() { return new class_630[] {field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397}; }

    protected static void copyTransform(class_630 from, class_630 to) {
        to.pivotX = from.pivotX; to.pivotY = from.pivotY; to.pivotZ = from.pivotZ;
        to.pitch = from.pitch; to.field_3675 = from.field_3675; to.roll = from.roll;
    }
}
