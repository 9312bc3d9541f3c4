/** Stand-in for Minecraft 1.21.1 registry.Registerable (intermediary class_7891). */
package net.minecraft;

public interface class_7891<T> {
    default class_7871 method_46799(class_5321 p0) { return null; } // getRegistryLookup
    default class_6880.class_6883 method_46838(class_5321 p0, java.lang.Object p1) { return null; } // register
}
