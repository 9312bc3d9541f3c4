/** Stand-in for Minecraft 1.21.1 RecipeCategory (intermediary class_7800). */
package net.minecraft;

/**
 * Minecraft has more categories than these three.
 */
public enum class_7800 {
    field_40634("building_blocks", "building"), // BUILDING_BLOCKS
    field_40635("decorations", "misc"), // DECORATIONS
    field_40636("redstone", "redstone"); // REDSTONE

    private final String name, craftingCategory;

    class_7800(String name, String craftingCategory) { this.name = name; this.craftingCategory = craftingCategory; }

    /** Name used in the recipe advancement path (recipes/&lt;name&gt;/...). */
    public String getName() { return name; }
    /** The crafting book category written as "category" in crafting recipe JSON. */
    public String getCraftingCategory() { return craftingCategory; }
}
