/** Stand-in for Minecraft 1.21.1 data.server.recipe.RecipeExporter (intermediary class_8790). */
package net.minecraft;

public interface class_8790 {
}
