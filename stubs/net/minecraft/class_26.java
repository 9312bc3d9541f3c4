/** Stand-in for Minecraft 1.21.1 world.PersistentStateManager (intermediary class_26). */
package net.minecraft;

public class class_26 {
    public class_18 method_17924(class_18.class_8645 p0, java.lang.String p1) { return null; } // getOrCreate
}
