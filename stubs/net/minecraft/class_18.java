/** Stand-in for Minecraft 1.21.1 world.PersistentState (intermediary class_18). */
package net.minecraft;

public abstract class class_18 {
    public class_2487 method_75(class_2487 p0, class_7225.class_7874 p1) { return null; } // writeNbt
    public void method_80() {  } // markDirty
    public static class class_8645 {
    }
}
