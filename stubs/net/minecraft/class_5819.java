/** Stand-in for Minecraft 1.21.1 util.math.random.Random (intermediary class_5819). */
package net.minecraft;

public interface class_5819 {
    default int method_39332(int p0, int p1) { return 0; } // nextBetween
    static class_5819 method_43047() { return null; } // create
    default int method_43048(int p0) { return 0; } // nextInt
    static class_5819 method_43049(long p0) { return null; } // create
    default boolean method_43056() { return false; } // nextBoolean
    default float method_43057() { return 0f; } // nextFloat
    default double method_43058() { return 0.0; } // nextDouble
}
