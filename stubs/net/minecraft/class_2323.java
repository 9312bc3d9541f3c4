/** Stand-in for Minecraft 1.21.1 block.DoorBlock (intermediary class_2323). */
package net.minecraft;

public class class_2323 extends class_2248 {
}
