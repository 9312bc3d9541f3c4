/** Stand-in for Minecraft 1.21.1 util.math.RotationAxis (intermediary class_7833). */
package net.minecraft;

public class class_7833 {
    public static class_7833 field_40716; // POSITIVE_Y
    public static class_7833 field_40718; // POSITIVE_Z
}
