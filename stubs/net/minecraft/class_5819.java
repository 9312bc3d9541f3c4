/** Stand-in for Minecraft 1.21.1 Random (intermediary class_5819): a seedable random source backed by java.util.Random. */
package net.minecraft;

/**
 * Each source wraps its own java.util.Random; split seeds a fresh one from the parent's nextLong,
 * and the unseeded create mixes System.nanoTime with the thread id.
 */
public interface class_5819 {
    void method_43052(long seed); // setSeed
    int method_43054(); // nextInt
    int method_43048(int bound); // nextInt(bound)
    long method_43055(); // nextLong
    boolean method_43056(); // nextBoolean
    float method_43057(); // nextFloat
    double method_43058(); // nextDouble
    double method_43059(); // nextGaussian
    class_5819 method_43053(); // split

    /** nextBetween(min, max): inclusive at both ends */
    default int method_39332(int min, int max) { return method_43048(max - min + 1) + min; }
    /** nextTriangular(mode, deviation) */
    default double method_43385(double mode, double deviation) { return mode + deviation * (method_43058() - method_43058()); }

    static class_5819 method_43047() { return method_43049(System.nanoTime() ^ 0x5DEECE66DL * Thread.currentThread().getId()); } // create
    static class_5819 method_43049(long seed) { // create(seed)
        java.util.Random r = new java.util.Random(seed);
        return new class_5819() {
            public void method_43052(long s) { r.setSeed(s); }
            public int method_43054() { return r.nextInt(); }
            public int method_43048(int bound) { return r.nextInt(bound); }
            public long method_43055() { return r.nextLong(); }
            public boolean method_43056() { return r.nextBoolean(); }
            public float method_43057() { return r.nextFloat(); }
            public double method_43058() { return r.nextDouble(); }
            public double method_43059() { return r.nextGaussian(); }
            public class_5819 method_43053() { return method_43049(r.nextLong()); }
        };
    }
}
