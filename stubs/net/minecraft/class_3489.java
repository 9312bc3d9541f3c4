/** Stand-in for Minecraft 1.21.1 registry.tag.ItemTags (intermediary class_3489). */
package net.minecraft;

public class class_3489 {
    public static class_3489 field_15533; // SIGNS
    public static class_3489 field_15534; // WOODEN_SLABS
    public static class_3489 field_15537; // PLANKS
    public static class_3489 field_15540; // WOODEN_PRESSURE_PLATES
    public static class_3489 field_15555; // WOODEN_BUTTONS
    public static class_3489 field_15557; // WOODEN_STAIRS
    public static class_3489 field_17620; // WOODEN_FENCES
    public static class_3489 field_23212; // LOGS_THAT_BURN
    public static class_3489 field_40858; // FENCE_GATES
}
