/** Stand-in for Minecraft 1.21.1 Registries (intermediary class_7923): the static registries, each a map keyed by Identifier. */
package net.minecraft;

/**
 * Holds only these registries; Minecraft's Registries holds many more.
 */
public class class_7923 {
    /** All static registries by their own id (Registries.REGISTRIES). */
    public static final class_2378<class_2378<?>> REGISTRIES = new class_2370<>(class_5321.method_29180(class_2960.method_60656("root")));

    private static <T, R extends class_2378<T>> R add(R registry) {
        REGISTRIES.add(class_5321.method_29179(REGISTRIES.method_30517(), registry.method_30517().method_29177()), registry);
        return registry;
    }
    /** Initializes the class that registers a defaulted registry's default entry. */
    private static Runnable load(String className) {
        return () -> { try { Class.forName(className, true, class_7923.class.getClassLoader()); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); } };
    }
    private static <T> class_2378<T> simple(String id) { return add(new class_2370<T>(class_5321.method_29180(class_2960.method_60656(id)))); }

    public static final class_7922<class_2248> field_41175 = add(new class_2348<>("air", class_7924.field_41254, load("net.minecraft.class_2246"))); // BLOCK
    public static final class_7922<class_1792> field_41178 = add(new class_2348<class_1792>("air", class_7924.field_41197, load("net.minecraft.class_1802")) { // ITEM
        @Override public class_6880.class_6883<class_1792> add(class_5321<class_1792> key, class_1792 value) {
            class_6880.class_6883<class_1792> ref = super.add(key, value);
            if (value instanceof class_1747 blockItem) blockItem.method_7713(class_1792.field_8003, value); // as Fabric's block-item tracking does
            return ref;
        }
    });
    public static final class_7922<class_1299<?>> field_41177 = add(new class_2348<>("pig", class_7924.field_41266, null)); // ENTITY_TYPE
    public static final class_2378<class_2591<?>> field_41181 = simple("block_entity_type"); // BLOCK_ENTITY_TYPE
    public static final class_2378<class_3917<?>> field_41187 = simple("menu"); // SCREEN_HANDLER
    public static final class_2378<class_1761> field_44687 = add(new class_2370<>(class_7924.field_44688)); // ITEM_GROUP
    public static final class_2378<class_3031<?>> field_41144 = simple("worldgen/feature"); // FEATURE
    public static final class_2378<class_3414> field_41172 = simple("sound_event"); // SOUND_EVENT
    public static final class_2378<class_1320> field_41190 = simple("attribute"); // ATTRIBUTE
    public static final class_2378<class_9331<?>> field_49658 = simple("data_component_type"); // DATA_COMPONENT_TYPE
    public static final class_2378<class_1291> field_41174 = simple("mob_effect"); // STATUS_EFFECT
    public static final class_2378<class_2396<?>> field_41180 = simple("particle_type"); // PARTICLE_TYPE
    public static final class_2378<com.mojang.serialization.MapCodec<? extends class_2794>> field_41157 = simple("worldgen/chunk_generator"); // CHUNK_GENERATOR
    public static final class_2378<class_3828<?>> field_41161 = simple("worldgen/structure_processor"); // STRUCTURE_PROCESSOR
    public static final class_2378<class_6798<?>> field_41148 = simple("worldgen/placement_modifier_type"); // PLACEMENT_MODIFIER_TYPE
    static { load("net.minecraft.class_6798").run(); } // the vanilla placement modifier types are registered with the registry
}
