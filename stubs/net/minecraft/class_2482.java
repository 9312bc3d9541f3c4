/** Stand-in for Minecraft 1.21.1 block.SlabBlock (intermediary class_2482). */
package net.minecraft;

public class class_2482 extends class_2248 {
}
