/** Stand-in for Minecraft 1.21.1 enchantment.Enchantment (intermediary class_1887). */
package net.minecraft;

public class class_1887 {
}
