/** Stand-in for Minecraft 1.21.1 ? (intermediary class_5944). */
package net.minecraft;

public class class_5944 {
}
