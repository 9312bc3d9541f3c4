/** Stand-in for Minecraft 1.21.1 state.State (intermediary class_2688). */
package net.minecraft;

public class class_2688<O, S> {
    public java.lang.Comparable method_11654(class_2769 p0) { return null; } // get
    public java.lang.Object method_11657(class_2769 p0, java.lang.Comparable p1) { return null; } // with
    public java.lang.Object method_28493(class_2769 p0) { return null; } // cycle
    public boolean method_28498(class_2769 p0) { return false; } // contains
}
