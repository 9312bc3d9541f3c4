/** Stand-in for Minecraft 1.21.1 BlockSoundGroup (intermediary class_2498): the sounds of a block. */
package net.minecraft;

public class class_2498 {
    public static final class_2498 field_11547 = of("wood"); // WOOD
    public static final class_2498 field_11544 = of("stone"); // STONE
    public static final class_2498 field_11533 = of("metal"); // METAL
    public static final class_2498 field_11537 = of("glass"); // GLASS
    public static final class_2498 field_11543 = of("wool"); // WOOL
    public static final class_2498 field_11535 = of("grass"); // GRASS
    public static final class_2498 field_27197 = of("amethyst"); // AMETHYST_BLOCK

    public final float field_11542; // volume
    public final float field_11540; // pitch
    private final class_3414 breakSound, stepSound, placeSound, hitSound, fallSound;

    public class_2498(float volume, float pitch, class_3414 breakSound, class_3414 stepSound, class_3414 placeSound, class_3414 hitSound, class_3414 fallSound) {
        this.field_11542 = volume; this.field_11540 = pitch;
        this.breakSound = breakSound; this.stepSound = stepSound; this.placeSound = placeSound; this.hitSound = hitSound; this.fallSound = fallSound;
    }

    /** A group whose sounds are minecraft:block.NAME.break/step/place/hit/fall. */
    private static class_2498 of(String name) {
        return new class_2498(1f, 1f, sound(name, "break"), sound(name, "step"), sound(name, "place"), sound(name, "hit"), sound(name, "fall"));
    }
    private static class_3414 sound(String group, String kind) {
        return class_3414.method_47908(class_2960.method_60655("minecraft", "block." + group + "." + kind));
    }

    public float method_10597() { return field_11542; } // getVolume
    public float method_10599() { return field_11540; } // getPitch
    public class_3414 method_10595() { return breakSound; } // getBreakSound
    public class_3414 method_10594() { return stepSound; } // getStepSound
    public class_3414 method_10598() { return placeSound; } // getPlaceSound
    public class_3414 method_10596() { return hitSound; } // getHitSound
    public class_3414 method_10593() { return fallSound; } // getFallSound
}
