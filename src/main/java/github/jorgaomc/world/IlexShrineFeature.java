/*
 * World-generation feature that sets a two-block Ilex shrine, facing a random way, on a ground
 * spot. Generation asks FootprintFeature.findSpot for a position, passing the block ids in GROUND.
 * When no spot comes back it fails without placing anything. The single INSTANCE is the object
 * that register puts into the feature registry.
 */
package github.jorgaomc.world;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.ModBlocks;
import github.jorgaomc.blocks.IlexShrineBlock;

import java.util.Set;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7923;

/**
 * Feature with no configuration that puts the two-block Ilex shrine on forest ground near the origin.
 */
public class IlexShrineFeature extends class_3031<class_3111> {
    public static final class_3031<class_3111> INSTANCE = new IlexShrineFeature();
    /**
     * Ground block ids handed to the spot search, written as registry id strings.
     */
    private static final Set<String> GROUND = Set.of("minecraft:grass_block", "minecraft:dirt", "minecraft:coarse_dirt",
            "minecraft:podzol", "minecraft:rooted_dirt", "minecraft:moss_block");

    private IlexShrineFeature() {
        // Uses the no-config codec, so the feature takes no settings from its JSON.
        super(class_3111.field_24893);
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41144,
                class_2960.method_60655("legendarymonuments", "ilex_shrine_feature"), INSTANCE);
        LegendaryMonuments.LOGGER.info("Registered Ilex shrine feature");
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        // A null spot means the search found no fitting ground, so generation reports failure with
        // nothing placed.
        class_2338 spot = FootprintFeature.findSpot(world, context.method_33655(), random, GROUND, 2);
        if (spot == null) {
            return false;
        }
        // One of the four horizontal directions is picked at random and built into a single state,
        // so both halves share the same facing.
        class_2350[] facings = {class_2350.field_11043, class_2350.field_11035, class_2350.field_11034, class_2350.field_11039};
        class_2680 state = ModBlocks.ILEX_SHRINE.method_9564()
                .method_11657(IlexShrineBlock.FACING, facings[random.method_43048(facings.length)]);
        // The lower half goes at the spot and the upper half directly above it. Both use flag 3,
        // so neighbours are updated and clients see the change.
        world.method_8652(spot, state.method_11657(IlexShrineBlock.HALF, class_2756.field_12607), 3);
        world.method_8652(spot.method_10084(), state.method_11657(IlexShrineBlock.HALF, class_2756.field_12609), 3);
        return true;
    }
}
