/** Stand-in for Minecraft 1.21.1 AnimationHelper (intermediary class_7187). */
package net.minecraft;

import org.joml.Vector3f;

public class class_7187 {
    /** Degrees in, radians out. */
    public static Vector3f method_41829(float x, float y, float z) { // createRotationalVector
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }
}
