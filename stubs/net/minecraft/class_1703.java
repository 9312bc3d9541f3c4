/** Stand-in for Minecraft 1.21.1 screen.ScreenHandler (intermediary class_1703). */
package net.minecraft;

public abstract class class_1703 {
    public void method_7593(int p0, int p1, class_1713 p2, class_1657 p3) {  } // onSlotClick
    public void method_7595(class_1657 p0) {  } // onClosed
    public boolean method_7597(class_1657 p0) { return false; } // canUse
    public class_1799 method_7601(class_1657 p0, int p1) { return null; } // quickMove
    public class_1735 method_7611(int p0) { return null; } // getSlot
    public boolean method_7616(class_1799 p0, int p1, int p2, boolean p3) { return false; } // insertItem
    public class_1735 method_7621(class_1735 p0) { return null; } // addSlot
    public class_2371 field_7761; // slots
}
