/** Stand-in for Minecraft 1.21.1 particle.ParticleTypes (intermediary class_2398). */
package net.minecraft;

public class class_2398 {
    public static class_2398 field_11203; // POOF
    public static class_2398 field_11205; // CRIT
    public static class_2398 field_11207; // END_ROD
    public static class_2398 field_11211; // HAPPY_VILLAGER
    public static class_2398 field_11215; // ENCHANT
    public static class_2398 field_11217; // BLOCK
    public static class_2398 field_11227; // SWEEP_ATTACK
    public static class_2398 field_11236; // EXPLOSION
    public static class_2398 field_11237; // LARGE_SMOKE
    public static class_2398 field_11239; // LAVA
    public static class_2398 field_11240; // FLAME
    public static class_2398 field_22246; // SOUL_FIRE_FLAME
    public static class_2398 field_23114; // SOUL
    public static class_2398 field_28479; // GLOW
}
