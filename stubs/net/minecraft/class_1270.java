/** Stand-in for Minecraft 1.21.1 ScreenHandlerFactory (intermediary class_1270): makes the server-side handler of a screen. */
package net.minecraft;

@FunctionalInterface
public interface class_1270 {
    class_1703 method_17357(int syncId, class_1661 playerInventory, class_1657 player); // createMenu
}
