/** Stand-in for Minecraft 1.21.1 ? (intermediary class_5575). */
package net.minecraft;

public class class_5575<B, T extends B> {
}
