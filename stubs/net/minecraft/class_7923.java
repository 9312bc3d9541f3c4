/** Stand-in for Minecraft 1.21.1 registry.Registries (intermediary class_7923). */
package net.minecraft;

public class class_7923 {
    public static class_2378 field_41144; // FEATURE
    public static class_7922 field_41175; // BLOCK
    public static class_7922 field_41177; // ENTITY_TYPE
    public static class_7922 field_41178; // ITEM
    public static class_2378 field_41181; // BLOCK_ENTITY_TYPE
    public static class_2378 field_41187; // SCREEN_HANDLER
    public static class_2378 field_44687; // ITEM_GROUP
}
