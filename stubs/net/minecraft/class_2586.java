/** Stand-in for Minecraft 1.21.1 block.entity.BlockEntity (intermediary class_2586). */
package net.minecraft;

public abstract class class_2586 {
    public void method_5431() {  } // markDirty
    public class_1937 method_10997() { return null; } // getWorld
    public void method_11007(class_2487 p0, class_7225.class_7874 p1) {  } // writeNbt
    public class_2680 method_11010() { return null; } // getCachedState
    public void method_11014(class_2487 p0, class_7225.class_7874 p1) {  } // readNbt
    public void method_31664(class_2680 p0) {  } // setCachedState
    public class_2596 method_38235() { return null; } // toUpdatePacket
    public class_1937 field_11863; // world
    public class_2338 field_11867; // pos
}
