/** Stand-in for Minecraft 1.21.1 screen.NamedScreenHandlerFactory (intermediary class_3908). */
package net.minecraft;

public interface class_3908 {
    default class_2561 method_5476() { return null; } // getDisplayName
}
