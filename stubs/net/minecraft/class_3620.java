/** Stand-in for Minecraft 1.21.1 MapColor (intermediary class_3620): an id and an RGB colour. */
package net.minecraft;

public class class_3620 {
    private static final class_3620[] COLORS = new class_3620[64];
    public static final class_3620 field_16008 = new class_3620(0, 0); // CLEAR
    public static final class_3620 field_16014 = new class_3620(24, 0x7F3FB2); // PURPLE

    public final int field_16021; // id
    public final int field_16011; // color

    private class_3620(int id, int color) { this.field_16021 = id; this.field_16011 = color; COLORS[id] = this; }

    /**
     * Out-of-range ids give CLEAR; Minecraft throws.
     */
    public static class_3620 method_38480(int id) { class_3620 c = id >= 0 && id < 64 ? COLORS[id] : null; return c == null ? field_16008 : c; } // get
}
