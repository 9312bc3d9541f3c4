/** Stand-in for Minecraft 1.21.1 enchantment.Enchantments (intermediary class_1893). */
package net.minecraft;

public class class_1893 {
    public static class_1893 field_9099; // SILK_TOUCH
    public static class_1893 field_9101; // MENDING
    public static class_1893 field_9110; // LOOTING
    public static class_1893 field_9112; // BANE_OF_ARTHROPODS
    public static class_1893 field_9118; // SHARPNESS
    public static class_1893 field_9119; // UNBREAKING
    public static class_1893 field_9123; // SMITE
    public static class_1893 field_9124; // FIRE_ASPECT
    public static class_1893 field_9130; // FORTUNE
    public static class_1893 field_9131; // EFFICIENCY
}
