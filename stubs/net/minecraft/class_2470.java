/** Stand-in for Minecraft 1.21.1 BlockRotation (intermediary class_2470): quarter turns around the vertical axis. */
package net.minecraft;

public enum class_2470 {
    field_11467, // NONE
    field_11463, // CLOCKWISE_90
    field_11464, // CLOCKWISE_180
    field_11465; // COUNTERCLOCKWISE_90

    /** Rotates a horizontal direction by this many clockwise quarter turns; up and down stay. */
    public class_2350 method_10503(class_2350 dir) { // rotate
        if (dir.method_10166() == class_2350.class_2351.field_11052) return dir;
        for (int i = 0; i < ordinal(); i++) dir = dir.method_10170();
        return dir;
    }
    public class_2470 method_10501(class_2470 other) { return values()[(ordinal() + other.ordinal()) % 4]; } // rotate
}
