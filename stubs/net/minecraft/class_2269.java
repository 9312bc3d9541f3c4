/** Stand-in for Minecraft 1.21.1 block.ButtonBlock (intermediary class_2269). */
package net.minecraft;

public class class_2269 extends class_2248 {
}
