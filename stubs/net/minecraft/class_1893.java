/** Stand-in for Minecraft 1.21.1 Enchantments (intermediary class_1893): keys into the enchantment registry. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1893 {
    private static final Map<class_5321<class_1887>, Integer> MAX_LEVELS = new LinkedHashMap<>();

    private static class_5321<class_1887> of(String id, int maxLevel) {
        class_5321<class_1887> key = class_5321.method_29179(class_7924.field_41265, class_2960.method_60656(id));
        MAX_LEVELS.put(key, maxLevel);
        return key;
    }

    public static final class_5321<class_1887> field_9118 = of("sharpness", 5); // SHARPNESS
    public static final class_5321<class_1887> field_9123 = of("smite", 5); // SMITE
    public static final class_5321<class_1887> field_9112 = of("bane_of_arthropods", 5); // BANE_OF_ARTHROPODS
    public static final class_5321<class_1887> field_9124 = of("fire_aspect", 2); // FIRE_ASPECT
    public static final class_5321<class_1887> field_9110 = of("looting", 3); // LOOTING
    public static final class_5321<class_1887> field_9131 = of("efficiency", 5); // EFFICIENCY
    public static final class_5321<class_1887> field_9099 = of("silk_touch", 1); // SILK_TOUCH
    public static final class_5321<class_1887> field_9119 = of("unbreaking", 3); // UNBREAKING
    public static final class_5321<class_1887> field_9130 = of("fortune", 3); // FORTUNE
    public static final class_5321<class_1887> field_9101 = of("mending", 1); // MENDING

    /** Host: fills an enchantment registry with one entry per key above. */
    public static void bootstrap(class_2378<class_1887> registry) {
        // Each entry carries only a translated name and max level; Minecraft's enchantments also
        // define weight, costs, slots, supported items and effects.
        MAX_LEVELS.forEach((key, max) -> registry.add(key, new class_1887(
                class_2561.method_43471(key.method_29177().method_42093("enchantment")), max)));
    }
}
