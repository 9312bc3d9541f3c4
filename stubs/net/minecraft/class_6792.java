/**
 * Stand-in for Minecraft 1.21.1 BiomePlacementModifier (intermediary class_6792). Which biomes carry a placed
 * feature is decided where the host attaches it, so this filter lets every position through.
 */
package net.minecraft;

import java.util.stream.Stream;

public class class_6792 extends class_6797 {
    public static class_6792 method_39614() { return new class_6792(); } // of

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        // Minecraft drops positions whose biome lacks this feature.
        return Stream.of(pos);
    }

    @Override public class_6798<?> method_39615() { return class_6798.BIOME; } // getType
}
