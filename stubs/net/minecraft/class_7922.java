/** Stand-in for Minecraft 1.21.1 ? (intermediary class_7922). */
package net.minecraft;

public class class_7922<T> {
}
