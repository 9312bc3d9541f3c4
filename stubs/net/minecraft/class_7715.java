/** Stand-in for Minecraft 1.21.1 block.WallHangingSignBlock (intermediary class_7715). */
package net.minecraft;

public class class_7715 extends class_2508 {
}
