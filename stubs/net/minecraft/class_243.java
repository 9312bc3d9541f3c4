/** Stand-in for Minecraft 1.21.1 util.math.Vec3d (intermediary class_243). */
package net.minecraft;

public class class_243 {
    public class_243 method_1020(class_243 p0) { return null; } // subtract
    public double method_1027() { return 0.0; } // lengthSquared
    public class_243 method_1029() { return null; } // normalize
    public double field_1350; // z
    public double field_1351; // y
    public double field_1352; // x
}
