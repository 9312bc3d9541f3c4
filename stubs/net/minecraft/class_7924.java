/** Stand-in for Minecraft 1.21.1 RegistryKeys (intermediary class_7924): the keys of the registries the mod names. */
package net.minecraft;

/**
 * Holds twelve registry keys under Minecraft's ids, where Minecraft's RegistryKeys defines many
 * more; damage_type, for one, is missing, so class_8111 builds that key for itself.
 */
public class class_7924 {
    private static <T> class_5321<class_2378<T>> of(String id) { return class_5321.method_29180(class_2960.method_60656(id)); }

    public static final class_5321<class_2378<class_2248>> field_41254 = of("block"); // BLOCK
    public static final class_5321<class_2378<class_1792>> field_41197 = of("item"); // ITEM
    public static final class_5321<class_2378<class_1299<?>>> field_41266 = of("entity_type"); // ENTITY_TYPE
    public static final class_5321<class_2378<class_1937>> field_41223 = of("dimension"); // WORLD
    public static final class_5321<class_2378<class_1959>> field_41236 = of("worldgen/biome"); // BIOME
    public static final class_5321<class_2378<class_2975<?, ?>>> field_41239 = of("worldgen/configured_feature"); // CONFIGURED_FEATURE
    public static final class_5321<class_2378<class_2874>> field_41241 = of("dimension_type"); // DIMENSION_TYPE
    public static final class_5321<class_2378<class_6796>> field_41245 = of("worldgen/placed_feature"); // PLACED_FEATURE
    public static final class_5321<class_2378<class_3195>> field_41246 = of("worldgen/structure"); // STRUCTURE
    public static final class_5321<class_2378<class_7059>> field_41248 = of("worldgen/structure_set"); // STRUCTURE_SET
    public static final class_5321<class_2378<class_1887>> field_41265 = of("enchantment"); // ENCHANTMENT
    public static final class_5321<class_2378<class_1761>> field_44688 = of("creative_mode_tab"); // ITEM_GROUP
}
