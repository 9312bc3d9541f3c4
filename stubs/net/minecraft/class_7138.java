/** Stand-in for Minecraft 1.21.1 NoiseConfig (intermediary class_7138); passed through to chunk generators, nothing is read from it. */
package net.minecraft;

public class class_7138 {
}
