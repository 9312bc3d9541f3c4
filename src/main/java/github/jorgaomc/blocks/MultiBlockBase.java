/*
 * Lets one block type span several positions. Subclasses list the positions in
 * getOccupiedPositions, and the MAIN boolean property tells the placed part from the filled-in
 * ones. On placement the MAIN part writes its state with MAIN false into every other listed
 * position. On removal the MAIN part clears the other positions that still hold this block, while
 * any other part finds its MAIN part with findMainBlock and clears that position. method_9558
 * refuses a MAIN part unless every other listed position passes method_45474.
 */
package github.jorgaomc.blocks;

import java.util.Optional;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * A block built of several parts. The MAIN part is the one placed; the others are filled in with
 * MAIN=false, and removing any part removes them all.
 */
public abstract class MultiBlockBase extends class_2248 {
    public static final class_2746 MAIN = class_2746.method_11825("main");

    public MultiBlockBase(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(MAIN);
    }

    public abstract class_2338[] getOccupiedPositions(class_2338 mainPos);

    /**
     * Subclasses can override this to vary the layout by state. Every method here goes through it,
     * so placement, removal and search all use the same layout.
     */
    public class_2338[] getOccupiedPositionsWithState(class_4538 world, class_2338 mainPos, class_2680 state) {
        return getOccupiedPositions(mainPos);
    }

    /** Searches two blocks around startPos for a main part of this block whose layout holds startPos. */
    public Optional<class_2338> findMainBlock(class_1937 world, class_2338 startPos, class_2680 state) {
        // The search covers a 5 by 5 by 5 cube, 125 positions. A part more than two blocks from
        // its MAIN part on any axis, for example at offset (0, 3, 0), is never found.
        for (int y = -2; y <= 2; y++) {
            for (int z = -2; z <= 2; z++) {
                for (int x = -2; x <= 2; x++) {
                    class_2338 candidate = startPos.method_10069(x, y, z);
                    class_2680 candidateState = world.method_8320(candidate);
                    if (!candidateState.method_27852(this) || !candidateState.method_11654(MAIN)) {
                        continue;
                    }
                    // A MAIN candidate counts only if its own layout contains startPos, so a
                    // second copy of the block nearby is not picked by mistake.
                    for (class_2338 part : getOccupiedPositionsWithState(world, candidate, candidateState)) {
                        if (part.equals(startPos)) {
                            return Optional.of(candidate);
                        }
                    }
                }
            }
        }
        return Optional.empty();
    }

    /** The main part can only go where every other part fits. */
    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        if (state.method_11654(MAIN)) {
            for (class_2338 part : getOccupiedPositionsWithState(world, pos, state)) {
                // The MAIN position itself is skipped, since that is where the block is going.
                if (!part.equals(pos) && !world.method_8320(part).method_45474()) {
                    return false;
                }
            }
        }
        return super.method_9558(state, world, pos);
    }

    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        // Only the server acts, and only for a MAIN part. The parts placed below carry MAIN false,
        // so they would stop here as well.
        if (world.field_9236 || !state.method_11654(MAIN)) {
            return;
        }
        class_2680 part = state.method_11657(MAIN, false);
        for (class_2338 partPos : getOccupiedPositionsWithState(world, pos, state)) {
            if (!partPos.equals(pos)) {
                // Each other position gets the MAIN state with MAIN switched to false, while the
                // MAIN position keeps its own state.
                world.method_8652(partPos, part, 3);
            }
        }
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        super.method_9536(state, world, pos, newState, moved);
        // Nothing happens on the client, or when the new state is still this block, for example
        // when only a property changed.
        if (world.field_9236 || state.method_27852(newState.method_26204())) {
            return;
        }
        if (state.method_11654(MAIN)) {
            for (class_2338 partPos : getOccupiedPositionsWithState(world, pos, state)) {
                // Only positions still holding this block are cleared, so a missing part or a
                // different block placed there is left alone.
                if (!partPos.equals(pos) && world.method_8320(partPos).method_27852(this)) {
                    world.method_8650(partPos, false);
                }
            }
        } else {
            // An empty search result, such as a part too far from its MAIN part, leaves every
            // other part in place.
            findMainBlock(world, pos, state).ifPresent(mainPos -> world.method_8650(mainPos, false));
        }
    }
}
