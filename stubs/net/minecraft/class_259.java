/** Stand-in for Minecraft 1.21.1 util.shape.VoxelShapes (intermediary class_259). */
package net.minecraft;

public class class_259 {
    public static class_265 method_1077() { return null; } // fullCube
    public static class_265 method_1081(double p0, double p1, double p2, double p3, double p4, double p5) { return null; } // cuboid
    public static class_265 method_1084(class_265 p0, class_265 p1) { return null; } // union
    public static class_265 method_17786(class_265 p0, class_265[] p1) { return null; } // union
}
