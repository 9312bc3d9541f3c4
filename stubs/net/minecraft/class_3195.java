/** Stand-in for Minecraft 1.21.1 Structure (intermediary class_3195); the mod names it in registry keys and tags. */
package net.minecraft;

public abstract class class_3195 {
}
