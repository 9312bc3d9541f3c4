/** Stand-in for Minecraft 1.21.1 PlayerEntityModel (intermediary class_591): the biped model plus sleeves, pants and jacket. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the five overlay parts from the root and keeps them posed and shown like the parts they
 * cover.
 */
public class class_591<T extends class_1309> extends class_572<T> {
    public final class_630 field_3484; // leftSleeve
    public final class_630 field_3486; // rightSleeve
    public final class_630 field_3482; // leftPants
    public final class_630 field_3479; // rightPants
    public final class_630 field_3483; // jacket
    private final boolean thinArms;

    /** The root also has children left_sleeve, right_sleeve, left_pants, right_pants, jacket. */
    public class_591(class_630 root, boolean thinArms) {
        super(root, class_1921::method_23580);
        this.thinArms = thinArms;
        field_3484 = root.method_32086("left_sleeve"); field_3486 = root.method_32086("right_sleeve");
        field_3482 = root.method_32086("left_pants"); field_3479 = root.method_32086("right_pants"); field_3483 = root.method_32086("jacket");
    }

    /** Host: true for the slim (Alex) arms. */
    public boolean hasThinArms() { return thinArms; }

    /** Host: a root part holding every player part, each a single box at the usual player pivots (pixels). */
    public static class_630 newRoot(boolean thinArms) {
        int arm = thinArms ? 3 : 4;
        Map<String, class_630> parts = new LinkedHashMap<>();
        // Every box here has texture offset 0,0 and each overlay is exactly the size of the part
        // it covers, whereas Minecraft gives each part its own texture area and enlarges the
        // overlays slightly.
        part(parts, "head", 0, 0, -4, -8, -4, 8, 8, 8);
        part(parts, "hat", 0, 0, -4, -8, -4, 8, 8, 8);
        part(parts, "body", 0, 0, -4, 0, -2, 8, 12, 4);
        part(parts, "jacket", 0, 0, -4, 0, -2, 8, 12, 4);
        part(parts, "right_arm", -5, 2, -arm + 1, -2, -2, arm, 12, 4);
        part(parts, "right_sleeve", -5, 2, -arm + 1, -2, -2, arm, 12, 4);
        part(parts, "left_arm", 5, 2, -1, -2, -2, arm, 12, 4);
        part(parts, "left_sleeve", 5, 2, -1, -2, -2, arm, 12, 4);
        part(parts, "right_leg", -1.9f, 12, -2, 0, -2, 4, 12, 4);
        part(parts, "right_pants", -1.9f, 12, -2, 0, -2, 4, 12, 4);
        part(parts, "left_leg", 1.9f, 12, -2, 0, -2, 4, 12, 4);
        part(parts, "left_pants", 1.9f, 12, -2, 0, -2, 4, 12, 4);
        return new class_630(List.of(), parts);
    }

    private static void part(Map<String, class_630> parts, String name, float px, float py, float x, float y, float z, float sx, float sy, float sz) {
        class_630 p = new class_630(List.of(new class_630.Cuboid(0, 0, x, y, z, sx, sy, sz)), Map.of());
        p.pivotX = px; p.pivotY = py;
        parts.put(name, p);
    }

    /** The overlay parts follow the parts they cover. */
    @Override public void method_2819(T entity, float limbAngle, float limbDistance, float animationProgress, float headYaw, float headPitch) { // setAngles
        super.method_2819(entity, limbAngle, limbDistance, animationProgress, headYaw, headPitch);
        copyTransform(field_27433, field_3484); copyTransform(field_3401, field_3486);
        copyTransform(field_3397, field_3482); copyTransform(field_3392, field_3479); copyTransform(field_3391, field_3483);
    }

    @Override public void method_2805(boolean visible) { // setVisible
        super.method_2805(visible);
        field_3484.visible = field_3486.visible = field_3482.visible = field_3479.visible = field_3483.visible = visible;
    }

    @Override protected class_630[] parts() {
        return new class_630[] {field_3398, field_3394, field_3391, field_3401, field_27433, field_3392, field_3397,
            field_3484, field_3486, field_3482, field_3479, field_3483};
    }
}
