/** Stand-in for Minecraft 1.21.1 ? (intermediary class_4730). */
package net.minecraft;

public class class_4730 {
}
