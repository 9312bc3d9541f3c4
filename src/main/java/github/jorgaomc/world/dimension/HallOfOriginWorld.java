/*
 * Holds the registry keys naming the Hall of Origin dimension and its dimension type, both in the
 * legendarymonuments namespace. HallOfOriginTeleporter looks the world up by
 * HALL_OF_ORIGIN_WORLD_KEY.
 */
package github.jorgaomc.world.dimension;

import github.jorgaomc.LegendaryMonuments;

import net.minecraft.class_1937;
import net.minecraft.class_2874;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class HallOfOriginWorld {
	public static final class_5321<class_1937> HALL_OF_ORIGIN_WORLD_KEY = class_5321.method_29179(
			class_7924.field_41223,
			class_2960.method_60655("legendarymonuments", "hall_of_origin_world")
	);

	public static final class_5321<class_2874> HALL_OF_ORIGIN_WORLD_TYPE_KEY = class_5321.method_29179(
			class_7924.field_41241,
			class_2960.method_60655("legendarymonuments", "hall_of_origin_world_type")
	);

	/**
	 * Only logs; the keys above exist as soon as the class is initialised.
	 */
	public static void register() {
		LegendaryMonuments.LOGGER.info("Registering Hall of Origin void dimension");
	}
}
