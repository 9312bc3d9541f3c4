/** Stand-in for Minecraft 1.21.1 Biome (intermediary class_1959). The mod only names it in registry keys. */
package net.minecraft;

public final class class_1959 {
}
