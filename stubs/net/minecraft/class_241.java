/** Stand-in for Minecraft 1.21.1 ? (intermediary class_241). */
package net.minecraft;

public class class_241 {
}
