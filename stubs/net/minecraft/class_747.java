/** Stand-in for Minecraft 1.21.1 SimpleNamedScreenHandlerFactory (intermediary class_747): a handler factory plus a title. */
package net.minecraft;

public final class class_747 implements class_3908 {
    private final class_2561 name;
    private final class_1270 baseFactory;

    public class_747(class_1270 baseFactory, class_2561 name) {
        this.name = name;
        this.baseFactory = baseFactory;
    }

    @Override public class_2561 method_5476() { return name; }
    @Override public class_1703 method_17357(int syncId, class_1661 playerInventory, class_1657 player) { return baseFactory.method_17357(syncId, playerInventory, player); }
}
