/** Stand-in for Minecraft 1.21.1 ScreenHandlerType (intermediary class_3917): builds handlers of one kind on the client side. */
package net.minecraft;

public class class_3917<T extends class_1703> {
    /**
     * Both types get null required features in this stub, while Minecraft gives each the vanilla
     * feature set.
     */
    public static final class_3917<class_1707> field_17326 = class_2378.method_10230(class_7923.field_41187, class_2960.method_60656("generic_9x3"), // GENERIC_9X3
            new class_3917<>((syncId, inventory) -> new class_1707(class_3917.field_17326, syncId, inventory, new class_1277(27), 3), null));
    public static final class_3917<class_1706> field_17335 = class_2378.method_10230(class_7923.field_41187, class_2960.method_60656("anvil"), new class_3917<>(class_1706::new, null)); // ANVIL
    private final class_3918<T> factory;
    private final class_7699 requiredFeatures;

    public class_3917(class_3918<T> factory, class_7699 requiredFeatures) {
        this.factory = factory;
        this.requiredFeatures = requiredFeatures;
    }

    public T method_17390(int syncId, class_1661 playerInventory) { return factory.create(syncId, playerInventory); } // create
    public class_7699 getRequiredFeatures() { return requiredFeatures; }

    /** Factory */
    @FunctionalInterface
    public interface class_3918<T extends class_1703> {
        T create(int syncId, class_1661 playerInventory);
    }
}
