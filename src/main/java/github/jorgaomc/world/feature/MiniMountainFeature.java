/*
 * Places a fixed stepped mound of class_2246.field_28049 blocks on distortion stone or
 * cobblestone. MINI_MOUNTAIN_FEATURE is the single instance, both registered by register and
 * called directly with a hand-built context by the island decoration feature. method_13151 first
 * uses findGround to find an empty or field_10382 spot resting on one of those two blocks within
 * 64 blocks of the origin. It then stamps a layered pattern upward from that spot.
 */
package github.jorgaomc.world.feature;

import github.jorgaomc.ModBlocks;

import net.minecraft.class_1936;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5321;
import net.minecraft.class_5821;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class MiniMountainFeature extends class_3031<class_3111> {

    /**
     * This instance is shared between registration and the direct calls from the island decorator.
     */
    public static final class_3031<class_3111> MINI_MOUNTAIN_FEATURE = new MiniMountainFeature();
    /**
     * Keyed by the same legendarymonuments:mini_mountain id used in register.
     */
    public static final class_5321<class_2975<?, ?>> MINI_MOUNTAIN_CONFIGURED =
            class_5321.method_29179(class_7924.field_41239, class_2960.method_60655("legendarymonuments", "mini_mountain"));

    public MiniMountainFeature() {
        super(class_3111.field_24893);
    }

    public static void register() {
        class_2378.method_10230(class_7923.field_41144,
                class_2960.method_60655("legendarymonuments", "mini_mountain"),
                MINI_MOUNTAIN_FEATURE);
    }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_1936 world = context.method_33652();
        class_2338 origin = context.method_33655();

        // A null here means no qualifying spot exists within 64 offsets, and nothing is placed.
        class_2338 grounded = findGround(world, origin, 64);
        if (grounded == null) return false;

        // findGround already requires this block type below, so this check fails only if the world
        // has changed in between.
        class_2680 below = world.method_8320(grounded.method_10074());
        if (!below.method_27852(ModBlocks.DISTORTION_COBBLESTONE) && !below.method_27852(ModBlocks.DISTORTION_STONE)) {
            return false;
        }

        // 12 layers, each with 9 rows of 10 characters. A '1' places a block; every other
        // character leaves the world unchanged.
        String[][] layers = {
                {"0000000100","0001111110","0111111110","0111111111","1011111110","0111111111","0011011110","0010111000","0001000000"},
                {"0000000000","0000111100","0011101110","0101111110","0011111110","0111111110","0001011100","0000010000","0000000000"},
                {"0000000000","0000001100","0001101010","0001111100","0011111110","0011111010","0001011100","0000010000","0000000000"},
                {"0000000000","0000000100","0001101000","0001111100","0011111100","0011111010","0001011000","0000000000","0000000000"},
                {"0000000000","0000000000","0001101000","0001111100","0011111100","0001111000","0001011000","0000000000","0000000000"},
                {"0000000000","0000000000","0001101000","0001111100","0001110100","0001111000","0000011000","0000000000","0000000000"},
                {"0000000000","0000000000","0000101000","0001111000","0001010000","0000111000","0000010000","0000000000","0000000000"},
                {"0000000000","0000000000","0000101000","0001111000","0001010000","0000110000","0000000000","0000000000","0000000000"},
                {"0000000000","0000000000","0000100000","0000111000","0000010000","0000000000","0000000000","0000000000","0000000000"},
                {"0000000000","0000000000","0000000000","0000111000","0000010000","0000000000","0000000000","0000000000","0000000000"},
                {"0000000000","0000000000","0000000000","0000110000","0000010000","0000000000","0000000000","0000000000","0000000000"},
                {"0000000000","0000000000","0000000000","0000100000","0000010000","0000000000","0000000000","0000000000","0000000000"}
        };

        // The layer index is the height, the row index is z and the character index is x, all
        // added to grounded. The mound therefore grows toward +x and +z from grounded rather than
        // being centered on it.
        for (int y = 0; y < layers.length; y++) {
            String[] layer = layers[y];
            for (int z = 0; z < layer.length; z++) {
                String row = layer[z];
                for (int x = 0; x < row.length(); x++) {
                    if (row.charAt(x) == '1') {
                        world.method_8652(grounded.method_10069(x, y, z),
                                class_2246.field_28049.method_9564(), 3);
                    }
                }
            }
        }
        // Returns true once the ground test passes, however many pattern blocks were written.
        return true;
    }

    private class_2338 findGround(class_1936 world, class_2338 origin, int range) {
        // The first pass tries offsets 0..range with method_10087. The second starts at 1 with
        // method_10086, so the origin is tested only once.
        for (int dy = 0; dy <= range; dy++) {
            class_2338 pos = origin.method_10087(dy);
            class_2338 below = pos.method_10074();
            class_2680 belowState = world.method_8320(below);
            class_2680 atState = world.method_8320(pos);
            // A spot qualifies when the block under it is distortion cobblestone or stone and the
            // spot itself is empty or field_10382.
            if ((belowState.method_27852(ModBlocks.DISTORTION_COBBLESTONE) || belowState.method_27852(ModBlocks.DISTORTION_STONE)) &&
                    (atState.method_26215() || atState.method_27852(class_2246.field_10382))) {
                return pos;
            }
        }

        for (int dy = 1; dy <= range; dy++) {
            class_2338 pos = origin.method_10086(dy);
            class_2338 below = pos.method_10074();
            class_2680 belowState = world.method_8320(below);
            class_2680 atState = world.method_8320(pos);
            if ((belowState.method_27852(ModBlocks.DISTORTION_COBBLESTONE) || belowState.method_27852(ModBlocks.DISTORTION_STONE)) &&
                    (atState.method_26215() || atState.method_27852(class_2246.field_10382))) {
                return pos;
            }
        }
        return null;
    }
}
