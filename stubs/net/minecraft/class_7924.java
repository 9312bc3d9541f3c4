/** Stand-in for Minecraft 1.21.1 registry.RegistryKeys (intermediary class_7924). */
package net.minecraft;

public class class_7924 {
    public static class_5321 field_41223; // WORLD
    public static class_5321 field_41236; // BIOME
    public static class_5321 field_41239; // CONFIGURED_FEATURE
    public static class_7924 field_41241; // DIMENSION_TYPE
    public static class_5321 field_41245; // PLACED_FEATURE
    public static class_5321 field_41246; // STRUCTURE
    public static class_5321 field_41248; // STRUCTURE_SET
    public static class_7924 field_41265; // ENCHANTMENT
    public static class_5321 field_44688; // ITEM_GROUP
}
