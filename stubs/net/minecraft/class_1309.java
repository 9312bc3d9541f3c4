/** Stand-in for Minecraft 1.21.1 entity.LivingEntity (intermediary class_1309). */
package net.minecraft;

public abstract class class_1309 extends class_1297 {
    public class_1799 method_5998(class_1268 p0) { return null; } // getStackInHand
    public void method_6019(class_1268 p0) {  } // setCurrentHand
    public class_1799 method_6047() { return null; } // getMainHandStack
    public class_1268 method_6058() { return null; } // getActiveHand
    public boolean method_6092(class_1293 p0) { return false; } // addStatusEffect
    public static class_1304 method_56079(class_1268 p0) { return null; } // getSlotForHand
}
