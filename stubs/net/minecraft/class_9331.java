/** Stand-in for Minecraft 1.21.1 ? (intermediary class_9331). */
package net.minecraft;

public class class_9331<T> {
}
