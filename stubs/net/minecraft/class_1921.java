/** Stand-in for Minecraft 1.21.1 client.render.RenderLayer (intermediary class_1921). */
package net.minecraft;

public class class_1921 {
    public static class_1921 method_23579() { return null; } // getCutoutMipped
    public class_1921 method_23580(class_2960 p0) { return null; } // getEntityTranslucent
    public static class_1921 method_23581() { return null; } // getCutout
    public static class_1921 method_23583() { return null; } // getTranslucent
}
