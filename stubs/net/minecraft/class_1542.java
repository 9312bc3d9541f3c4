/** Stand-in for Minecraft 1.21.1 ItemEntity (intermediary class_1542): an item stack lying in the world. */
package net.minecraft;

public class class_1542 extends class_1297 {
    private class_1799 stack = class_1799.field_8037;
    private class_1297 thrower;
    private int pickupDelay;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) { super(type, world); }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.field_6052, world);
        method_5814(x, y, z);
        method_6979(stack);
    }

    public class_1799 method_6983() { return stack; } // getStack
    public void method_6979(class_1799 stack) { this.stack = stack; } // setStack
    public void method_6982(int ticks) { this.pickupDelay = ticks; } // setPickupDelay
    public int getPickupDelay() { return pickupDelay; }
    public class_1297 method_24921() { return thrower; } // getOwner
    /** Host: the entity that dropped it. */
    public void setThrower(class_1297 thrower) { this.thrower = thrower; }
    @Override protected double method_7490() { return 0.04; } // getGravity
    /**
     * Counts down even a delay of 32767, which Minecraft leaves as never-pickable.
     */
    @Override public void method_5773() { super.method_5773(); if (pickupDelay > 0) pickupDelay--; } // tick
    @Override public class_2561 method_5477() { return method_5797() != null ? method_5797() : stack.method_7964(); } // getName
}
