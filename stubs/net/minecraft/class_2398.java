/** Stand-in for Minecraft 1.21.1 ParticleTypes (intermediary class_2398): each registered in minecraft:particle_type. */
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11203 = simple("poof"); // POOF
    public static final class_2400 field_11205 = simple("crit"); // CRIT
    public static final class_2400 field_11207 = simple("end_rod"); // END_ROD
    public static final class_2400 field_11211 = simple("happy_villager"); // HAPPY_VILLAGER
    public static final class_2400 field_11215 = simple("enchant"); // ENCHANT
    public static final class_2396<class_2388> field_11217 = register("block", new class_2396<>(false)); // BLOCK
    public static final class_2396<class_2390> field_11212 = register("dust", new class_2396<>(false)); // DUST
    public static final class_2400 field_11227 = simple("sweep_attack"); // SWEEP_ATTACK
    public static final class_2400 field_11236 = simple("explosion"); // EXPLOSION
    public static final class_2400 field_11237 = simple("large_smoke"); // LARGE_SMOKE
    public static final class_2400 field_11239 = simple("lava"); // LAVA
    public static final class_2400 field_11240 = simple("flame"); // FLAME
    public static final class_2400 field_22246 = simple("soul_fire_flame"); // SOUL_FIRE_FLAME
    public static final class_2400 field_23114 = simple("soul"); // SOUL
    public static final class_2400 field_28479 = simple("glow"); // GLOW

    private static class_2400 simple(String id) { return register(id, new class_2400(false)); }

    private static <T extends class_2396<?>> T register(String id, T type) {
        return class_2378.method_10230(class_156.<class_2396<?>>staticRegistry("particle_type"), class_2960.method_60656(id), type);
    }
}
