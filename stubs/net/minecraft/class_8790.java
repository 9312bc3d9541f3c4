/** Stand-in for Minecraft 1.21.1 RecipeExporter (intermediary class_8790): receives each recipe a builder offers. */
package net.minecraft;

import com.google.gson.JsonObject;

public interface class_8790 {
    /** A recipe as JSON under its id, with its unlocking advancement (id and JSON; both null if none). */
    void accept(class_2960 recipeId, JsonObject recipe, class_2960 advancementId, JsonObject advancement);
}
