/*
 * Feature that grows a small tree. It searches straight down, then straight up, from the origin
 * for air over distortion cobblestone or stone. It then builds a trunk path that may drift
 * sideways and tops it with a rough ball of leaves. Every trunk check runs before any block is
 * set, so a rejected tree leaves the world unchanged, and leaves only ever fill air.
 */
package github.jorgaomc.world.feature;

import github.jorgaomc.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_2338;
import net.minecraft.class_2350;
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
 * Grows a distortion tree (log trunk, leaf crown) on distortion cobblestone or stone found near the origin.
 */
public class DistortionTreeFeature extends class_3031<class_3111> {

    /**
     * The single instance that register hands to the feature registry.
     */
    public static final class_3031<class_3111> DISTORTION_TREE_FEATURE = new DistortionTreeFeature();

    public DistortionTreeFeature() {
        super(class_3111.field_24893);
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41144,
                class_2960.method_60655("legendarymonuments", "distortion_tree"),
                DISTORTION_TREE_FEATURE);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_5819 random = context.method_33654();
        // Searches up to 64 blocks below and then above the origin; null means no ground, so no
        // tree.
        class_2338 grounded = findGround(world, context.method_33655(), 64);
        if (grounded == null) return false;

        // Height is 5 to 8 and crown radius 2 to 3, both inclusive. Their sum above the ground
        // must stay below the world's top. For example, ground at y 65 with height 8 and crown 3
        // needs a top above 76.
        int height = random.method_39332(5, 8);
        int crownSize = random.method_39332(2, 3);
        if (grounded.method_10264() + height + crownSize >= world.method_31600()) return false;

        List<class_2338> trunk = new ArrayList<>();
        class_2338 current = grounded;
        // Each trunk step needs air at the current position. After the fourth or any later log is
        // recorded, there is a 30% chance to pick a side, then an even chance the shift is one
        // block rather than none. So the trunk moves at most one block sideways per step.
        for (int y = 0; y < height; y++) {
            if (!world.method_8320(current).method_26215()) return false;
            trunk.add(current);
            if (y > 2 && random.method_43057() < 0.3) {
                class_2350[] dirs = {class_2350.field_11043, class_2350.field_11035, class_2350.field_11034, class_2350.field_11039};
                current = current.method_10079(dirs[random.method_43048(dirs.length)], random.method_43057() < 0.5 ? 1 : 0);
            }
            current = current.method_10084();
        }
        // current is now one above the last log and becomes the crown centre, so it must be air
        // too.
        if (!world.method_8320(current).method_26215()) return false;

        // Logs are set only after every trunk position has passed, each with flag 3.
        for (class_2338 log : trunk) {
            world.method_8652(log, ModBlocks.DISTORTION_LOG.method_9564(), 3);
        }
        // The crown box spans -crownSize to crownSize on x and z, and -1 to crownSize-1 on y. A
        // position gets a leaf if it lies within distance crownSize of the centre and is air. The
        // centre always qualifies; other positions have a 70% chance. Because only air is filled,
        // the top log survives. Radius 2 checks 5*3*5 = 75 positions; radius 3 checks 7*4*7 = 196.
        for (int dx = -crownSize; dx <= crownSize; dx++) {
            for (int dy = -1; dy <= crownSize - 1; dy++) {
                for (int dz = -crownSize; dz <= crownSize; dz++) {
                    class_2338 leafPos = current.method_10069(dx, dy, dz);
                    boolean top = dx == 0 && dz == 0 && dy == 0;
                    if (Math.sqrt(dx * dx + dy * dy + dz * dz) <= crownSize && (top || random.method_43057() < 0.7)
                            && world.method_8320(leafPos).method_26215()) {
                        world.method_8652(leafPos, ModBlocks.DISTORTION_LEAVES.method_9564(), 3);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns the first ground position going down from the origin (dy 0 to range), otherwise
     * going up (dy 1 to range), or null if neither search finds one. For example, an origin at y
     * 84 over cobblestone at y 64 returns y 65 at dy 19.
     */
    private class_2338 findGround(class_5281 world, class_2338 origin, int range) {
        for (int dy = 0; dy <= range; dy++) {
            if (isGround(world, origin.method_10087(dy))) return origin.method_10087(dy);
        }
        for (int dy = 1; dy <= range; dy++) {
            if (isGround(world, origin.method_10086(dy))) return origin.method_10086(dy);
        }
        return null;
    }

    /**
     * Ground means an air block that sits directly on distortion cobblestone or distortion stone.
     */
    private boolean isGround(class_5281 world, class_2338 pos) {
        class_2680 below = world.method_8320(pos.method_10074());
        return world.method_8320(pos).method_26215()
                && (below.method_27852(ModBlocks.DISTORTION_COBBLESTONE) || below.method_27852(ModBlocks.DISTORTION_STONE));
    }
}
