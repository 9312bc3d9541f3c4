/** Stand-in for Minecraft 1.21.1 world.gen.GenerationStep (intermediary class_2893). */
package net.minecraft;

public class class_2893 {
    public static enum class_2894 {
        ;
    }
    public static enum class_2895 {
        field_13173 /* SURFACE_STRUCTURES */, field_13176 /* UNDERGROUND_ORES */, field_13178 /* VEGETAL_DECORATION */;
    }
}
