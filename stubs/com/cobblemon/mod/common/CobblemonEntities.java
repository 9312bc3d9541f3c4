/** Stand-in for Cobblemon CobblemonEntities: the Pokémon entity type, registered as cobblemon:pokemon. */
package com.cobblemon.mod.common;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class CobblemonEntities {
    public static final CobblemonEntities INSTANCE = new CobblemonEntities();

    public static final class_1299<PokemonEntity> POKEMON = class_2378.method_10230(class_7923.field_41177,
            class_2960.method_60655("cobblemon", "pokemon"),
            class_1299.class_1300.<PokemonEntity>method_5903((type, world) -> new PokemonEntity(world, new Pokemon(), type), class_1311.field_6294)
                    .method_5905("cobblemon:pokemon"));

    private CobblemonEntities() {}
}
