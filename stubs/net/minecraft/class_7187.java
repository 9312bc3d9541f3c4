/** Stand-in for Minecraft 1.21.1 client.render.entity.animation.AnimationHelper (intermediary class_7187). */
package net.minecraft;

public class class_7187 {
    public static org.joml.Vector3f method_41829(float p0, float p1, float p2) { return null; } // createRotationalVector
}
