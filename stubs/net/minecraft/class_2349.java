/** Stand-in for Minecraft 1.21.1 block.FenceGateBlock (intermediary class_2349). */
package net.minecraft;

public class class_2349 extends class_2383 {
}
