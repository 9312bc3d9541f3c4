/*
 * Attaches three placed features from ModPlacedFeatures to the single biome named by
 * DISTORTION_WORLD_BIOME through the Fabric biome-modification API, then writes one log line.
 * Every addFeature call selects only that key with includeByKey, so no other biome gains these
 * features.
 */
package github.jorgaomc.world.gen;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.world.ModPlacedFeatures;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ModBiomeModifications {

    /**
     * Namespace and path must match the biome's registered id exactly; otherwise the selector
     * matches no biome and no feature appears, while the log below still reports success.
     */
    public static final class_5321<class_1959> DISTORTION_WORLD_BIOME = class_5321.method_29179(class_7924.field_41236, class_2960.method_60655("legendarymonuments", "distortion_world_biome"));

    /**
     * Registers modification requests only, and Fabric applies them to the biome later. The tree
     * and the island decoration both use step field_13178.
     */
    public static void addFeaturesToBiomes() {
        BiomeModifications.addFeature(
            BiomeSelectors.includeByKey(DISTORTION_WORLD_BIOME),
            class_2893.class_2895.field_13178,
            ModPlacedFeatures.DISTORTION_TREE_PLACED_KEY
        );
        
        // Uses step field_13173 instead of field_13178, so the mini mountain is placed in a
        // different generation step from the other two features.
        BiomeModifications.addFeature(
            BiomeSelectors.includeByKey(DISTORTION_WORLD_BIOME),
            class_2893.class_2895.field_13173,
            ModPlacedFeatures.MINI_MOUNTAIN_PLACED_KEY
        );

        BiomeModifications.addFeature(
            BiomeSelectors.includeByKey(DISTORTION_WORLD_BIOME),
            class_2893.class_2895.field_13178,
            ModPlacedFeatures.DISTORTION_ISLAND_DECORATION_PLACED_KEY
        );

        // Runs regardless of whether the biome key matches anything, so it confirms only that the
        // requests were made.
        LegendaryMonuments.LOGGER.info("Added distortion world features to distortion_world_biome");
    }
}
