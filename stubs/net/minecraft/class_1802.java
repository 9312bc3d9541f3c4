/** Stand-in for Minecraft 1.21.1 Items (intermediary class_1802): the vanilla items the mod names, registered under their Minecraft ids. */
package net.minecraft;

public class class_1802 {
    private static class_1792 register(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item); }
    private static class_1792 register(String id) { return register(id, new class_1792(new class_1792.class_1793())); }
    private static class_1792 register(String id, int maxCount) { return register(id, new class_1792(new class_1792.class_1793().method_7889(maxCount))); }

    public static final class_1792 field_8162 = register("air"); // AIR
    /**
     * A plain item here; Minecraft's ender chest and cherry sapling place their blocks.
     */
    public static final class_1792 field_8466 = register("ender_chest"); // ENDER_CHEST
    public static final class_1792 field_42688 = register("cherry_sapling"); // CHERRY_SAPLING
    public static final class_1792 field_8713 = register("coal"); // COAL
    public static final class_1792 field_8477 = register("diamond"); // DIAMOND
    public static final class_1792 field_8687 = register("emerald"); // EMERALD
    public static final class_1792 field_8759 = register("lapis_lazuli"); // LAPIS_LAZULI
    public static final class_1792 field_8155 = register("quartz"); // QUARTZ
    public static final class_1792 field_33400 = register("raw_iron"); // RAW_IRON
    public static final class_1792 field_33401 = register("raw_copper"); // RAW_COPPER
    public static final class_1792 field_33402 = register("raw_gold"); // RAW_GOLD
    public static final class_1792 field_8620 = register("iron_ingot"); // IRON_INGOT
    public static final class_1792 field_8695 = register("gold_ingot"); // GOLD_INGOT
    public static final class_1792 field_27022 = register("copper_ingot"); // COPPER_INGOT
    public static final class_1792 field_22020 = register("netherite_ingot"); // NETHERITE_INGOT
    public static final class_1792 field_22021 = register("netherite_scrap"); // NETHERITE_SCRAP
    /**
     * No attack damage or speed modifiers here, unlike Minecraft, which sets them on both swords.
     */
    public static final class_1792 field_8371 = register("iron_sword", new class_1829(class_1834.field_8923, new class_1792.class_1793())); // IRON_SWORD
    public static final class_1792 field_22022 = register("netherite_sword", new class_1829(class_1834.field_22033, new class_1792.class_1793().method_24359())); // NETHERITE_SWORD
    public static final class_1792 field_8600 = register("stick"); // STICK
    public static final class_1792 field_8725 = register("redstone"); // REDSTONE
    public static final class_1792 field_8601 = register("glowstone_dust"); // GLOWSTONE_DUST
    /**
     * No food component here, so unlike Minecraft this golden apple cannot be eaten.
     */
    public static final class_1792 field_8463 = register("golden_apple", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8903))); // GOLDEN_APPLE
    public static final class_1792 field_8711 = register("fermented_spider_eye"); // FERMENTED_SPIDER_EYE
    public static final class_1792 field_8814 = register("fire_charge"); // FIRE_CHARGE
    public static final class_1792 field_8634 = register("ender_pearl", 16); // ENDER_PEARL
    public static final class_1792 field_28354 = register("axolotl_bucket", 1); // AXOLOTL_BUCKET
    /**
     * Plain items here; Minecraft's berries are edible and place their bush or vines.
     */
    public static final class_1792 field_16998 = register("sweet_berries"); // SWEET_BERRIES
    public static final class_1792 field_28659 = register("glow_berries"); // GLOW_BERRIES
    public static final class_1792 field_8255 = register("shield", new class_1819(new class_1792.class_1793().method_7895(336))); // SHIELD
    public static final class_1792 field_8288 = register("totem_of_undying", new class_1792(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907))); // TOTEM_OF_UNDYING
    public static final class_1792 field_47315 = register("trial_key"); // TRIAL_KEY
    public static final class_1792 field_50139 = register("ominous_trial_key"); // OMINOUS_TRIAL_KEY
}
