/** Stand-in for Minecraft 1.21.1 registry.RegistryWrapper (intermediary class_7225). */
package net.minecraft;

public interface class_7225 {
    public static interface class_7874 {
    }
}
