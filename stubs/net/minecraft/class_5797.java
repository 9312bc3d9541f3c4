/** Stand-in for Minecraft 1.21.1 data.server.recipe.CraftingRecipeJsonBuilder (intermediary class_5797). */
package net.minecraft;

public interface class_5797 {
    default void method_17972(class_8790 p0, class_2960 p1) {  } // offerTo
}
