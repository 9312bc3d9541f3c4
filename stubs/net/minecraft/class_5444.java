/** Stand-in for Minecraft 1.21.1 FeaturePlacementContext (intermediary class_5444): where placement modifiers run. */
package net.minecraft;

import java.util.Optional;

public class class_5444 {
    private final class_5281 world;
    private final class_2794 generator;
    private final Optional<class_6796> placedFeature;

    public class_5444(class_5281 world, class_2794 generator, Optional<class_6796> placedFeature) {
        this.world = world;
        this.generator = generator;
        this.placedFeature = placedFeature;
    }

    public class_5281 method_34383() { return world; } // getWorld
    public class_2794 method_34384() { return generator; } // getChunkGenerator
    public Optional<class_6796> method_34385() { return placedFeature; } // getPlacedFeature
    public int method_33868() { return world.method_31607(); } // getBottomY
    public class_2680 method_30461(class_2338 pos) { return world.method_8320(pos); } // getBlockState
}
