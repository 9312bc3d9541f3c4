/** Stand-in for Minecraft 1.21.1 util.TypedActionResult (intermediary class_1271). */
package net.minecraft;

public class class_1271<T> {
    public static class_1271 method_22427(java.lang.Object p0) { return null; } // success
    public static class_1271 method_22428(java.lang.Object p0) { return null; } // consume
    public static class_1271 method_22430(java.lang.Object p0) { return null; } // pass
    public static class_1271 method_29237(java.lang.Object p0, boolean p1) { return null; } // success
}
