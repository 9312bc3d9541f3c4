/** Stand-in for Minecraft 1.21.1 world.gen.structure.Structure (intermediary class_3195). */
package net.minecraft;

public abstract class class_3195 {
}
