/** Stand-in for Minecraft 1.21.1 recipe.book.RecipeCategory (intermediary class_7800). */
package net.minecraft;

public enum class_7800 {
    field_40634 /* BUILDING_BLOCKS */, field_40635 /* DECORATIONS */, field_40636 /* REDSTONE */;
}
