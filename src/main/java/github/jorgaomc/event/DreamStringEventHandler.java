/*
 * Listens for Cobblemon faint events and, at night on a server world, gives each nearby player a
 * Dream String stack, dropping it when the inventory is full.
 */
package github.jorgaomc.event;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.pokemon.Pokemon;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.ModItems;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_3218;

/**
 * A Pokémon fainting at night gives each player within 64 blocks one Dream String.
 */
public class DreamStringEventHandler {

    public static void register() {
        CobblemonEvents.POKEMON_FAINTED.subscribe(Priority.NORMAL, event -> {
            try {
                Pokemon pokemon = event.getPokemon();
                class_1297 entity = pokemon == null ? null : pokemon.getEntity();
                // Skips Pokémon with no entity and any entity not in a server world, so nothing is
                // granted on the client.
                if (entity == null || !(entity.method_37908() instanceof class_3218 world)) return kotlin.Unit.INSTANCE;
                // Night is time of day 13000 to 23000 of each 24000-tick day.
                long time = world.method_8532() % 24000L;
                if (time < 13000L || time >= 23000L) return kotlin.Unit.INSTANCE;
                for (class_1657 player : world.method_18456()) {
                    // The distance is straight-line from player to entity, and exactly 64 blocks
                    // still counts.
                    if (player.method_5739(entity) <= 64.0) {
                        class_1799 drop = new class_1799(ModItems.DREAM_STRING);
                        // If the stack does not fit in the inventory it is dropped at the player
                        // instead, so it is never lost.
                        if (!player.method_7270(drop)) player.method_7328(drop, false);
                    }
                }
            } catch (Exception e) {
                // Errors are logged and swallowed so they never reach Cobblemon's event bus; the
                // handler returns Unit on every path.
                LegendaryMonuments.LOGGER.error("Error handling dream string fainted event", e);
            }
            return kotlin.Unit.INSTANCE;
        });
        LegendaryMonuments.LOGGER.info("Registered dream string event handler (faint at night -> dream string)");
    }
}
