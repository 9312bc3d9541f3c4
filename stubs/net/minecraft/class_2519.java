/** Stand-in for Minecraft 1.21.1 nbt.NbtString (intermediary class_2519). */
package net.minecraft;

public class class_2519 implements class_2520 {
    public static class_2519 method_23256(java.lang.String p0) { return null; } // of
}
