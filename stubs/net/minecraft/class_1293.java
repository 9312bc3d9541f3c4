/** Stand-in for Minecraft 1.21.1 StatusEffectInstance (intermediary class_1293). */
package net.minecraft;

public class class_1293 {
    public static final int INFINITE = -1;
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;
    private final boolean ambient, showParticles, showIcon;

    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles, boolean showIcon) {
        this.type = type; this.duration = duration; this.amplifier = amplifier;
        this.ambient = ambient; this.showParticles = showParticles; this.showIcon = showIcon;
    }
    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean showParticles) { this(type, duration, amplifier, ambient, showParticles, showParticles); }
    public class_1293(class_6880<class_1291> type, int duration, int amplifier) { this(type, duration, amplifier, false, true); }
    public class_1293(class_6880<class_1291> type, int duration) { this(type, duration, 0); }
    public class_1293(class_1293 other) { this(other.type, other.duration, other.amplifier, other.ambient, other.showParticles, other.showIcon); }

    public class_6880<class_1291> method_5579() { return type; } // getEffectType
    public int method_5584() { return duration; } // getDuration
    public int method_5578() { return amplifier; } // getAmplifier
    public boolean method_5591() { return ambient; } // isAmbient
    public boolean method_5581() { return showParticles; } // shouldShowParticles
    public boolean method_5592() { return showIcon; } // shouldShowIcon
    public boolean method_48559() { return duration == INFINITE; } // isInfinite

    /** One tick: counts the duration down; false once it has run out. */
    public boolean method_5585(class_1309 entity, Runnable overwriteCallback) { // update
        // The entity and the callback are ignored, unlike StatusEffectInstance, which also applies
        // the effect's per-tick update and runs the callback when a hidden effect takes over.
        if (method_48559()) return true;
        if (duration > 0) duration--;
        return duration > 0;
    }

    /** Whether this instance would replace {@code old} of the same effect (stronger, or as strong and longer). */
    public boolean isBetterThan(class_1293 old) {
        if (amplifier != old.amplifier) return amplifier > old.amplifier;
        if (old.method_48559()) return false;
        return method_48559() || duration > old.duration;
    }

    @Override public String toString() { return type + " x" + (amplifier + 1) + ", duration " + duration; }
}
