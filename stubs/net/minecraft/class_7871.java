/** Stand-in for Minecraft 1.21.1 registry.RegistryEntryLookup (intermediary class_7871). */
package net.minecraft;

public interface class_7871<T> {
    default class_6880.class_6883 method_46747(class_5321 p0) { return null; } // getOrThrow
}
