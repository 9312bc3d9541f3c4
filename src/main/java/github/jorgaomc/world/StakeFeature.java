/*
 * Places a single randomly chosen stake block near a generation origin, but only where the ground
 * is netherrack, soul soil, basalt, nylium or a block whose id contains "nether". method_13151
 * samples up to five random offsets, drops each to the surface with getTopSolidBlock, tests it
 * with isValidStakePosition, and hands the first accepted spot to placeRandomStake. The feature is
 * a singleton held in INSTANCE, which register enters into the class_7923.field_41144 registry as
 * legendarymonuments:stake_feature.
 */
package github.jorgaomc.world;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.ModBlocks;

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

public class StakeFeature extends class_3031<class_3111> {
    /**
     * The constructor is private, so this is the only instance, and register enters this same
     * object into the registry.
     */
    public static final class_3031<class_3111> INSTANCE = new StakeFeature();

    private StakeFeature() {
        super(class_3111.field_24893);
    }

    public static void register() {
        class_2378.method_10230(
                class_7923.field_41144,
                class_2960.method_60655("legendarymonuments", "stake_feature"),
                INSTANCE
        );
        LegendaryMonuments.LOGGER.info("Registered stake feature");
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_2338 pos = context.method_33655();
        class_5819 random = context.method_33654();

        // Find a valid position near the origin
        class_2338 placePos = null;
        // Each try draws a fresh offset from the origin: -3 to 3 on both horizontal axes and -1 to
        // 3 vertically. The loop stops at the first accepted spot or after 5 tries, whichever
        // comes first.
        for (int tries = 0; tries < 5 && placePos == null; tries++) {
            class_2338 tryPos = pos.method_10069(
                    random.method_39332(-3, 3),
                    random.method_39332(-1, 3),
                    random.method_39332(-3, 3)
            );
            tryPos = getTopSolidBlock(world, tryPos);

            if (isValidStakePosition(world, tryPos)) {
                placePos = tryPos;
            }
        }

        // When all five tries fail, nothing is placed and false is returned.
        if (placePos == null) return false;

        // Place a random stake
        placeRandomStake(world, placePos, random);
        return true;
    }

    private class_2338 getTopSolidBlock(class_5281 world, class_2338 pos) {
        // The scan starts 3 above the candidate but is capped at one below method_31600, so a
        // candidate near the top of the world does not start the scan outside it.
        class_2338.class_2339 mutable = new class_2338.class_2339(pos.method_10263(),
                Math.min(pos.method_10264() + 3, world.method_31600() - 1), pos.method_10260());

        while (mutable.method_10264() > world.method_31607()) {
            class_2680 state = world.method_8320(mutable);
            // The scan stops at the first block that is non-empty and passes method_26234 for this
            // world and position. Empty or failing blocks move the cursor down one.
            if (!state.method_26215() && state.method_26234(world, mutable)) {
                break;
            }
            mutable.method_10100(0, -1, 0);
        }

        // Returns the position directly above the block where the scan stopped. If no qualifying
        // block was found, that is one above method_31607.
        return mutable.method_10084();
    }

    private boolean isValidStakePosition(class_5281 world, class_2338 pos) {
        // Check if there's space to place a stake
        if (!world.method_8320(pos).method_26215()) {
            return false;
        }

        // Check the block below against the allowed blocks
        class_2680 below = world.method_8320(pos.method_10074());
        // The checks below compare the block's registry id in namespace:path form, for example
        // minecraft:soul_soil.
        String blockName = class_7923.field_41175.method_10221(below.method_26204()).toString();

        // Allow placement on any of these blocks or any block whose id contains "nether"
        return blockName.equals("minecraft:netherrack") ||
                blockName.equals("minecraft:soul_soil") ||
                blockName.equals("minecraft:basalt") ||
                blockName.equals("minecraft:crimson_nylium") ||
                blockName.equals("minecraft:warped_nylium") ||
                blockName.contains("nether");
    }

    private void placeRandomStake(class_5281 world, class_2338 pos, class_5819 random) {
        // Randomly choose which type of stake to place
        int type = random.method_43048(4);
        class_2248 stakeBlock;

        switch (type) {
            case 0:
                stakeBlock = ModBlocks.FIRESCOURGE_STAKE;
                LegendaryMonuments.LOGGER.debug("Spawning Firescourge stake at {}", pos);
                break;
            case 1:
                stakeBlock = ModBlocks.GRASSWITHER_STAKE;
                LegendaryMonuments.LOGGER.debug("Spawning Grasswither stake at {}", pos);
                break;
            case 2:
                stakeBlock = ModBlocks.ICEREND_STAKE;
                LegendaryMonuments.LOGGER.debug("Spawning Icerend stake at {}", pos);
                break;
            default:
                stakeBlock = ModBlocks.GROUNDBLIGHT_STAKE;
                LegendaryMonuments.LOGGER.debug("Spawning Groundblight stake at {}", pos);
                break;
        }

        world.method_8652(pos, stakeBlock.method_9564(), 3);
    }
}
