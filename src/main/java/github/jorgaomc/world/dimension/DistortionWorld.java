package github.jorgaomc.world.dimension;

import github.jorgaomc.LegendaryMonuments;

import net.minecraft.class_1937;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Registry keys and constants for the Distortion World
 */
public class DistortionWorld {
	// World key for the Distortion World dimension
	public static final class_5321<class_1937> DISTORTION_WORLD_KEY = class_5321.method_29179(
			class_7924.field_41223,
			class_2960.method_60655("legendarymonuments", "distortion_world")
	);

	// Dimension type key for Distortion dimension
	public static final class_5321<class_2874> DISTORTION_WORLD_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41241,
			class_2960.method_60655("legendarymonuments", "distortion_world_type")
	);

	// Gravity multiplier (reduced gravity)
	public static final float GRAVITY_FACTOR = 0.33f; // 33% of normal gravity

	/**
	 * Logs the Distortion World dimension registration
	 */
	public static void register() {
		// Only logs; the dimension itself comes from the keys below and matching data files.
		LegendaryMonuments.LOGGER.info("Registering Distortion World dimension");
	}
}
