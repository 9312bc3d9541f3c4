/** Stand-in for Minecraft 1.21.1 ItemTags (intermediary class_3489): item tag keys under their Minecraft ids. */
package net.minecraft;

public class class_3489 {
    private static class_6862<class_1792> of(String id) { return class_6862.method_40092(class_7924.field_41197, class_2960.method_60656(id)); }

    public static final class_6862<class_1792> field_15533 = of("signs"); // SIGNS
    public static final class_6862<class_1792> field_15534 = of("wooden_slabs"); // WOODEN_SLABS
    public static final class_6862<class_1792> field_15537 = of("planks"); // PLANKS
    public static final class_6862<class_1792> field_15540 = of("wooden_pressure_plates"); // WOODEN_PRESSURE_PLATES
    public static final class_6862<class_1792> field_15555 = of("wooden_buttons"); // WOODEN_BUTTONS
    public static final class_6862<class_1792> field_15557 = of("wooden_stairs"); // WOODEN_STAIRS
    public static final class_6862<class_1792> field_17620 = of("wooden_fences"); // WOODEN_FENCES
    public static final class_6862<class_1792> field_23212 = of("logs_that_burn"); // LOGS_THAT_BURN
    public static final class_6862<class_1792> field_40858 = of("fence_gates"); // FENCE_GATES
}
