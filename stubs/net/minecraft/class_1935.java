/** Stand-in for Minecraft 1.21.1 item.ItemConvertible (intermediary class_1935). */
package net.minecraft;

public interface class_1935 {
    default class_1792 method_8389() { return null; } // asItem
}
