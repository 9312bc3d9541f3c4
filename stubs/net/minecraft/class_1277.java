/** Stand-in for Minecraft 1.21.1 inventory.SimpleInventory (intermediary class_1277). */
package net.minecraft;

public class class_1277 implements class_1263 {
}
