/** Stand-in for Minecraft 1.21.1 data.server.recipe.ShapelessRecipeJsonBuilder (intermediary class_2450). */
package net.minecraft;

public class class_2450 {
    public class_2450 method_10442(java.lang.String p0, class_175 p1) { return null; } // criterion
    public static class_2450 method_10448(class_7800 p0, class_1935 p1, int p2) { return null; } // create
    public class_2450 method_10452(java.lang.String p0) { return null; } // group
    public class_2450 method_10454(class_1935 p0) { return null; } // input
}
