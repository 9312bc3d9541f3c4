/** Stand-in for Minecraft 1.21.1 state.property.BooleanProperty (intermediary class_2746). */
package net.minecraft;

public class class_2746 extends class_2769 {
    public static class_2746 method_11825(java.lang.String p0) { return null; } // of
}
