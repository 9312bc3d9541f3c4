/** Stand-in for Minecraft 1.21.1 inventory.LootableInventory (intermediary class_8934). */
package net.minecraft;

public interface class_8934 {
    default class_1937 method_10997() { return null; } // getWorld
}
