/** Stand-in for Minecraft 1.21.1 DataComponentTypes (intermediary class_9334): component types registered under their Minecraft ids. */
package net.minecraft;

public class class_9334 {
    /**
     * This registers types with no codecs, unlike Minecraft, so every type here skips
     * serialization.
     */
    private static <T> class_9331<T> register(String id) {
        return class_2378.method_10226(class_7923.field_49658, id, class_9331.<T>method_57873().method_57880());
    }

    public static final class_9331<Integer> field_50071 = register("max_stack_size"); // MAX_STACK_SIZE
    public static final class_9331<Integer> field_50072 = register("max_damage"); // MAX_DAMAGE
    public static final class_9331<Integer> field_49629 = register("damage"); // DAMAGE
    public static final class_9331<class_2561> field_49631 = register("custom_name"); // CUSTOM_NAME
    public static final class_9331<class_2561> field_50239 = register("item_name"); // ITEM_NAME
    public static final class_9331<class_1814> field_50073 = register("rarity"); // RARITY
    public static final class_9331<class_9304> field_49633 = register("enchantments"); // ENCHANTMENTS
    public static final class_9331<class_9285> field_49636 = register("attribute_modifiers"); // ATTRIBUTE_MODIFIERS
}
