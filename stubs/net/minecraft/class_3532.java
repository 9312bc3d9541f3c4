/** Stand-in for Minecraft 1.21.1 util.math.MathHelper (intermediary class_3532). */
package net.minecraft;

public class class_3532 {
    public static int method_15340(int p0, int p1, int p2) { return 0; } // clamp
    public static int method_15369(float p0, float p1, float p2) { return 0; } // hsvToRgb
}
