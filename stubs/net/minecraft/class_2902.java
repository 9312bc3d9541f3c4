/** Stand-in for Minecraft 1.21.1 Heightmap (intermediary class_2902): kinds of column tops. */
package net.minecraft;

import java.util.function.Predicate;

public class class_2902 {
    private static final Predicate<class_2680> NOT_AIR = s -> !s.method_26215();
    private static final Predicate<class_2680> BLOCKS_MOVEMENT = s -> !s.method_26215() && s.method_26204().method_54095().collidable;
    /**
     * Only field_10382 is added, unlike Minecraft, where any fluid-holding state counts.
     */
    private static final Predicate<class_2680> MOTION_BLOCKING = s -> BLOCKS_MOVEMENT.test(s) || s.method_27852(class_2246.field_10382);

    private class_2902() {}

    /** Heightmap.Type: which blocks count as the top of a column. */
    public enum class_2903 implements class_3542 {
        field_13194("WORLD_SURFACE_WG", NOT_AIR), // WORLD_SURFACE_WG
        field_13202("WORLD_SURFACE", NOT_AIR), // WORLD_SURFACE
        field_13195("OCEAN_FLOOR_WG", BLOCKS_MOVEMENT), // OCEAN_FLOOR_WG
        field_13200("OCEAN_FLOOR", BLOCKS_MOVEMENT), // OCEAN_FLOOR
        field_13197("MOTION_BLOCKING", MOTION_BLOCKING), // MOTION_BLOCKING
        /**
         * Minecraft leaves out every leaves block; this stub leaves out only field_10503.
         */
        field_13203("MOTION_BLOCKING_NO_LEAVES", s -> MOTION_BLOCKING.test(s) && !s.method_27852(class_2246.field_10503)); // MOTION_BLOCKING_NO_LEAVES

        private final String id;
        private final Predicate<class_2680> predicate;
        class_2903(String id, Predicate<class_2680> predicate) { this.id = id; this.predicate = predicate; }

        public Predicate<class_2680> method_16402() { return predicate; } // getBlockPredicate
        public String method_16609() { return id; } // getName
        @Override public String method_15434() { return id.toLowerCase(java.util.Locale.ROOT); }
    }
}
