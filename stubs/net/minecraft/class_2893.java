/** Stand-in for Minecraft 1.21.1 GenerationStep (intermediary class_2893). */
package net.minecraft;

public class class_2893 {
    /** GenerationStep.Carver. */
    public enum class_2894 {
        field_12886 /* AIR */, field_12885 /* LIQUID */;
    }

    /** GenerationStep.Feature: the decoration steps the mod names, in generation order. */
    public enum class_2895 {
        field_13173 /* SURFACE_STRUCTURES */, field_13176 /* UNDERGROUND_ORES */, field_13178 /* VEGETAL_DECORATION */;
    }
}
