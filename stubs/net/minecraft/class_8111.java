/** Stand-in for Minecraft 1.21.1 entity.damage.DamageTypes (intermediary class_8111). */
package net.minecraft;

public class class_8111 {
    public static class_5321 field_42345; // FALL
}
