/** Stand-in for Minecraft 1.21.1 ModelTransform (intermediary class_5603): pivot (pixels) and rotation (radians) of a part. */
package net.minecraft;

public final class class_5603 {
    public static final class_5603 NONE = new class_5603(0, 0, 0, 0, 0, 0);

    public final float pivotX, pivotY, pivotZ, pitch, yaw, roll;

    public class_5603(float pivotX, float pivotY, float pivotZ, float pitch, float yaw, float roll) {
        this.pivotX = pivotX; this.pivotY = pivotY; this.pivotZ = pivotZ;
        this.pitch = pitch; this.yaw = yaw; this.roll = roll;
    }

    public static class_5603 method_32090(float x, float y, float z) { return new class_5603(x, y, z, 0, 0, 0); } // pivot
}
