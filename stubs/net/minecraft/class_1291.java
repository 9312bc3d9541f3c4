/** Stand-in for Minecraft 1.21.1 StatusEffect (intermediary class_1291). */
package net.minecraft;

public class class_1291 {
    private final boolean beneficial;
    private final int color;

    public class_1291(boolean beneficial, int color) { this.beneficial = beneficial; this.color = color; }

    public int method_5556() { return color; } // getColor
    public boolean method_5573() { return beneficial; } // isBeneficial
}
