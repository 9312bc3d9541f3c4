/** Stand-in for Minecraft 1.21.1 util.math.Box (intermediary class_238). */
package net.minecraft;

public class class_238 {
    public class_238 method_1014(double p0) { return null; } // expand
    public static class_238 method_30048(class_243 p0, double p1, double p2, double p3) { return null; } // of
}
