/** Stand-in for Minecraft 1.21.1 data.server.recipe.ShapedRecipeJsonBuilder (intermediary class_2447). */
package net.minecraft;

public class class_2447 {
    public class_2447 method_10429(java.lang.String p0, class_175 p1) { return null; } // criterion
    public class_2447 method_10434(java.lang.Character p0, class_1935 p1) { return null; } // input
    public class_2447 method_10435(java.lang.String p0) { return null; } // group
    public static class_2447 method_10436(class_7800 p0, class_1935 p1, int p2) { return null; } // create
    public class_2447 method_10439(java.lang.String p0) { return null; } // pattern
}
