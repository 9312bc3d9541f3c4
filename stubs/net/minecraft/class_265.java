/** Stand-in for Minecraft 1.21.1 util.shape.VoxelShape (intermediary class_265). */
package net.minecraft;

public class class_265 {
    public class_265 method_1096(double p0, double p1, double p2) { return null; } // offset
}
