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
 * A thin floor block whose LIT flips each time a player newly steps onto it. After each flip, and
 * after removal, it scans for nearby RegiStatueBlocks and activates those whose surroundings meet
 * the lit/unlit rule.
 */
public class CorrectRegiLightBlock extends class_2248 {

    public static final class_2746 LIT = class_2746.method_11825("lit");
    
    // Map to track when players step on/off blocks properly
    private static final Map<String, Boolean> wasPlayerOnBlock = new HashMap<>();

    // Shape that fills the bottom 1/16th of the block height (pressure plate like)
    private static final class_265 SHAPE = class_259.method_1081(0.0, 0.0, 0.0, 1.0, 1.0/16.0, 1.0);

    public CorrectRegiLightBlock(class_4970.class_2251 settings) {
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
    public void method_9548(class_2680 state, class_1937 world, class_2338 pos, class_1297 entity) {
        // Only process if it's a player
        if (!world.field_9236 && entity instanceof class_1657 player) {
            // The key is the position string, then "-", then the player id. Each player is tracked
            // separately per block, and removal can drop every player for a position by matching
            // the prefix.
            String key = pos.toString() + "-" + player.method_5667().toString();
            
            // Check if player actually stepped onto this block (not just nearby)
            // Player's feet must be at the same level as the block (within 0.1 blocks)
            // Player's horizontal position must be within the block bounds
            double playerBottomY = player.method_23318();
            // Example: a block at y=64 has its top at 64.0625, so feet from 63.9625 to 64.1625
            // (exclusive) count as standing on it.
            double blockTopY = pos.method_10264() + 1.0/16.0; // Top of the block shape
            // X and Z bounds are half-open, so a player exactly on a shared edge counts for only
            // one block.
            boolean playerSteppedOn = Math.abs(playerBottomY - blockTopY) < 0.1 &&
                                     player.method_23317() >= pos.method_10263() && player.method_23317() < pos.method_10263() + 1 &&
                                     player.method_23321() >= pos.method_10260() && player.method_23321() < pos.method_10260() + 1;
            
            // Only an off-to-on change toggles. While the test keeps passing, the stored true
            // stops the light from flipping again on repeated calls.
            boolean wasOnBlock = wasPlayerOnBlock.getOrDefault(key, false);
            
            if (playerSteppedOn && !wasOnBlock) {
                // Player just stepped on - toggle the light
                world.method_8501(pos, state.method_28493(LIT));
                // This runs after the world write, so the scan reads the toggled value.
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
        
        // This runs only when the block type changes, not on a LIT flip. Removing a block can also
        // make a statue's conditions true, for example when it was the last unlit
        // CorrectRegiLightBlock in range, so the scan is repeated.
        if (!world.field_9236 && !state.method_27852(newState.method_26204())) {
            // Block is being removed, clean up tracked players
            String posString = pos.toString();
            wasPlayerOnBlock.entrySet().removeIf(entry -> entry.getKey().startsWith(posString + "-"));
            
            // Check if we should deactivate the statue
            checkAndActivateStatues(world, pos);
        }
    }

    /**
     * Scans 21*7*21 = 3087 positions around this block. Every RegiStatueBlock found gets its own
     * full check, and activateStatue is called on every scan where that check passes, not only the
     * first.
     */
    private void checkAndActivateStatues(class_1937 world, class_2338 pos) {
        if (world.field_9236) return;
        
        // Check if all CorrectRegiLightBlocks within 10 blocks are lit and all FalseRegiLightBlocks are unlit
        // The area is 21x7x21 (X x Y x Z)
        for (int x = -10; x <= 10; x++) {
            for (int y = -3; y <= 3; y++) {
                for (int z = -10; z <= 10; z++) {
                    class_2338 checkPos = pos.method_10069(x, y, z);
                    class_2680 checkState = world.method_8320(checkPos);
                    
                    if (checkState.method_26204() instanceof RegiStatueBlock) {
                        // The check is centred on the statue, not on this block, so only lights
                        // inside the statue's own box decide the result.
                        if (areConditionsMet(world, checkPos)) {
                            ((RegiStatueBlock) checkState.method_26204()).activateStatue(world, checkPos, checkState);
                        }
                    }
                }
            }
        }
    }

    /**
     * True when every CorrectRegiLightBlock in the 21x7x21 box around the statue is lit and every
     * FalseRegiLightBlock is unlit. It returns false at the first mismatch, and a box with no
     * light blocks at all passes.
     */
    private boolean areConditionsMet(class_1937 world, class_2338 statuePos) {
        // Check all CorrectRegiLightBlocks and FalseRegiLightBlocks within 10 blocks
        // The area is 21x7x21 (X x Y x Z)
        for (int x = -10; x <= 10; x++) {
            for (int y = -3; y <= 3; y++) {
                for (int z = -10; z <= 10; z++) {
                    class_2338 checkPos = statuePos.method_10069(x, y, z);
                    class_2680 checkState = world.method_8320(checkPos);
                    
                    if (checkState.method_26204() instanceof CorrectRegiLightBlock) {
                        if (!checkState.method_11654(LIT)) {
                            return false; // Found a CorrectRegiLightBlock that is NOT lit
                        }
                    } else if (checkState.method_26204() instanceof FalseRegiLightBlock) {
                        if (checkState.method_11654(FalseRegiLightBlock.LIT)) {
                            return false; // Found a FalseRegiLightBlock that IS lit
                        }
                    }
                }
            }
        }
        return true;
    }
}
