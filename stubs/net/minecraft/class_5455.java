/** Stand-in for Minecraft 1.21.1 registry.DynamicRegistryManager (intermediary class_5455). */
package net.minecraft;

public interface class_5455 {
    default class_2378 method_30530(class_5321 p0) { return null; } // get
}
