/** Stand-in for Minecraft 1.21.1 block.MapColor (intermediary class_3620). */
package net.minecraft;

public class class_3620 {
    public static class_3620 field_16008; // CLEAR
    public static class_3620 field_16014; // PURPLE
}
