/*
 * Subscribes to Cobblemon's faint and capture events and, when the affected Pokémon's species name
 * is arceus, moves players out with HallOfOriginTeleporter.teleportFromHallOfOrigin. Only players
 * whose current world key equals HALL_OF_ORIGIN_WORLD_KEY are moved. On a faint, each class_3222
 * player in the Arceus entity's world is checked against a 64.0 limit. On a capture, the capturing
 * player is used directly when the event supplies one. Exceptions are caught and logged at each
 * step instead of being thrown out of the callbacks, and register must run at startup for any of
 * this to happen.
 */
package github.jorgaomc.event;

import com.cobblemon.mod.common.api.Priority;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.pokemon.Pokemon;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.world.dimension.HallOfOriginWorld;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Event handler for Arceus battle resolution and cleanup.
 * When Arceus faints or is captured, teleport the player back from the Hall of Origin.
 * 
 * Usage: Call ArceusEventHandler.register() during mod initialization
 */
public class ArceusEventHandler {
    
    /**
     * Registers all Arceus event handlers.
     * Includes faint handling and capture handling.
     */
    public static void register() {
		// Each subscriber lambda yields kotlin.Unit.INSTANCE on every path, including the early
		// null return, as the Kotlin-based event API expects.
		CobblemonEvents.POKEMON_FAINTED.subscribe(Priority.NORMAL, event -> {
			try {
				Pokemon pokemon = event.getPokemon();
				if (pokemon == null) return kotlin.Unit.INSTANCE;
				if (isArceus(pokemon)) {
					handleArceusResolvedNearbyPlayers(pokemon);
				}
			} catch (Exception e) {
				LegendaryMonuments.LOGGER.error("Error handling Arceus fainted event", e);
			}
			return kotlin.Unit.INSTANCE;
		});

		CobblemonEvents.POKEMON_CAPTURED.subscribe(Priority.NORMAL, event -> {
			try {
				Pokemon pokemon = event.getPokemon();
				if (pokemon == null) return kotlin.Unit.INSTANCE;
				if (isArceus(pokemon)) {
					class_3222 player = event.getPlayer();
					// player is already typed class_3222, so this test fails only when getPlayer
					// returned null; that case falls back to sweeping the players around the
					// Arceus entity.
					if (player instanceof class_3222) {
						maybeTeleportFromHallOfOrigin(player);
					} else {
						handleArceusResolvedNearbyPlayers(pokemon);
					}
				}
			} catch (Exception e) {
				LegendaryMonuments.LOGGER.error("Error handling Arceus captured event", e);
			}
			return kotlin.Unit.INSTANCE;
		});

		LegendaryMonuments.LOGGER.info("Registered Arceus event handler (faint/capture -> teleport from Hall of Origin)");
    }
    
	private static boolean isArceus(Pokemon pokemon) {
		try {
			// The comparison ignores case, so Arceus and ARCEUS both match; a null species or any
			// throwable during the lookup gives false instead of failing the event.
			return pokemon.getSpecies() != null && "arceus".equalsIgnoreCase(pokemon.getSpecies().getName());
		} catch (Throwable t) {
			return false;
		}
	}
    
	private static void handleArceusResolvedNearbyPlayers(Pokemon arceus) {
		try {
			// A Pokémon with no entity, or an entity with no world, leaves nothing to search
			// around, so no one is teleported.
			if (arceus.getEntity() == null || arceus.getEntity().method_37908() == null) return;
			class_1937 world = arceus.getEntity().method_37908();
			world.method_18456().forEach(player -> {
				if (player instanceof class_3222 serverPlayer) {
					// Players are considered only when the Arceus entity's own world is the Hall
					// of Origin and the method_5739 value against that entity is at most 64.0.
					if (world instanceof class_3218 sw && sw.method_27983() == HallOfOriginWorld.HALL_OF_ORIGIN_WORLD_KEY) {
						// Only teleport players within a sane radius
						if (arceus.getEntity() != null && player.method_5739(arceus.getEntity()) <= 64.0) {
							maybeTeleportFromHallOfOrigin(serverPlayer);
						}
					}
				}
			});
		} catch (Exception e) {
			LegendaryMonuments.LOGGER.warn("Failed handling nearby players for Arceus resolution", e);
		}
	}

	private static void maybeTeleportFromHallOfOrigin(class_3222 player) {
		try {
			// For a player whose world is not the Hall of Origin key this does nothing, so it can
			// be called for any class_3222.
			if (player.method_37908() instanceof class_3218 sw && sw.method_27983() == HallOfOriginWorld.HALL_OF_ORIGIN_WORLD_KEY) {
				LegendaryMonuments.LOGGER.info("Teleporting {} from Hall of Origin after Arceus event", player.method_5477().getString());
				github.jorgaomc.world.dimension.HallOfOriginTeleporter.teleportFromHallOfOrigin(player);
			}
		} catch (Exception e) {
			LegendaryMonuments.LOGGER.error("Error teleporting player from Hall of Origin", e);
		}
	}
}
