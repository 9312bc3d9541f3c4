/*
 * World-generation feature that places one cosmic dust block at a spot found by
 * FootprintFeature.findSpot, using a clearance of one air block and its own copy of the
 * natural-ground list. register adds the single shared INSTANCE to the feature registry.
 * method_13151 returns false and changes nothing when no spot is found within the tries.
 */
package github.jorgaomc.world;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.ModBlocks;

import java.util.Set;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5821;
import net.minecraft.class_7923;

/**
 * Feature with no configuration that puts the cosmic dust block on natural ground near the origin.
 */
public class CosmicDustFeature extends class_3031<class_3111> {
    public static final class_3031<class_3111> INSTANCE = new CosmicDustFeature();
    /**
     * Matched against the registry id string of the block under the spot, so every entry must be a
     * full namespaced id.
     */
    private static final Set<String> GROUND = Set.of("minecraft:grass_block", "minecraft:dirt", "minecraft:coarse_dirt",
            "minecraft:podzol", "minecraft:rooted_dirt", "minecraft:mycelium", "minecraft:moss_block", "minecraft:mud",
            "minecraft:sand", "minecraft:red_sand", "minecraft:gravel", "minecraft:stone", "minecraft:snow_block");

    private CosmicDustFeature() {
        super(class_3111.field_24893);
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41144,
                class_2960.method_60655("legendarymonuments", "cosmic_dust_feature"), INSTANCE);
        LegendaryMonuments.LOGGER.info("Registered cosmic dust feature");
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_2338 spot = FootprintFeature.findSpot(context.method_33652(), context.method_33655(), context.method_33654(), GROUND, 1);
        if (spot == null) {
            return false;
        }
        // Flag 3 is the same value FootprintFeature uses for its own placement.
        context.method_33652().method_8652(spot, ModBlocks.COSMIC_DUST_BLOCK.method_9564(), 3);
        return true;
    }
}
