/** Stand-in for Minecraft 1.21.1 util.Identifier (intermediary class_2960). */
package net.minecraft;

public class class_2960 {
    public static class_2960 method_12829(java.lang.String p0) { return null; } // tryParse
    public static class_2960 method_60654(java.lang.String p0) { return null; } // of
    public static class_2960 method_60655(java.lang.String p0, java.lang.String p1) { return null; } // of
}
