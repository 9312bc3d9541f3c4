/** Stand-in for Minecraft 1.21.1 component.ComponentHolder (intermediary class_9322). */
package net.minecraft;

public interface class_9322 {
    default class_9323 method_57353() { return null; } // getComponents
}
