package github.jorgaomc.blocks;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Counterpart of CorrectRegiLightBlock with the same stepping and toggle logic, but a lit
 * FalseRegiLightBlock near a statue makes it fail. Its scans reach 10 blocks on Y as well.
 */
public class FalseRegiLightBlock extends class_2248 {

    public static final class_2746 LIT = class_2746.method_11825("lit");
    
    // Map to track when players step on/off blocks properly
    private static final Map<String, Boolean> wasPlayerOnBlock = new HashMap<>();

    // Shape that fills the bottom 1/16th of the block height (pressure plate like)
    private static final class_265 SHAPE = class_259.method_1081(0.0, 0.0, 0.0, 1.0, 1.0/16.0, 1.0);

    public FalseRegiLightBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(LIT, false));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(LIT);
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
    
    @Override
    public class_265 method_9549(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
    
    @Override
    public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 1.0F;
    }

    @Override
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Only process if it's a player
        if (!world.field_9236 && entity instanceof class_1657 player) {
            // The key is the position string, "-", then the player id, so removal can drop all
            // players for a position by prefix.
            String key = pos.toString() + "-" + player.method_5667().toString();
            
            // Check if player actually stepped onto this block (not just nearby)
            // Player's feet must be at the same level as the block (within 0.1 blocks)
            // Player's horizontal position must be within the block bounds
            double playerBottomY = player.method_23318();
            // Example: y=64 gives a top of 64.0625; feet from 63.9625 to 64.1625 (exclusive)
            // count.
            double blockTopY = pos.method_10264() + 1.0/16.0; // Top of the block shape
            boolean playerSteppedOn = Math.abs(playerBottomY - blockTopY) < 0.1 &&
                                     player.method_23317() >= pos.method_10263() && player.method_23317() < pos.method_10263() + 1 &&
                                     player.method_23321() >= pos.method_10260() && player.method_23321() < pos.method_10260() + 1;
            
            // Only an off-to-on change toggles, so repeated calls while standing do not keep
            // flipping.
            boolean wasOnBlock = wasPlayerOnBlock.getOrDefault(key, false);
            
            if (playerSteppedOn && !wasOnBlock) {
                // Player just stepped on - toggle the light
                world.method_8501(pos, state.method_28493(LIT));
                // This runs after the world write so the scan sees the new LIT.
                checkAndActivateStatues(world, pos);
                wasPlayerOnBlock.put(key, true);
            } else if (!playerSteppedOn && wasOnBlock) {
                // Player stepped off
                wasPlayerOnBlock.put(key, false);
            }
        }
    }
    
    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        super.method_9536(state, world, pos, newState, moved);
        
        // This runs only when the block type changes. Removing a lit FalseRegiLightBlock can make
        // a statue pass, so the scan is repeated.
        if (!world.field_9236 && !state.method_27852(newState.method_26204())) {
            // Block is being removed, clean up tracked players
            String posString = pos.toString();
            wasPlayerOnBlock.entrySet().removeIf(entry -> entry.getKey().startsWith(posString + "-"));
            
            // Check if we should deactivate the statue
            checkAndActivateStatues(world, pos);
        }
    }

    /**
     * Scans 21*21*21 = 9261 positions, three times CorrectRegiLightBlock's 3087, so a toggle here
     * can reach statues that a CorrectRegiLightBlock toggle would not.
     */
    private void checkAndActivateStatues(class_1937 world, class_2338 pos) {
        if (world.field_9236) return;
        
        // Check if all CorrectRegiLightBlocks within 10 blocks are lit and all FalseRegiLightBlocks are unlit
        // The area is 21x21x21 (X x Y x Z)
        for (int x = -10; x <= 10; x++) {
            for (int y = -10; y <= 10; y++) {
                for (int z = -10; z <= 10; z++) {
                    class_2338 checkPos = pos.method_10069(x, y, z);
                    class_2680 checkState = world.method_8320(checkPos);
                    
                    if (checkState.method_26204() instanceof RegiStatueBlock) {
                        if (areConditionsMet(world, checkPos)) {
                            ((RegiStatueBlock) checkState.method_26204()).activateStatue(world, checkPos, checkState);
                        }
                    }
                }
            }
        }
    }

    /**
     * The result can differ from CorrectRegiLightBlock's check for the same statue, since that one
     * looks only 3 blocks up and down. A box with no light blocks passes.
     */
    private boolean areConditionsMet(class_1937 world, class_2338 statuePos) {
        // Check all CorrectRegiLightBlocks and FalseRegiLightBlocks within 10 blocks
        // The area is 21x21x21 (X x Y x Z)
        for (int x = -10; x <= 10; x++) {
            for (int y = -10; y <= 10; y++) {
                for (int z = -10; z <= 10; z++) {
                    class_2338 checkPos = statuePos.method_10069(x, y, z);
                    class_2680 checkState = world.method_8320(checkPos);
                    
                    if (checkState.method_26204() instanceof CorrectRegiLightBlock) {
                        if (!checkState.method_11654(CorrectRegiLightBlock.LIT)) {
                            return false; // Found a CorrectRegiLightBlock that is NOT lit
                        }
                    } else if (checkState.method_26204() instanceof FalseRegiLightBlock) {
                        // Each block type's state is read with that type's own LIT.
                        if (checkState.method_11654(LIT)) {
                            return false; // Found a FalseRegiLightBlock that IS lit
                        }
                    }
                }
            }
        }
        return true;
    }
}
