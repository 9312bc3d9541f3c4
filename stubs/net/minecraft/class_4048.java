/** Stand-in for Minecraft 1.21.1 entity.EntityDimensions (intermediary class_4048). */
package net.minecraft;

public class class_4048 {
    public static class_4048 method_18385(float p0, float p1) { return null; } // fixed
}
