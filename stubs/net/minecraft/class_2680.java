/** Stand-in for Minecraft 1.21.1 block.BlockState (intermediary class_2680). */
package net.minecraft;

public class class_2680 extends class_4970.class_4971 {
}
