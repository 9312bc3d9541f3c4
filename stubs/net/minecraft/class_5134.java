/** Stand-in for Minecraft 1.21.1 entity.attribute.EntityAttributes (intermediary class_5134). */
package net.minecraft;

public class class_5134 {
    public static class_5134 field_23719; // GENERIC_MOVEMENT_SPEED
    public static class_5134 field_23721; // GENERIC_ATTACK_DAMAGE
    public static class_5134 field_23722; // GENERIC_ATTACK_KNOCKBACK
    public static class_5134 field_23723; // GENERIC_ATTACK_SPEED
    public static class_5134 field_23724; // GENERIC_ARMOR
}
