/*
 * Adds the placed feature legendarymonuments:ilex_shrine_placed at step field_13178, but only to
 * biomes that carry the minecraft:is_forest biome tag, and logs it. The tag key is built here from
 * the vanilla id in the biome registry, so biomes without that tag get no shrine.
 */
package github.jorgaomc.world;

import github.jorgaomc.LegendaryMonuments;

import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6796;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class IlexShrinePlacement {
    public static final class_5321<class_6796> ILEX_SHRINE_PLACED_KEY = class_5321.method_29179(class_7924.field_41245,
            class_2960.method_60655("legendarymonuments", "ilex_shrine_placed"));
    /**
     * This is a tag key only; which biomes belong to the tag comes from tag data, not from this
     * class.
     */
    public static final class_6862<class_1959> IS_FOREST = class_6862.method_40092(class_7924.field_41236,
            class_2960.method_60654("minecraft:is_forest"));

    public static void registerPlacements() {
        BiomeModifications.addFeature(BiomeSelectors.tag(IS_FOREST), class_2893.class_2895.field_13178, ILEX_SHRINE_PLACED_KEY);
        LegendaryMonuments.LOGGER.info("Added Ilex shrine placement to forest biomes");
    }
}
