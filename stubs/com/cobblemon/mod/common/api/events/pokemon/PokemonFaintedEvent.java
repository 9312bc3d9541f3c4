/** Stand-in for Cobblemon PokemonFaintedEvent: a Pokémon fainted. */
package com.cobblemon.mod.common.api.events.pokemon;

import com.cobblemon.mod.common.pokemon.Pokemon;

public class PokemonFaintedEvent {
    private final Pokemon pokemon;
    private final int faintedTimer;

    public PokemonFaintedEvent(Pokemon pokemon, int faintedTimer) {
        this.pokemon = pokemon;
        this.faintedTimer = faintedTimer;
    }

    public Pokemon getPokemon() {
        return pokemon;
    }

    public int getFaintedTimer() {
        return faintedTimer;
    }
}
