/** Stand-in for Minecraft 1.21.1 resource.featuretoggle.FeatureFlags (intermediary class_7701). */
package net.minecraft;

public class class_7701 {
    public static class_7699 field_40182; // VANILLA_FEATURES
}
