/** Stand-in for Minecraft 1.21.1 util.math.Vec3i (intermediary class_2382). */
package net.minecraft;

public class class_2382 {
    public int method_10260() { return 0; } // getZ
    public double method_10262(class_2382 p0) { return 0.0; } // getSquaredDistance
    public int method_10263() { return 0; } // getX
    public int method_10264() { return 0; } // getY
    public boolean method_19771(class_2382 p0, double p1) { return false; } // isWithinDistance
}
