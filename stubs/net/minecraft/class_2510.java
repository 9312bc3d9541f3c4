/** Stand-in for Minecraft 1.21.1 block.StairsBlock (intermediary class_2510). */
package net.minecraft;

public class class_2510 extends class_2248 {
}
