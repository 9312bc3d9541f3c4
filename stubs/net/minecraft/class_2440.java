/** Stand-in for Minecraft 1.21.1 block.PressurePlateBlock (intermediary class_2440). */
package net.minecraft;

public class class_2440 extends class_2248 {
}
