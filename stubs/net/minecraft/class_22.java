/** Stand-in for Minecraft 1.21.1 item.map.MapState (intermediary class_22). */
package net.minecraft;

public class class_22 {
}
