/** Stand-in for Minecraft 1.21.1 item.Items (intermediary class_1802). */
package net.minecraft;

public class class_1802 {
    public static class_1802 field_8155; // QUARTZ
    public static class_1792 field_8162; // AIR
    public static class_1802 field_8255; // SHIELD
    public static class_1802 field_8288; // TOTEM_OF_UNDYING
    public static class_1802 field_8371; // IRON_SWORD
    public static class_1802 field_8463; // GOLDEN_APPLE
    public static class_1792 field_8466; // ENDER_CHEST
    public static class_1802 field_8477; // DIAMOND
    public static class_1802 field_8600; // STICK
    public static class_1802 field_8601; // GLOWSTONE_DUST
    public static class_1802 field_8620; // IRON_INGOT
    public static class_1802 field_8634; // ENDER_PEARL
    public static class_1802 field_8687; // EMERALD
    public static class_1802 field_8711; // FERMENTED_SPIDER_EYE
    public static class_1802 field_8713; // COAL
    public static class_1802 field_8725; // REDSTONE
    public static class_1802 field_8759; // LAPIS_LAZULI
    public static class_1802 field_8814; // FIRE_CHARGE
    public static class_1802 field_16998; // SWEET_BERRIES
    public static class_1802 field_22020; // NETHERITE_INGOT
    public static class_1802 field_22021; // NETHERITE_SCRAP
    public static class_1802 field_22022; // NETHERITE_SWORD
    public static class_1802 field_27022; // COPPER_INGOT
    public static class_1802 field_28354; // AXOLOTL_BUCKET
    public static class_1802 field_28659; // GLOW_BERRIES
    public static class_1802 field_33400; // RAW_IRON
    public static class_1802 field_33401; // RAW_COPPER
    public static class_1802 field_33402; // RAW_GOLD
    public static class_1792 field_42688; // CHERRY_SAPLING
    public static class_1802 field_47315; // TRIAL_KEY
    public static class_1802 field_50139; // OMINOUS_TRIAL_KEY
}
