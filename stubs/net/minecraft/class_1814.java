/** Stand-in for Minecraft 1.21.1 Rarity (intermediary class_1814): an item's rarity and the colour of its name. */
package net.minecraft;

public enum class_1814 implements class_3542 {
    field_8906("common", class_124.field_1068), // COMMON
    field_8907("uncommon", class_124.field_1054), // UNCOMMON
    field_8903("rare", class_124.field_1075), // RARE
    field_8904("epic", class_124.field_1076); // EPIC

    private final String name;
    private final class_124 formatting;

    class_1814(String name, class_124 formatting) {
        this.name = name;
        this.formatting = formatting;
    }

    public class_124 getFormatting() { return formatting; }
    @Override public String method_15434() { return name; } // asString
}
