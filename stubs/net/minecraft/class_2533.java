/** Stand-in for Minecraft 1.21.1 block.TrapdoorBlock (intermediary class_2533). */
package net.minecraft;

public class class_2533 extends class_2248 {
}
