/** Stand-in for Minecraft 1.21.1 item.MiningToolItem (intermediary class_1766). */
package net.minecraft;

public class class_1766 extends class_1831 {
}
