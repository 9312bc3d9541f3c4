/** Stand-in for Minecraft 1.21.1 item.ShieldItem (intermediary class_1819). */
package net.minecraft;

public class class_1819 extends class_1792 {
}
