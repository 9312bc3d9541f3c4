/** Stand-in for Minecraft 1.21.1 item.BlockItem (intermediary class_1747). */
package net.minecraft;

public class class_1747 extends class_1792 {
}
