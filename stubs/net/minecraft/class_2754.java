/** Stand-in for Minecraft 1.21.1 state.property.EnumProperty (intermediary class_2754). */
package net.minecraft;

public class class_2754<T extends Enum<T> & class_3542> extends class_2769 {
    public static class_2754 method_11850(java.lang.String p0, java.lang.Class p1) { return null; } // of
}
