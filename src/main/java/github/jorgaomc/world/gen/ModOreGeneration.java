/*
 * Requests three placed features for every biome matched by BiomeSelectors.foundInOverworld, all
 * in generation step field_13176: the ancient rubble ore and the regular and deepslate galar
 * particle ores. The calls run in sequence inside one try block, with info logs between them, and
 * any exception is logged as an error instead of reaching the caller.
 */
package github.jorgaomc.world.gen;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.world.ModPlacedFeatures;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;

public class ModOreGeneration {

    public static void generateOres() {
        LegendaryMonuments.LOGGER.info("Registering ore generation features...");
        
        // If the rubble addition throws, the galar particle additions are skipped and neither
        // success message is logged.
        try {
            // Ancient Rubble ore generation
            LegendaryMonuments.LOGGER.info("Adding Ancient Rubble ore features to biomes");
            
            // Adding to all overworld biomes using BiomeSelectors.foundInOverworld()
            BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176,
                ModPlacedFeatures.ANCIENT_RUBBLE_ORE_PLACED_KEY
            );
            
            LegendaryMonuments.LOGGER.info("Successfully registered Ancient Rubble ore features");
            
            // Galar Particle ore generation
            LegendaryMonuments.LOGGER.info("Adding Galar Particle ore features to biomes");
            
            // Adding both the regular and deepslate variants to all overworld biomes
            BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176,
                ModPlacedFeatures.GALAR_PARTICLE_ORE_PLACED_KEY
            );
            
            // The deepslate variant is a separate placed feature with the same selector and step,
            // so each matched biome receives both galar variants.
            BiomeModifications.addFeature(
                BiomeSelectors.foundInOverworld(),
                class_2893.class_2895.field_13176,
                ModPlacedFeatures.DEEPSLATE_GALAR_PARTICLE_ORE_PLACED_KEY
            );
            
            LegendaryMonuments.LOGGER.info("Successfully registered Galar Particle ore features");
            
        } catch (Exception e) {
            // The exception is not rethrown, so generateOres returns normally and keeps any
            // additions that succeeded before the failure.
            LegendaryMonuments.LOGGER.error("Error registering ore generation features", e);
        }
    }
}
