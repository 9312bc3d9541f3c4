/** Stand-in for Cobblemon PokemonEntity: a living entity holding its Pokemon. */
package com.cobblemon.mod.common.entity.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;

public class PokemonEntity extends class_1309 {
    private Pokemon pokemon;

    /** The entity is not yet in the world; the Pokémon's getEntity() returns it from now on. */
    public PokemonEntity(class_1937 world, Pokemon pokemon, class_1299<? extends PokemonEntity> type) {
        super(type, world);
        setPokemon(pokemon);
    }

    public Pokemon getPokemon() {
        return pokemon;
    }

    public void setPokemon(Pokemon pokemon) {
        if (this.pokemon != null && this.pokemon.getEntity() == this) this.pokemon.setEntity(null);
        this.pokemon = pokemon;
        pokemon.setEntity(this);
    }
}
