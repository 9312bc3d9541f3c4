/** Stand-in for Cobblemon CobblemonItems: the Cobblemon items the mod looks up by id, registered as Cobblemon's start registers them. */
package com.cobblemon.mod.common;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class CobblemonItems {
    public static final class_1792 UPGRADE = register("upgrade");
    public static final class_1792 PC = register("pc");
    public static final class_1792 HEALING_MACHINE = register("healing_machine");
    public static final class_1792 POKEDEX_WHITE = register("pokedex_white");

    private CobblemonItems() {}

    private static class_1792 register(String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("cobblemon", path), new class_1792(new class_1792.class_1793()));
    }

    /** Host: loads the class, registering the items once. */
    public static void register() {}
}
