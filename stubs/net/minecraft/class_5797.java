/** Stand-in for Minecraft 1.21.1 CraftingRecipeJsonBuilder (intermediary class_5797). */
package net.minecraft;

public interface class_5797 {
    /** Builds the recipe and hands it to the exporter under recipeId. */
    void method_17972(class_8790 exporter, class_2960 recipeId); // offerTo
}
