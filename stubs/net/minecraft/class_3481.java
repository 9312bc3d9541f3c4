/** Stand-in for Minecraft 1.21.1 registry.tag.BlockTags (intermediary class_3481). */
package net.minecraft;

public class class_3481 {
    public static class_3481 field_15468; // WOODEN_SLABS
    public static class_3481 field_15471; // PLANKS
    public static class_3481 field_15472; // STANDING_SIGNS
    public static class_3481 field_15477; // WOODEN_PRESSURE_PLATES
    public static class_3481 field_15492; // WALL_SIGNS
    public static class_3481 field_15499; // WOODEN_BUTTONS
    public static class_3481 field_15502; // WOODEN_STAIRS
    public static class_3481 field_17619; // WOODEN_FENCES
    public static class_3481 field_23210; // LOGS_THAT_BURN
    public static class_3481 field_25147; // FENCE_GATES
    public static class_3481 field_33715; // PICKAXE_MINEABLE
    public static class_3481 field_49925; // INCORRECT_FOR_NETHERITE_TOOL
    public static class_3481 field_49927; // INCORRECT_FOR_IRON_TOOL
}
