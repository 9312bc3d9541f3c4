/** Stand-in for Minecraft 1.21.1 StatusEffects (intermediary class_1294): registered in minecraft:mob_effect. */
package net.minecraft;

/**
 * Only five effects exist here, unlike StatusEffects, which registers every vanilla effect.
 */
public class class_1294 {
    public static final class_6880<class_1291> field_5909 = register("slowness", false, 0x8BAFE0); // SLOWNESS
    public static final class_6880<class_1291> field_5917 = register("haste", true, 0xD9C043); // HASTE
    public static final class_6880<class_1291> field_5919 = register("blindness", false, 0x1F1F23); // BLINDNESS
    public static final class_6880<class_1291> field_5912 = register("glowing", false, 0x94A061); // GLOWING
    public static final class_6880<class_1291> field_5926 = register("luck", true, 0x59C106); // LUCK

    private static class_6880<class_1291> register(String id, boolean beneficial, int color) {
        return class_2378.method_47985(class_156.staticRegistry("mob_effect"), class_2960.method_60656(id), new class_1291(beneficial, color));
    }
}
