/** Stand-in for Minecraft 1.21.1 SquarePlacementModifier (intermediary class_5450): moves x and z by 0..15 at random. */
package net.minecraft;

import java.util.stream.Stream;

public class class_5450 extends class_6797 {
    public static class_5450 method_39639() { return new class_5450(); } // of

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        int dx = random.method_43048(16);
        int dz = random.method_43048(16);
        return Stream.of(pos.method_10069(dx, 0, dz));
    }

    @Override public class_6798<?> method_39615() { return class_6798.IN_SQUARE; } // getType
}
