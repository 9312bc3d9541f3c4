/** Stand-in for Minecraft 1.21.1 state.property.Properties (intermediary class_2741). */
package net.minecraft;

public class class_2741 {
    public static class_2753 field_12481; // HORIZONTAL_FACING
    public static class_2754 field_12533; // DOUBLE_BLOCK_HALF
    public static class_2754 field_47408; // TRIAL_SPAWNER_STATE
    public static class_2746 field_50193; // OMINOUS
}
