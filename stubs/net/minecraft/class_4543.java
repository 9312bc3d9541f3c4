/** Stand-in for Minecraft 1.21.1 BiomeAccess (intermediary class_4543); passed through to chunk generators, nothing is read from it. */
package net.minecraft;

public class class_4543 {
}
