/** Stand-in for Minecraft 1.21.1 world.biome.source.BiomeAccess (intermediary class_4543). */
package net.minecraft;

public class class_4543 {
}
