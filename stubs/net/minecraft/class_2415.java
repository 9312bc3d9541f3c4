/** Stand-in for Minecraft 1.21.1 util.BlockMirror (intermediary class_2415). */
package net.minecraft;

public enum class_2415 {
    field_11302 /* NONE */;
    public class_2470 method_10345(class_2350 p0) { return null; } // getRotation
}
