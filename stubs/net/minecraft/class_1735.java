/** Stand-in for Minecraft 1.21.1 screen.slot.Slot (intermediary class_1735). */
package net.minecraft;

public class class_1735 {
    public void method_7668() {  } // markDirty
    public void method_7673(class_1799 p0) {  } // setStackNoCallbacks
    public class_1799 method_7677() { return null; } // getStack
    public boolean method_7680(class_1799 p0) { return false; } // canInsert
    public boolean method_7681() { return false; } // hasStack
    public void method_53512(class_1799 p0) {  } // setStack
}
