/** Stand-in for Minecraft 1.21.1 BlockMirror (intermediary class_2415). */
package net.minecraft;

public enum class_2415 {
    field_11302, // NONE
    field_11300, // LEFT_RIGHT (mirrors along Z: north and south swap)
    field_11301; // FRONT_BACK (mirrors along X: east and west swap)

    public class_2350 method_10343(class_2350 dir) { // apply
        if (this == field_11301 && dir.method_10166() == class_2350.class_2351.field_11048) return dir.method_10153();
        if (this == field_11300 && dir.method_10166() == class_2350.class_2351.field_11051) return dir.method_10153();
        return dir;
    }
    /** The rotation that turns dir into its mirror image. */
    public class_2470 method_10345(class_2350 dir) { // getRotation
        class_2350 mirrored = method_10343(dir);
        return mirrored == dir ? class_2470.field_11467 : class_2470.field_11464;
    }
}
