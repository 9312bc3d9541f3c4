/** Stand-in for Minecraft 1.21.1 BlockTags (intermediary class_3481): block tag keys under their Minecraft ids. */
package net.minecraft;

public class class_3481 {
    private static class_6862<class_2248> of(String id) { return class_6862.method_40092(class_7924.field_41254, class_2960.method_60656(id)); }

    /**
     * Only these block tag keys exist in this stub, while Minecraft's BlockTags defines many more.
     */
    public static final class_6862<class_2248> field_15468 = of("wooden_slabs"); // WOODEN_SLABS
    public static final class_6862<class_2248> field_15471 = of("planks"); // PLANKS
    public static final class_6862<class_2248> field_15472 = of("standing_signs"); // STANDING_SIGNS
    public static final class_6862<class_2248> field_15477 = of("wooden_pressure_plates"); // WOODEN_PRESSURE_PLATES
    public static final class_6862<class_2248> field_15492 = of("wall_signs"); // WALL_SIGNS
    public static final class_6862<class_2248> field_15499 = of("wooden_buttons"); // WOODEN_BUTTONS
    public static final class_6862<class_2248> field_15502 = of("wooden_stairs"); // WOODEN_STAIRS
    public static final class_6862<class_2248> field_17619 = of("wooden_fences"); // WOODEN_FENCES
    public static final class_6862<class_2248> field_23210 = of("logs_that_burn"); // LOGS_THAT_BURN
    public static final class_6862<class_2248> field_25147 = of("fence_gates"); // FENCE_GATES
    public static final class_6862<class_2248> field_33715 = of("mineable/pickaxe"); // PICKAXE_MINEABLE
    public static final class_6862<class_2248> field_49925 = of("incorrect_for_netherite_tool"); // INCORRECT_FOR_NETHERITE_TOOL
    public static final class_6862<class_2248> field_49927 = of("incorrect_for_iron_tool"); // INCORRECT_FOR_IRON_TOOL
}
