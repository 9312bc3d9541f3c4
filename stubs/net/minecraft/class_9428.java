/** Stand-in for Minecraft 1.21.1 item.map.MapDecorationType (intermediary class_9428). */
package net.minecraft;

public class class_9428 {
}
