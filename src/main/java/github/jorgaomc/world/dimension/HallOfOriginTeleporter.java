/*
 * Moves server players into and out of the Hall of Origin dimension, and puts them back at a fixed
 * point when they fall below its floor. Entering teleports the player to SPAWN_POS and then calls
 * ensureStructurePlaced. That method loads the chunk holding STRUCTURE_POS, tries to force it, and
 * pastes the hall_of_origin template there when method_22347 holds for that block. Leaving sends
 * the player to their own overworld respawn point, or else to the overworld spawn.
 */
package github.jorgaomc.world.dimension;

import github.jorgaomc.LegendaryMonuments;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2415;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3485;
import net.minecraft.class_3492;

/**
 * Utilities for teleporting players between the Overworld and the Hall of Origin dimension.
 */
public class HallOfOriginTeleporter {

	/**
	 * Arrival point both for entering and for void recovery; x and z get 0.5 added so the player
	 * lands in the middle of the block column.
	 */
	private static final class_2338 SPAWN_POS = new class_2338(13, 6, 74);
	/**
	 * Anchor for the template paste. Its chunk coordinates are 1 >> 4 = 0 and 1 >> 4 = 0, so chunk
	 * 0, 0 is the one loaded and forced.
	 */
	private static final class_2338 STRUCTURE_POS = new class_2338(1, 5, 1);

	public static boolean teleportToHallOfOrigin(class_3222 player) {
		class_3218 hall = player.method_5682().method_3847(HallOfOriginWorld.HALL_OF_ORIGIN_WORLD_KEY);

		// A missing dimension ends the call with false before the player is moved.
		if (hall == null) {
			LegendaryMonuments.LOGGER.error("Failed to find Hall of Origin dimension");
			return false;
		}

		double x = SPAWN_POS.method_10263() + 0.5;
		double y = SPAWN_POS.method_10264();
		double z = SPAWN_POS.method_10260() + 0.5;

		player.method_14251(hall, x, y, z, player.method_36454(), player.method_36455());

		// Runs on every entry, after the move, so the structure check repeats each time a player
		// arrives.
		ensureStructurePlaced(hall);

		player.method_7353(class_2561.method_43471("message.legendarymonuments.enter_hall_of_origin"), true);
		return true;
	}

	public static boolean teleportFromHallOfOrigin(class_3222 player) {
		class_3218 overworld = player.method_5682().method_30002();

		class_2338 spawnPos = player.method_26280();
		// The player's own respawn point is used only when one is set and lies in the overworld;
		// otherwise the overworld spawn is used.
		if (spawnPos == null || !class_1937.field_25179.equals(player.method_26281())) {
			spawnPos = overworld.method_43126();
		}

		double x = spawnPos.method_10263() + 0.5;
		// Clamps the height to at least 1, so a spawn at height -10 gives y = 1.
		double y = Math.max(1, spawnPos.method_10264());
		double z = spawnPos.method_10260() + 0.5;

		player.method_14251(overworld, x, y, z, player.method_36454(), player.method_36455());

		player.method_7353(class_2561.method_43471("message.legendarymonuments.exit_hall_of_origin"), true);
		return true;
	}

	public static void handleVoidFall(class_3222 player) {
		// Triggers only in this dimension, and only once the player's height drops below 0.
		if (player.method_37908().method_27983() == HallOfOriginWorld.HALL_OF_ORIGIN_WORLD_KEY && player.method_23318() < 0) {
			class_3218 current = (class_3218) player.method_37908();
			player.method_14251(current,
					SPAWN_POS.method_10263() + 0.5,
					SPAWN_POS.method_10264(),
					SPAWN_POS.method_10260() + 0.5,
					player.method_36454(),
					player.method_36455());

			// Zeroes velocity so the player arrives back at SPAWN_POS at rest instead of keeping
			// the fall speed.
			player.method_18800(0, 0, 0);
			player.field_6037 = true;

			player.method_7353(class_2561.method_43471("message.legendarymonuments.hall_origin_void_return"), true);
		}
	}

	private static void ensureStructurePlaced(class_3218 world) {
		int cx = STRUCTURE_POS.method_10263() >> 4;
		int cz = STRUCTURE_POS.method_10260() >> 4;

		world.method_8497(cx, cz);
		try {
			// Any Throwable from method_17988 is only logged at debug level, so the placement
			// check below still runs.
			world.method_17988(cx, cz, true);
		} catch (Throwable t) {
			LegendaryMonuments.LOGGER.debug("setChunkForced not available or failed: {}", t.toString());
		}

		// Placement happens only when method_22347 is true for STRUCTURE_POS, so once the template
		// fills that block, later arrivals skip it.
		if (world.method_22347(STRUCTURE_POS)) {
			placeStructureTemplate(world, "hall_of_origin", STRUCTURE_POS);
			LegendaryMonuments.LOGGER.info("Attempted Hall of Origin structure placement at {}", STRUCTURE_POS);
		}
	}

	private static void placeStructureTemplate(class_3218 world, String templateName, class_2338 pos) {
		class_2960 templateId = class_2960.method_60655("legendarymonuments", templateName);
		class_3485 structureManager = world.method_8503().method_27727();

		// A missing template only logs an error; nothing is placed and the caller is not told.
		structureManager.method_15094(templateId).ifPresentOrElse(
				template -> {
					// These settings go to method_15172 together with the world's own random
					// source, and pos is passed twice in that call.
					class_3492 placementSettings = new class_3492()
							.method_15125(class_2415.field_11302)
							.method_15123(class_2470.field_11467)
							.method_15133(false);

					// Flag 2: notify listeners
					template.method_15172(world, pos, pos, placementSettings, world.method_8409(), 2);
					LegendaryMonuments.LOGGER.info("Successfully placed structure template {} at {}", templateId, pos);
				},
				() -> LegendaryMonuments.LOGGER.error("Structure template {} not found", templateId));
	}
}
