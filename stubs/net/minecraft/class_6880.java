/** Stand-in for Minecraft 1.21.1 registry.entry.RegistryEntry (intermediary class_6880). */
package net.minecraft;

public interface class_6880<T> {
    default boolean method_40225(class_5321 p0) { return false; } // matchesKey
    default java.util.Optional method_40230() { return null; } // getKey
    public static class class_6883<T> implements class_6880 {
    }
}
