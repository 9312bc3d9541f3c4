/** Stand-in for Minecraft 1.21.1 block.SignBlock (intermediary class_2508). */
package net.minecraft;

public class class_2508 extends class_2237 {
}
