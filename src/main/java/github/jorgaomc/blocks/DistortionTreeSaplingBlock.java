/*
 * Implements a sapling that can only be planted on distortion cobblestone and grows into a tree
 * from DistortionTreeFeature. Growth comes either slowly from random ticks in enough light, or
 * with a one-in-three chance per fertilizing call. Both paths go through method_10507. That method
 * clears the sapling, runs the feature, and puts the sapling back if the feature reports failure.
 */
package github.jorgaomc.blocks;

import github.jorgaomc.ModBlocks;
import github.jorgaomc.world.feature.DistortionTreeFeature;

import java.util.Optional;

import net.minecraft.class_1922;
import net.minecraft.class_2338;
import net.minecraft.class_2473;
import net.minecraft.class_2680;
import net.minecraft.class_3111;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class DistortionTreeSaplingBlock extends class_2473 {
    public DistortionTreeSaplingBlock(class_4970.class_2251 settings) {
        // null is passed as the parent's first argument. Growth does not rely on it here, because
        // method_10507 below calls DistortionTreeFeature directly.
        super(null, settings.method_22488());
    }

    @Override
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_27852(ModBlocks.DISTORTION_COBBLESTONE);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Needs a light level of at least 9 at the block above, then a 1-in-200 roll. On average,
        // a lit sapling grows after about 200 qualifying random ticks.
        if (world.method_22339(pos.method_10084()) >= 9 && random.method_43048(200) == 0) {
            this.method_10507(world, pos, state, random);
        }
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        if (random.method_43048(3) == 0) {
            this.method_10507(world, pos, state, random);
        }
    }

    @Override
    public void method_10507(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {
        // The sapling is cleared first so the feature can place the tree starting at pos.
        world.method_8650(pos, false);
        // The feature context carries this world, the chunk generator from the world's chunk
        // manager, the shared random, the origin pos and the shared config instance
        // class_3111.field_24894.
        class_5821<class_3111> context = new class_5821<>(
                Optional.empty(),
                world,
                world.method_14178().method_12129(),
                random,
                pos,
                class_3111.field_24894
        );

        // Put the sapling back if the tree could not be placed
        if (!DistortionTreeFeature.DISTORTION_TREE_FEATURE.method_13151(context)) {
            // Flag 3 notifies neighbors and sends the change to clients when restoring the
            // sapling.
            world.method_8652(pos, state, 3);
        }
    }
}
