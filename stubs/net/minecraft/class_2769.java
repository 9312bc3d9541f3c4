/** Stand-in for Minecraft 1.21.1 state.property.Property (intermediary class_2769). */
package net.minecraft;

public class class_2769<T extends Comparable<T>> {
}
