/** Stand-in for Minecraft 1.21.1 OverlayTexture (intermediary class_4608). */
package net.minecraft;

public class class_4608 {
    /** u = 0 (no hurt tint), v = 10 (no white flash), packed as u | v << 16. */
    public static final int field_21444 = 10 << 16; // DEFAULT_UV
}
