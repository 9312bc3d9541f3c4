/** Stand-in for Minecraft 1.21.1 MathHelper (intermediary class_3532). */
package net.minecraft;

public class class_3532 {
    public static int method_15340(int value, int min, int max) { return Math.min(Math.max(value, min), max); } // clamp
    public static float method_15363(float value, float min, float max) { return value < min ? min : Math.min(value, max); } // clamp
    public static double method_15350(double value, double min, double max) { return value < min ? min : Math.min(value, max); } // clamp
    public static int method_15357(double value) { return (int) Math.floor(value); } // floor
    public static int method_15375(float value) { return (int) Math.floor(value); } // floor
    public static int method_15384(double value) { return (int) Math.ceil(value); } // ceil
    /**
     * Computed with Math.sin here, while Minecraft reads a 65536-entry lookup table, so results
     * can differ slightly; cos below likewise.
     */
    public static float method_15374(float value) { return (float) Math.sin(value); } // sin
    public static float method_15362(float value) { return (float) Math.cos(value); } // cos
    public static float method_15355(float value) { return (float) Math.sqrt(value); } // sqrt
    public static float method_16439(float delta, float start, float end) { return start + delta * (end - start); } // lerp
    public static double method_16436(double delta, double start, double end) { return start + delta * (end - start); } // lerp
    public static float method_15393(float degrees) { float f = degrees % 360f; if (f >= 180f) f -= 360f; if (f < -180f) f += 360f; return f; } // wrapDegrees
    public static double method_15338(double degrees) { double d = degrees % 360; if (d >= 180) d -= 360; if (d < -180) d += 360; return d; } // wrapDegrees

    /** hsvToRgb(hue, saturation, value): hue in [0,1) around the colour wheel; returns 0xRRGGBB */
    public static int method_15369(float hue, float saturation, float value) {
        float h = (hue - (float) Math.floor(hue)) * 6f;
        int sector = (int) h % 6;
        float f = h - (int) h;
        float p = value * (1f - saturation), q = value * (1f - f * saturation), t = value * (1f - (1f - f) * saturation);
        float r, g, b;
        switch (sector) {
            case 0 -> { r = value; g = t; b = p; }
            case 1 -> { r = q; g = value; b = p; }
            case 2 -> { r = p; g = value; b = t; }
            case 3 -> { r = p; g = q; b = value; }
            case 4 -> { r = t; g = p; b = value; }
            default -> { r = value; g = p; b = q; }
        }
        return method_15340((int) (r * 255f), 0, 255) << 16 | method_15340((int) (g * 255f), 0, 255) << 8 | method_15340((int) (b * 255f), 0, 255);
    }
}
