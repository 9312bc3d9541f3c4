/** Stand-in for Minecraft 1.21.1 CountPlacementModifier (intermediary class_6793): repeats the position count times. */
package net.minecraft;

import java.util.Collections;
import java.util.stream.Stream;

/**
 * Uses a fixed int count, where Minecraft samples an int provider.
 */
public class class_6793 extends class_6797 {
    private final int count;

    private class_6793(int count) { this.count = count; }

    public static class_6793 method_39623(int count) { return new class_6793(count); } // of

    public int getCount() { return count; }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        return Collections.nCopies(Math.max(0, count), pos).stream();
    }

    @Override public class_6798<?> method_39615() { return class_6798.COUNT; } // getType
}
