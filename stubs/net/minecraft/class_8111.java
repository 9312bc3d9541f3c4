/** Stand-in for Minecraft 1.21.1 DamageTypes (intermediary class_8111): keys in minecraft:damage_type. */
package net.minecraft;

/**
 * Only three of Minecraft's damage type keys exist here, under the same ids.
 */
public class class_8111 {
    private static final class_5321<class_2378<class_8110>> REGISTRY = class_5321.method_29180(class_2960.method_60656("damage_type"));

    public static final class_5321<class_8110> field_42345 = of("fall"); // FALL
    public static final class_5321<class_8110> PLAYER_ATTACK = of("player_attack");
    public static final class_5321<class_8110> GENERIC = of("generic");

    private static class_5321<class_8110> of(String id) { return class_5321.method_29179(REGISTRY, class_2960.method_60656(id)); }
}
