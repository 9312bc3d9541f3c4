/** Stand-in for Minecraft 1.21.1 block.WallSignBlock (intermediary class_2551). */
package net.minecraft;

public class class_2551 extends class_2508 {
}
