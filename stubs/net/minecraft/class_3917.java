/** Stand-in for Minecraft 1.21.1 ScreenHandlerType (intermediary class_3917): builds handlers of one kind on the client side. */
package net.minecraft;

public class class_3917<T extends class_1703> {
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
