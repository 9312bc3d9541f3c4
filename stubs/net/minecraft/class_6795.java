/**
 * Stand-in for Minecraft 1.21.1 HeightRangePlacementModifier (intermediary class_6795): sets Y to a random
 * value between two offsets, evenly (uniform) or peaking in the middle (trapezoid).
 */
package net.minecraft;

import java.util.stream.Stream;

/**
 * Offsets are plain fixed Y values, read without the world's height.
 */
public class class_6795 extends class_6797 {
    private final class_5843 min;
    private final class_5843 max;
    private final boolean trapezoid;

    private class_6795(class_5843 min, class_5843 max, boolean trapezoid) {
        this.min = min;
        this.max = max;
        this.trapezoid = trapezoid;
    }

    public static class_6795 method_39634(class_5843 min, class_5843 max) { return new class_6795(min, max, false); } // uniform

    public static class_6795 method_39637(class_5843 min, class_5843 max) { return new class_6795(min, max, true); } // trapezoid

    public class_5843 getMin() { return min; }
    public class_5843 getMax() { return max; }
    public boolean isTrapezoid() { return trapezoid; }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        int lo = min.getY(), hi = max.getY();
        // An inverted range yields no position here; Minecraft's uniform provider warns and keeps
        // the lower Y.
        if (hi < lo) return Stream.empty();
        int y;
        if (trapezoid) {
            int span = hi - lo;
            int half = span / 2;
            y = lo + random.method_43048(half + 1) + random.method_43048(span - half + 1);
        } else {
            y = lo + random.method_43048(hi - lo + 1);
        }
        return Stream.of(new class_2338(pos.method_10263(), y, pos.method_10260()));
    }

    @Override public class_6798<?> method_39615() { return class_6798.HEIGHT_RANGE; } // getType
}
