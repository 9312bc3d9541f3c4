/** Stand-in for Minecraft 1.21.1 StructureAccessor (intermediary class_5138); passed through to chunk generators, nothing is read from it. */
package net.minecraft;

/**
 * Empty, unlike Minecraft's StructureAccessor, which has methods.
 */
public class class_5138 {
}
