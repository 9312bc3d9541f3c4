/** Stand-in for Minecraft 1.21.1 Blocks (intermediary class_2246): vanilla blocks, registered under their Minecraft ids. */
package net.minecraft;

import java.util.function.Function;

public class class_2246 {
    private static class_4970.class_2251 s() { return class_4970.class_2251.method_9637(); }
    private static <B extends class_2248> B register(String id, Function<class_4970.class_2251, B> factory, class_4970.class_2251 settings) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), factory.apply(settings));
    }
    private static class_2248 register(String id, class_4970.class_2251 settings) { return register(id, class_2248::new, settings); }

    public static final class_2248 field_10124 = register("air", s().method_51371().method_9634().method_42327().method_26250()); // AIR
    public static final class_2248 field_10340 = register("stone", s().method_29292().method_9629(1.5f, 6f)); // STONE
    public static final class_2248 field_10445 = register("cobblestone", s().method_29292().method_9629(2f, 6f)); // COBBLESTONE
    public static final class_2248 field_9987 = register("bedrock", s().method_9629(-1f, 3600000f).method_42327()); // BEDROCK
    /**
     * A plain block here; in Minecraft water is a fluid block backed by the water fluid.
     */
    public static final class_2248 field_10382 = register("water", s().method_51371().method_9634().method_9632(100f).method_42327()); // WATER
    public static final class_2248 field_10394 = register("oak_sapling", st -> new class_2473(class_8813.field_46531, st), s().method_9634().method_9640().method_9618().method_9626(class_2498.field_11535)); // OAK_SAPLING
    /**
     * This and the glass blocks below are plain blocks here, while Minecraft gives leaves, glass
     * and stained glass their own block classes.
     */
    public static final class_2248 field_10503 = register("oak_leaves", s().method_9632(0.2f).method_9640().method_22488().method_50013().method_9626(class_2498.field_11535)); // OAK_LEAVES
    public static final class_2248 field_10418 = register("coal_ore", s().method_29292().method_9629(3f, 3f)); // COAL_ORE
    public static final class_2248 field_10033 = register("glass", s().method_9632(0.3f).method_22488().method_9626(class_2498.field_11537)); // GLASS
    public static final class_2248 field_10272 = register("red_stained_glass", s().method_9632(0.3f).method_22488().method_9626(class_2498.field_11537)); // RED_STAINED_GLASS
    public static final class_2248 field_9997 = register("black_stained_glass", s().method_9632(0.3f).method_22488().method_9626(class_2498.field_11537)); // BLACK_STAINED_GLASS
    public static final class_2248 field_10146 = register("black_wool", s().method_9632(0.8f).method_9626(class_2498.field_11543).method_50013()); // BLACK_WOOL
    public static final class_2248 field_10336 = register("torch", st -> new class_2527(class_2398.field_11240, st), s().method_9634().method_9618().method_9631(state -> 14).method_9626(class_2498.field_11547)); // TORCH
    public static final class_2248 field_10099 = register("wall_torch", st -> new class_2555(class_2398.field_11240, st), s().method_9634().method_9618().method_9631(state -> 14).method_9626(class_2498.field_11547)); // WALL_TORCH
    public static final class_2248 field_22108 = register("netherite_block", s().method_29292().method_9629(50f, 1200f).method_9626(class_2498.field_11533)); // NETHERITE_BLOCK
    public static final class_2248 field_22109 = register("ancient_debris", s().method_29292().method_9629(30f, 1200f)); // ANCIENT_DEBRIS
    public static final class_2248 field_23077 = register("nether_gold_ore", s().method_29292().method_9629(3f, 3f)); // NETHER_GOLD_ORE
    public static final class_2248 field_28049 = register("dripstone_block", s().method_29292().method_9629(1.5f, 1f)); // DRIPSTONE_BLOCK
    public static final class_2248 field_28888 = register("deepslate", s().method_29292().method_9629(3f, 6f)); // DEEPSLATE
    public static final class_2248 field_28900 = register("deepslate_bricks", s().method_29292().method_9629(3.5f, 6f)); // DEEPSLATE_BRICKS
    public static final class_2248 field_29029 = register("deepslate_diamond_ore", s().method_29292().method_9629(4.5f, 3f)); // DEEPSLATE_DIAMOND_ORE
    public static final class_2248 field_29219 = register("deepslate_coal_ore", s().method_29292().method_9629(4.5f, 3f)); // DEEPSLATE_COAL_ORE
    public static final class_2248 field_47336 = register("trial_spawner", s().method_29292().method_9629(50f, 50f).method_9626(class_2498.field_11533).method_22488()); // TRIAL_SPAWNER

    /** Spawn predicate that always refuses (Blocks.never; public through Fabric's access widener). */
    public static Boolean method_26114(class_2680 state, class_1922 world, class_2338 pos, class_1299<?> type) { return false; } // never
    /** Context predicate that always refuses. */
    public static boolean method_26122(class_2680 state, class_1922 world, class_2338 pos) { return false; } // never

    static { // vanilla blocks the mod names only by id
        // Each id gets a plain block that needs a tool and has strength 1.5 and 6, unlike
        // Minecraft, where several differ, such as grass_block and dirt, which are softer and
        // breakable by hand.
        for (String id : new String[]{"white_concrete", "black_concrete", "gold_block", "granite", "packed_ice", "blue_ice", "packed_mud", "grass_block", "dirt"}) register(id, s().method_29292().method_9629(1.5f, 6f));
    }
}
