/** Stand-in for Minecraft 1.21.1 block.HangingSignBlock (intermediary class_7713). */
package net.minecraft;

public class class_7713 extends class_2508 {
}
