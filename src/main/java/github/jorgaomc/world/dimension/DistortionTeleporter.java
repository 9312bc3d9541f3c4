package github.jorgaomc.world.dimension;

import github.jorgaomc.LegendaryMonuments;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Handles teleportation to and from the Distortion World
 */
public class DistortionTeleporter {

	/**
	 * Teleport a player to the Distortion World
	 */
	public static boolean teleportToDistortionWorld(class_3222 player) {
		// Get the Distortion World
		class_3218 distortionWorld = player.method_5682().method_3847(DistortionWorld.DISTORTION_WORLD_KEY);

		// Returns false when the server has no dimension with this key, e.g. if its data pack is
		// absent.
		if (distortionWorld == null) {
			LegendaryMonuments.LOGGER.error("Failed to find Distortion World dimension");
			return false;
		}

		// Get spawn position (high up in the void)
		double x = 0.5;
		// The player appears high and falls in; handleVoidFall resets them to this same height.
		double y = 300.0; // High enough to be in the void area
		double z = 0.5;

		// Teleport the player
		player.method_14251(distortionWorld, x, y, z, player.method_36454(), player.method_36455());

		// Send message to player
		player.method_7353(class_2561.method_43471("message.legendarymonuments.enter_distortion"), true);

		return true;
	}

	/**
	 * Teleport a player from the Distortion World back to the Overworld
	 */
	public static boolean teleportFromDistortionWorld(class_3222 player) {
		// Get the Overworld
		class_3218 overworld = player.method_5682().method_30002();

		// Get player's spawn point or world spawn
		class_2338 spawnPos = player.method_26280();
		// Falls back to the overworld spawn when the player has no personal respawn point, or has
		// one in another dimension.
		if (spawnPos == null || !class_1937.field_25179.equals(player.method_26281())) {
			spawnPos = overworld.method_43126();
		}

		// Teleport the player
		double x = spawnPos.method_10263() + 0.5;
		// The Y is used as given, with no check for solid ground or the world bottom.
		double y = spawnPos.method_10264();
		double z = spawnPos.method_10260() + 0.5;

		player.method_14251(overworld, x, y, z, player.method_36454(), player.method_36455());

		// Send message to player
		player.method_7353(class_2561.method_43471("message.legendarymonuments.exit_distortion"), true);

		return true;
	}

	/**
	 * Handle when a player falls into void area (below certain Y level)
	 */
	public static void handleVoidFall(class_3222 player) {
		// Only players in the Distortion World below y = -20 are looped back; elsewhere this does
		// nothing.
		if (player.method_37908().method_27983() == DistortionWorld.DISTORTION_WORLD_KEY && player.method_23318() < -20) {
			// Teleport them back to spawn in the void area
			class_3218 currentWorld = (class_3218) player.method_37908();
			player.method_14251(currentWorld,
					player.method_23317(),
					300.0, // Back to spawn height
					player.method_23321(),
					player.method_36454(),
					player.method_36455());

			// Give them some downward velocity
			player.method_18800(0, -2, 0);
			// Marks velocity as changed so the new downward motion is synced to the client.
			player.field_6037 = true;

			// Update their velocity on client
			player.field_13987.method_14372();

			// Send a message
			player.method_7353(class_2561.method_43471("message.legendarymonuments.distortion_loop"), true);
		}
	}
}
