/** Stand-in for Minecraft 1.21.1 structure.StructureSet (intermediary class_7059). */
package net.minecraft;

public class class_7059 {
}
