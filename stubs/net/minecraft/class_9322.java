/** Stand-in for Minecraft 1.21.1 ComponentHolder (intermediary class_9322): something that holds data components. */
package net.minecraft;

public interface class_9322 {
    class_9323 method_57353(); // getComponents

    default <T> T method_57824(class_9331<? extends T> type) { return method_57353().method_57829(type); } // get
    default <T> T method_58695(class_9331<? extends T> type, T fallback) { return method_57353().method_58695(type, fallback); } // getOrDefault
    default boolean method_57826(class_9331<?> type) { return method_57353().method_57832(type); } // contains
}
