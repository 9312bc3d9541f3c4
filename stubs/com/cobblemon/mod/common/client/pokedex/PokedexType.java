/** Stand-in for Cobblemon PokedexType: the Pokédex skin. */
package com.cobblemon.mod.common.client.pokedex;

public enum PokedexType {
    BLACK,
    BLUE,
    GREEN,
    PINK,
    RED,
    WHITE,
    YELLOW
}
