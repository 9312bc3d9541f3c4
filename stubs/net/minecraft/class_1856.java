/** Stand-in for Minecraft 1.21.1 recipe.Ingredient (intermediary class_1856). */
package net.minecraft;

public class class_1856 {
    public static class_1856 method_8091(class_1935[] p0) { return null; } // ofItems
    public boolean method_8093(class_1799 p0) { return false; } // test
}
