/** Stand-in for Minecraft 1.21.1 util.BlockRotation (intermediary class_2470). */
package net.minecraft;

public enum class_2470 {
    field_11467 /* NONE */;
    public class_2350 method_10503(class_2350 p0) { return null; } // rotate
}
