/** Stand-in for Minecraft 1.21.1 world.ChunkRegion (intermediary class_3233). */
package net.minecraft;

public class class_3233 implements class_5281 {
}
