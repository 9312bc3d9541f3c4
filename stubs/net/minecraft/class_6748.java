/** Stand-in for Minecraft 1.21.1 Blender (intermediary class_6748); passed through to chunk generators, nothing is read from it. */
package net.minecraft;

public class class_6748 {
}
