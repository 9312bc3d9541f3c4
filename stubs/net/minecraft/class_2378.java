/** Stand-in for Minecraft 1.21.1 registry.Registry (intermediary class_2378). */
package net.minecraft;

public interface class_2378<T> {
    default class_2960 method_10221(java.lang.Object p0) { return null; } // getId
    default java.lang.Object method_10223(class_2960 p0) { return null; } // get
    static java.lang.Object method_10230(class_2378 p0, class_2960 p1, java.lang.Object p2) { return null; } // register
    static java.lang.Object method_39197(class_2378 p0, class_5321 p1, java.lang.Object p2) { return null; } // register
    default java.util.Optional method_40264(class_5321 p0) { return null; } // getEntry
}
