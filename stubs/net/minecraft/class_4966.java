/** Stand-in for Minecraft 1.21.1 world.gen.chunk.VerticalBlockSample (intermediary class_4966). */
package net.minecraft;

public class class_4966 {
}
