/** Stand-in for Minecraft 1.21.1 ? (intermediary class_9323). */
package net.minecraft;

public interface class_9323 {
}
