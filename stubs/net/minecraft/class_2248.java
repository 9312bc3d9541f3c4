/** Stand-in for Minecraft 1.21.1 block.Block (intermediary class_2248). */
package net.minecraft;

public class class_2248 extends class_4970 implements class_1935 {
    public static int method_9507(class_2680 p0) { return 0; } // getRawIdFromState
    public void method_9515(class_2689.class_2690 p0) {  } // appendProperties
    public static class_265 method_9541(double p0, double p1, double p2, double p3, double p4, double p5) { return null; } // createCuboidShape
    public class_2680 method_9564() { return null; } // getDefaultState
    public void method_9567(class_1937 p0, class_2338 p1, class_2680 p2, class_1309 p3, class_1799 p4) {  } // onPlaced
    public class_2680 method_9576(class_1937 p0, class_2338 p1, class_2680 p2, class_1657 p3) { return null; } // onBreak
    public static void method_9577(class_1937 p0, class_2338 p1, class_1799 p2) {  } // dropStack
    public void method_9590(class_2680 p0) {  } // setDefaultState
    public class_2689 method_9595() { return null; } // getStateManager
    public class_2680 method_9605(class_1750 p0) { return null; } // getPlacementState
    public static java.util.List method_9609(class_2680 p0, class_3218 p1, class_2338 p2, class_2586 p3, class_1297 p4, class_1799 p5) { return null; } // getDroppedStacks
    public class_2689 field_10647; // stateManager
}
