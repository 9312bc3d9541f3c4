/** Stand-in for Minecraft 1.21.1 entity.effect.StatusEffects (intermediary class_1294). */
package net.minecraft;

public class class_1294 {
    public static class_1294 field_5909; // SLOWNESS
    public static class_1294 field_5912; // GLOWING
    public static class_1294 field_5917; // HASTE
    public static class_1294 field_5919; // BLINDNESS
    public static class_1294 field_5926; // LUCK
}
