/** Stand-in for Minecraft 1.21.1 ? (intermediary class_2622). */
package net.minecraft;

public class class_2622 {
}
