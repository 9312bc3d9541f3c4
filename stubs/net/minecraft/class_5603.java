/** Stand-in for Minecraft 1.21.1 client.model.ModelTransform (intermediary class_5603). */
package net.minecraft;

public class class_5603 {
    public static class_5603 method_32090(float p0, float p1, float p2) { return null; } // pivot
}
