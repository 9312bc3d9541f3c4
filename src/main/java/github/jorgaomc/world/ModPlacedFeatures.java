/*
 * Defines registry keys for the mod's placed features and, in bootstrap, binds five of them to
 * configured features from ModConfiguredFeatures, each with its own list of placement modifiers.
 * bootstrap fetches the configured-feature lookup from the context, resolves each configured key
 * through it, and hands the key, the resolved handle and the modifiers to register, which stores a
 * new class_6796 in the context. The configured keys must already be bound in that lookup when
 * bootstrap runs.
 */
package github.jorgaomc.world;

import github.jorgaomc.LegendaryMonuments;

import java.util.List;

import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_5321;
import net.minecraft.class_5450;
import net.minecraft.class_5843;
import net.minecraft.class_6792;
import net.minecraft.class_6793;
import net.minecraft.class_6795;
import net.minecraft.class_6796;
import net.minecraft.class_6797;
import net.minecraft.class_6799;
import net.minecraft.class_6880;
import net.minecraft.class_7871;
import net.minecraft.class_7891;
import net.minecraft.class_7924;

public class ModPlacedFeatures {
	// Registry keys for placed features
	public static final class_5321<class_6796> ANCIENT_RUBBLE_ORE_PLACED_KEY =
			registerKey("ancient_rubble_ore_placed");
	/**
	 * Galar particle ore and its deepslate variant get identical placement in bootstrap: a count
	 * of 10 and a method_39637 height range from -24 to 56. Ancient rubble instead uses
	 * method_39634 from -80 to 80 with a count of 7.
	 */
	public static final class_5321<class_6796> GALAR_PARTICLE_ORE_PLACED_KEY =
			registerKey("galar_particle_ore_placed");
	public static final class_5321<class_6796> DEEPSLATE_GALAR_PARTICLE_ORE_PLACED_KEY =
			registerKey("deepslate_galar_particle_ore_placed");
	/**
	 * Distortion trees and mini mountains get hand-built modifier lists in bootstrap rather than
	 * ModOrePlacement. Trees use method_39659(3) with heights 60 to 90, mountains use
	 * method_39623(8) with heights 60 to 80, and both lists end with method_39614.
	 */
	public static final class_5321<class_6796> DISTORTION_TREE_PLACED_KEY =
			registerKey("distortion_tree_placed");
	public static final class_5321<class_6796> MINI_MOUNTAIN_PLACED_KEY =
			registerKey("mini_mountain_placed");
	public static final class_5321<class_6796> DISTORTION_ISLAND_DECORATION_PLACED_KEY =
			registerKey("distortion_island_decoration_placed");
	/**
	 * Bootstrap method to register placed features.
	 */
	public static void bootstrap(class_7891<class_6796> context) {
		// All five method_46747 calls below resolve their configured keys through this single
		// lookup.
		class_7871<class_2975<?, ?>> configuredFeatureRegistry =
				context.method_46799(class_7924.field_41239);

		// Ancient Rubble ore placement
		register(context, ANCIENT_RUBBLE_ORE_PLACED_KEY,
				configuredFeatureRegistry.method_46747(ModConfiguredFeatures.ANCIENT_RUBBLE_ORE_KEY),
				ModOrePlacement.modifiersWithCount(7, // 7 veins per chunk
						class_6795.method_39634(class_5843.method_33841(-80), class_5843.method_33841(80))));

		// Galar Particle ore placement
		register(context, GALAR_PARTICLE_ORE_PLACED_KEY,
				configuredFeatureRegistry.method_46747(ModConfiguredFeatures.GALAR_PARTICLE_ORE_KEY),
				ModOrePlacement.modifiersWithCount(10,
						class_6795.method_39637(class_5843.method_33841(-24), class_5843.method_33841(56))));

		// Deepslate Galar Particle ore placement
		register(context, DEEPSLATE_GALAR_PARTICLE_ORE_PLACED_KEY,
				configuredFeatureRegistry.method_46747(ModConfiguredFeatures.DEEPSLATE_GALAR_PARTICLE_ORE_KEY),
				ModOrePlacement.modifiersWithCount(10,
						class_6795.method_39637(class_5843.method_33841(-24), class_5843.method_33841(56))));

		// Distortion Tree placement
		register(context, DISTORTION_TREE_PLACED_KEY,
				configuredFeatureRegistry.method_46747(ModConfiguredFeatures.DISTORTION_TREE_KEY),
				List.of(
						class_6799.method_39659(3), // 1 in 3 chunks
						class_5450.method_39639(), // Spread randomly in XZ
						class_6795.method_39634(class_5843.method_33841(60), class_5843.method_33841(90)), // Y 60 to 90
						class_6792.method_39614() // Only place in correct biome
				));

		// Mini Mountain placement
		register(context, MINI_MOUNTAIN_PLACED_KEY,
				configuredFeatureRegistry.method_46747(ModConfiguredFeatures.MINI_MOUNTAIN_KEY),
				List.of(
						class_6793.method_39623(8), // 8 attempts per chunk
						class_5450.method_39639(), // Spread randomly in XZ
						class_6795.method_39634(class_5843.method_33841(60), class_5843.method_33841(80)), // Y 60 to 80
						class_6792.method_39614() // Only place in correct biome
				));
	}

	/**
	 * Logs the placed feature registration.
	 */
	public static void registerPlacedFeatures() {
		// Only writes log lines; the placed features themselves are entered through bootstrap, not
		// through this method.
		LegendaryMonuments.LOGGER.info("Registering ModPlacedFeatures for legendarymonuments");

		// Log each ore feature being registered
		LegendaryMonuments.LOGGER.info("Registering Ancient Rubble ore placed features");

		LegendaryMonuments.LOGGER.info("Registering Galar Particle ore placed features");
	}

	/**
	 * Builds a key in the class_7924.field_41245 registry under the legendarymonuments namespace,
	 * so "mini_mountain_placed" becomes legendarymonuments:mini_mountain_placed. The static fields
	 * above call it during class initialisation.
	 */
	private static class_5321<class_6796> registerKey(String name) {
		return class_5321.method_29179(class_7924.field_41245,
				class_2960.method_60655("legendarymonuments", name));
	}

	private static void register(class_7891<class_6796> context,
								 class_5321<class_6796> key,
								 class_6880<class_2975<?, ?>> configuration,
								 List<class_6797> modifiers) {
		// List.copyOf makes an unmodifiable copy of the modifiers and throws NullPointerException
		// if any element is null, so a caller may pass a mutable list without the stored feature
		// changing afterwards.
		context.method_46838(key, new class_6796(configuration, List.copyOf(modifiers)));
	}
}
