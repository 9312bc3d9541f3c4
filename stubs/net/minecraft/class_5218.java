/** Stand-in for Minecraft 1.21.1 util.WorldSavePath (intermediary class_5218). */
package net.minecraft;

public class class_5218 {
    public static class_5218 field_24188; // ROOT
}
