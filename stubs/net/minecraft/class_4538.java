/** Stand-in for Minecraft 1.21.1 world.WorldView (intermediary class_4538). */
package net.minecraft;

public interface class_4538 extends class_1922, class_1924 {
    default boolean method_8608() { return false; } // isClient
    default int method_22339(class_2338 p0) { return 0; } // getLightLevel
    default boolean method_22347(class_2338 p0) { return false; } // isAir
    default class_5455 method_30349() { return null; } // getRegistryManager
}
