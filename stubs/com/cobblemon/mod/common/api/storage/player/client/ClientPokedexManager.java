/** Stand-in for Cobblemon ClientPokedexManager: the client's Pokédex records (knowledge per species id). */
package com.cobblemon.mod.common.api.storage.player.client;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2960;

public class ClientPokedexManager {
    private final Map<class_2960, String> speciesRecords = new LinkedHashMap<>();

    /** Species id to knowledge ("ENCOUNTERED", "CAUGHT"); mutable. */
    public Map<class_2960, String> getSpeciesRecords() {
        return speciesRecords;
    }
}
