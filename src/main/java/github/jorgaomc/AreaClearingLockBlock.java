/*
 * A lock block that players cannot break and that opens once. Using it while holding one of the
 * configured key items uses up one key, sets ACTIVATED and schedules a tick 40 ticks later. That
 * tick (method_9588) removes, without drops, every block in a flat 15-wide area centred on the
 * lock whose registry id is in the breakable set, and then removes the lock itself. The area lies
 * along X when FACING is north or south and along Z otherwise, and its height is clamped to the
 * world's limits. Both sets are filled once in the constructor and only read after that.
 */
package github.jorgaomc;

import com.mojang.serialization.MapCodec;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2753;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3965;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class AreaClearingLockBlock extends class_2383 {
    /**
     * FACING picks which axis the cleared area lies along, and ACTIVATED keeps a second key from
     * being accepted while the clearing is pending.
     */
    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2746 ACTIVATED =
            class_2746.method_11825("activated");

    private final Set<class_1792> acceptedKeys = new HashSet<>();
    private final Set<class_2960> breakableBlockIds;

    /**
     * The codec always builds a lock with no keys and no breakable ids, so an instance made from
     * it can never be activated.
     */
    public static final MapCodec<AreaClearingLockBlock> CODEC = MapCodec.unit(() -> new AreaClearingLockBlock(new class_1792[0], new class_2960[0]));

    public AreaClearingLockBlock(class_1792[] acceptedKeys, class_2960[] breakableBlocks) {
        // Unbreakable by players; only the scheduled tick removes it
        super(FabricBlockSettings.create().strength(-1.0F, 3600000.0F).requiresTool().dropsNothing());

        // Store the key items directly
        for (class_1792 keyItem : acceptedKeys) {
            // Duplicate entries in either array collapse in the sets, since only membership is
            // checked.
            this.acceptedKeys.add(keyItem);
        }

        // Store block IDs for breakable blocks
        this.breakableBlockIds = new HashSet<>();
        for (class_2960 blockId : breakableBlocks) {
            this.breakableBlockIds.add(blockId);
        }

        // The default state faces north and is not activated; method_9605 replaces the facing when
        // the block is placed.
        method_9590(field_10647.method_11664()
                .method_11657(FACING, class_2350.field_11043)
                .method_11657(ACTIVATED, false)
        );
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(FACING, ACTIVATED);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // The lock takes the opposite of the direction that ctx.method_8042() returns, and it
        // keeps ACTIVATED false from the default state.
        return this.method_9564().method_11657(FACING, ctx.method_8042().method_10153());
    }

    @Override
    public MapCodec<? extends class_2383> method_53969() {
        return CODEC;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        class_1799 heldItem = player.method_6047();
        // Whenever method_8608 reports true, this returns the same result as a successful unlock,
        // before any key check or state change.
        if (world.method_8608()) return class_1269.field_5812;

        // Only react if not yet activated and the held item is an accepted key
        if (!state.method_11654(ACTIVATED) && acceptedKeys.contains(heldItem.method_7909())) {
            heldItem.method_7934(1); // Consume the key
            world.method_8501(pos, state.method_11657(ACTIVATED, true));
            // ACTIVATED is stored before the tick is scheduled, so clicks during the 40-tick delay
            // fall through to field_5811 and take no second key.
            world.method_39279(pos, this, 40); // Schedule block update in 40 ticks (2 seconds)
            return class_1269.field_5812;
        }
        // Returned when the lock is already activated or the held item is not an accepted key, and
        // nothing is consumed.
        return class_1269.field_5811;
    }

    @Override
    public void method_9588(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        class_2350 direction = state.method_11654(FACING);
        // Height is clamped to the world's range; a lock at y=-62 in a world whose bottom is -64
        // gives minY -64 and maxY -55, so only 10 rows are scanned.
        int minY = Math.max(world.method_31607(), pos.method_10264() - 7);
        int maxY = Math.min(world.method_31600() - 1, pos.method_10264() + 7);

        // Any facing other than north or south keeps X fixed and scans 15 columns from z-7 to z+7.
        if (direction != class_2350.field_11043 && direction != class_2350.field_11035) {
            // Clear a 15x15 area on the Z-axis, keeping X constant
            int x = pos.method_10263();
            for (int z = pos.method_10260() - 7; z <= pos.method_10260() + 7; z++) {
                for (int y = minY; y <= maxY; y++) {
                    class_2338 targetPos = new class_2338(x, y, z);
                    class_2680 targetState = world.method_8320(targetPos);
                    // Blocks are matched by their registry id from class_7923.field_41175, so only
                    // ids listed in breakableBlockIds are removed and all other blocks in the area
                    // stay.
                    class_2960 targetBlockId = class_7923.field_41175.method_10221(targetState.method_26204());
                    if (breakableBlockIds.contains(targetBlockId)) {
                        world.method_22352(targetPos, false);  // Destroy the block, drop nothing
                    }
                }
            }
        } else { // NORTH or SOUTH
            // Clear a 15x15 area on the X-axis, keeping Z constant
            int z = pos.method_10260();
            for (int x = pos.method_10263() - 7; x <= pos.method_10263() + 7; x++) {
                for (int y = minY; y <= maxY; y++) {
                    class_2338 targetPos = new class_2338(x, y, z);
                    class_2680 targetState = world.method_8320(targetPos);
                    class_2960 targetBlockId = class_7923.field_41175.method_10221(targetState.method_26204());
                    if (breakableBlockIds.contains(targetBlockId)) {
                        world.method_22352(targetPos, false);  // Destroy the block, drop nothing
                    }
                }
            }
        }

        // Remove the lock block itself
        world.method_22352(pos, false);  // Destroy the lock block
    }
}
