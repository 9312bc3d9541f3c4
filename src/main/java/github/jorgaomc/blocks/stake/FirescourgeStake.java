/*
 * Stake block whose use action goes entirely to ShrineProgress.pullStake with the FIRESCOURGE
 * type, which counts the pull, removes the block and reports the total.
 */
package github.jorgaomc.blocks.stake;

import github.jorgaomc.blocks.ShrineBlock;
import github.jorgaomc.blocks.shrine.FirescourgeShrine;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * Pulling the stake gives one point of Firescourge shrine power.
 */
public class FirescourgeStake extends class_2248 {

    public FirescourgeStake(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // state and hit are ignored, so where the player clicks makes no difference; the result
        // from pullStake is returned unchanged.
        return FirescourgeShrine.ShrineProgress.pullStake(world, pos, player, ShrineBlock.ShrineType.FIRESCOURGE);
    }
}
