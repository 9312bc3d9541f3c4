/** Stand-in for Minecraft 1.21.1 Transformation (intermediary class_7179): keyframes applied to one property of a bone. */
package net.minecraft;

import org.joml.Vector3f;

public record class_7179(class_7179.class_7182 target, class_7186... keyframes) {
    /** Stand-in for Transformation.Interpolation: the value between keyframes start and end at delta (0..1). */
    @FunctionalInterface
    public interface class_7180 {
        Vector3f apply(Vector3f dest, float delta, class_7186[] keyframes, int start, int end, float scale);
    }

    /** Stand-in for Transformation.Interpolations. */
    public static class class_7181 {
        public static final class_7180 field_37884 = (dest, delta, keyframes, start, end, scale) -> // LINEAR
                keyframes[start].target().lerp(keyframes[end].target(), delta, dest).mul(scale);
    }

    /** Stand-in for Transformation.Target: applies a value to a model part. */
    @FunctionalInterface
    public interface class_7182 {
        void apply(class_630 part, Vector3f value);
    }

    /** Stand-in for Transformation.Targets. */
    public static class class_7183 {
        public static final class_7182 field_37887 = (part, v) -> { // ROTATE
            part.pitch += v.x; part.field_3675 += v.y; part.roll += v.z;
        };
    }
}
