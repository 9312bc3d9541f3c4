/** Stand-in for Minecraft 1.21.1 inventory.Inventory (intermediary class_1263). */
package net.minecraft;

public interface class_1263 {
    default void method_5431() {  } // markDirty
    default class_1799 method_5438(int p0) { return null; } // getStack
    default int method_5439() { return 0; } // size
    default void method_5447(int p0, class_1799 p1) {  } // setStack
    default boolean method_43256(java.util.function.Predicate p0) { return false; } // containsAny
}
