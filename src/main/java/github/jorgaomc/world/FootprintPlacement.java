/*
 * Names the placed feature legendarymonuments:footprint_placed by its registry key. When
 * registerPlacements runs, it asks the Fabric biome API to add that feature at generation step
 * field_13178 to every biome the selector counts as overworld, then logs it.
 */
package github.jorgaomc.world;

import github.jorgaomc.LegendaryMonuments;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_7924;

public class FootprintPlacement {
    public static final class_5321<class_6796> FOOTPRINT_PLACED_KEY = class_5321.method_29179(class_7924.field_41245,
            class_2960.method_60655("legendarymonuments", "footprint_placed"));

    public static void registerPlacements() {
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13178, FOOTPRINT_PLACED_KEY);
        LegendaryMonuments.LOGGER.info("Added footprint placement to overworld biomes");
    }
}
