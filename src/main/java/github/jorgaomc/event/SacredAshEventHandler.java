/*
 * Listens for Cobblemon capture events and gives the capturing player one Sacred Ash when the
 * captured species is Ho-Oh, dropping it if the inventory has no room.
 */
package github.jorgaomc.event;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.pokemon.Pokemon;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.ModItems;

import java.util.Locale;

import net.minecraft.class_1799;
import net.minecraft.class_3222;

/**
 * Capturing a Ho-Oh gives the capturing player one Sacred Ash.
 */
public class SacredAshEventHandler {

    public static void register() {
        CobblemonEvents.POKEMON_CAPTURED.subscribe(Priority.NORMAL, event -> {
            try {
                Pokemon pokemon = event.getPokemon();
                class_3222 player = event.getPlayer();
                // Captures with no Pokémon, species or player are ignored rather than throwing.
                if (pokemon == null || pokemon.getSpecies() == null || player == null) return kotlin.Unit.INSTANCE;
                // "Ho-Oh" matches with or without the hyphen.
                if ("hooh".equals(pokemon.getSpecies().getName().toLowerCase(Locale.ROOT).replace("-", ""))) {
                    class_1799 ash = new class_1799(ModItems.SACRED_ASH);
                    // An ash that cannot be inserted is dropped at the player's position instead.
                    if (!player.method_7270(ash)) player.method_7328(ash, false);
                }
            } catch (Exception e) {
                // Logged and swallowed so a failure never breaks Cobblemon's capture handling.
                LegendaryMonuments.LOGGER.error("Error handling sacred ash captured event", e);
            }
            return kotlin.Unit.INSTANCE;
        });
        LegendaryMonuments.LOGGER.info("Registered sacred ash event handler (Ho-Oh capture -> sacred ash)");
    }
}
