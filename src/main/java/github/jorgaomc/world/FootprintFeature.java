/*
 * World-generation feature that places one of three footprint blocks, picked at random, on a spot
 * chosen by findSpot, a method CosmicDustFeature also uses. findSpot samples up to five positions
 * near the origin and drops each one onto the first block found scanning down. It accepts the
 * first spot whose column up to height is air and whose supporting block id is in the ground set.
 * When findSpot returns null, method_13151 returns false and leaves the world unchanged.
 */
package github.jorgaomc.world;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.ModBlocks;

import java.util.Set;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;
import net.minecraft.class_7923;

/**
 * Feature with no configuration that puts one random footprint block on natural ground near the origin.
 */
public class FootprintFeature extends class_3031<class_3111> {
    public static final class_3031<class_3111> INSTANCE = new FootprintFeature();
    private static final Set<String> GROUND = Set.of("minecraft:grass_block", "minecraft:dirt", "minecraft:coarse_dirt",
            "minecraft:podzol", "minecraft:rooted_dirt", "minecraft:mycelium", "minecraft:moss_block", "minecraft:mud",
            "minecraft:sand", "minecraft:red_sand", "minecraft:gravel", "minecraft:stone", "minecraft:snow_block");

    private FootprintFeature() {
        super(class_3111.field_24893);
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41144,
                class_2960.method_60655("legendarymonuments", "footprint_feature"), INSTANCE);
        LegendaryMonuments.LOGGER.info("Registered footprint feature");
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        class_2338 spot = findSpot(world, context.method_33655(), random, GROUND, 1);
        if (spot == null) {
            return false;
        }
        // Each block has an equal chance, since method_43048(3) yields 0, 1 or 2.
        class_2248[] footprints = {ModBlocks.TERRAKION_FOOTPRINTS, ModBlocks.COBALION_FOOTPRINTS, ModBlocks.VIRIZION_FOOTPRINTS};
        world.method_8652(spot, footprints[random.method_43048(footprints.length)].method_9564(), 3);
        return true;
    }

    /**
     * Up to five tries around the origin: the first spot on top of the ground whose block below is in
     * ground and that has height air blocks, or null.
     */
    static class_2338 findSpot(class_5281 world, class_2338 origin, class_5819 random, Set<String> ground, int height) {
        // At most five attempts are made; if all of them fail, the method returns null.
        for (int tries = 0; tries < 5; tries++) {
            // The offsets are -3..3 on x and z and -1..3 on y, both ends included; the y offset
            // only changes where the downward scan starts.
            class_2338 tryPos = getTopSolidBlock(world, origin.method_10069(
                    random.method_39332(-3, 3), random.method_39332(-1, 3), random.method_39332(-3, 3)));
            if (isValidPosition(world, tryPos, ground, height)) {
                return tryPos;
            }
        }
        return null;
    }

    private static class_2338 getTopSolidBlock(class_5281 world, class_2338 pos) {
        // The scan starts 3 above the sample but no higher than one below world.method_31600(), so
        // it never reads above that limit.
        class_2338.class_2339 mutable = new class_2338.class_2339(pos.method_10263(),
                Math.min(pos.method_10264() + 3, world.method_31600() - 1), pos.method_10260());
        // Stops at the first block on the way down that is not air and passes method_26234. If no
        // such block is found, the loop ends at world.method_31607().
        while (mutable.method_10264() > world.method_31607()) {
            class_2680 state = world.method_8320(mutable);
            if (!state.method_26215() && state.method_26234(world, mutable)) {
                break;
            }
            mutable.method_10100(0, -1, 0);
        }
        // Returns the position one above the block found, where a placed block would sit; ground
        // at y 64 gives y 65. If the scan reached the lower limit instead, this is one above that
        // limit.
        return mutable.method_10084();
    }

    private static boolean isValidPosition(class_5281 world, class_2338 pos, Set<String> ground, int height) {
        // Rejects spots whose column of height blocks would go past the upper limit; with height
        // 1, a spot at y equal to world.method_31600() fails.
        if (pos.method_10264() + height > world.method_31600()) {
            return false;
        }
        for (int i = 0; i < height; i++) {
            // Every cell from pos up to height - 1 blocks above it must be air, so with height 1
            // only pos itself is checked.
            if (!world.method_8320(pos.method_10086(i)).method_26215()) {
                return false;
            }
        }
        class_2680 below = world.method_8320(pos.method_10074());
        // Compares the supporting block's registry id as a string, such as minecraft:stone, with
        // the entries of ground.
        return ground.contains(class_7923.field_41175.method_10221(below.method_26204()).toString());
    }
}
