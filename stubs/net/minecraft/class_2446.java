/** Stand-in for Minecraft 1.21.1 data.server.recipe.RecipeProvider (intermediary class_2446). */
package net.minecraft;

public abstract class class_2446 {
    public void method_10419(class_8790 p0) {  } // generate
    public class_175 method_10426(class_1935 p0) { return null; } // conditionsFromItem
    public java.lang.String method_32807(class_1935 p0) { return null; } // hasItem
}
