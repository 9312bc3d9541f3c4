/** Stand-in for Minecraft 1.21.1 FeatureFlags (intermediary class_7701). */
package net.minecraft;

public class class_7701 {
    public static final class_7699 field_40182 = class_7699.of(class_2960.method_60656("vanilla")); // VANILLA_FEATURES
}
