/** Stand-in for Minecraft 1.21.1 sound.BlockSoundGroup (intermediary class_2498). */
package net.minecraft;

public class class_2498 {
    public class_3414 method_10593() { return null; } // getFallSound
    public class_3414 method_10594() { return null; } // getStepSound
    public class_3414 method_10595() { return null; } // getBreakSound
    public class_3414 method_10596() { return null; } // getHitSound
    public class_3414 method_10598() { return null; } // getPlaceSound
    public static class_2498 field_11533; // METAL
    public static class_2498 field_11537; // GLASS
    public static class_2498 field_11543; // WOOL
    public static class_2498 field_11544; // STONE
    public static class_2498 field_11547; // WOOD
    public static class_2498 field_27197; // AMETHYST_BLOCK
}
