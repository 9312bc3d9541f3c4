/** Stand-in for Minecraft 1.21.1 entity.ItemEntity (intermediary class_1542). */
package net.minecraft;

public class class_1542 extends class_1297 {
}
