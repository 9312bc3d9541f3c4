/** Stand-in for Minecraft 1.21.1 EntityAttribute (intermediary class_1320). */
package net.minecraft;

public class class_1320 {
    private final String translationKey;
    private final double fallback, min, max;

    public class_1320(String translationKey, double fallback, double min, double max) {
        this.translationKey = translationKey; this.fallback = fallback; this.min = min; this.max = max;
    }

    public double getDefaultValue() { return fallback; }
    public String getTranslationKey() { return translationKey; }
    /**
     * Unlike the game's base attribute, this clamps the value.
     */
    public double clamp(double value) { return Double.isNaN(value) ? min : Math.max(min, Math.min(max, value)); }
}
