/** Stand-in for Minecraft 1.21.1 world.dimension.DimensionType (intermediary class_2874). */
package net.minecraft;

public class class_2874 {
}
