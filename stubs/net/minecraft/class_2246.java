/** Stand-in for Minecraft 1.21.1 block.Blocks (intermediary class_2246). */
package net.minecraft;

public class class_2246 {
    public static java.lang.Boolean method_26114(class_2680 p0, class_1922 p1, class_2338 p2, class_1299 p3) { return null; } // never
    public static class_2246 field_9987; // BEDROCK
    public static class_2246 field_9997; // BLACK_STAINED_GLASS
    public static class_2246 field_10033; // GLASS
    public static class_2246 field_10099; // WALL_TORCH
    public static class_2246 field_10124; // AIR
    public static class_2246 field_10146; // BLACK_WOOL
    public static class_2246 field_10272; // RED_STAINED_GLASS
    public static class_2246 field_10336; // TORCH
    public static class_2246 field_10340; // STONE
    public static class_2246 field_10382; // WATER
    public static class_2246 field_10394; // OAK_SAPLING
    public static class_2246 field_10418; // COAL_ORE
    public static class_2246 field_10445; // COBBLESTONE
    public static class_2246 field_10503; // OAK_LEAVES
    public static class_2246 field_22108; // NETHERITE_BLOCK
    public static class_2246 field_22109; // ANCIENT_DEBRIS
    public static class_2246 field_23077; // NETHER_GOLD_ORE
    public static class_2246 field_28049; // DRIPSTONE_BLOCK
    public static class_2246 field_28888; // DEEPSLATE
    public static class_2246 field_28900; // DEEPSLATE_BRICKS
    public static class_2246 field_29029; // DEEPSLATE_DIAMOND_ORE
    public static class_2246 field_29219; // DEEPSLATE_COAL_ORE
    public static class_2246 field_47336; // TRIAL_SPAWNER
}
