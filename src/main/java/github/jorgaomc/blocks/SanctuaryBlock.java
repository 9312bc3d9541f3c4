/*
 * Keeps sanctuary settings per world and per position in a static weak map, which the static
 * protection checks scan to decide whether a position is covered. Entries are added by register,
 * which updateSanctuaryDataWithWorld calls after setting ACTIVE to match. They are removed by
 * unregister when the block is replaced by a different block. A use by a player for whom
 * method_7337 is true makes the server send a SanctuaryOpenScreenS2CPacket with the position. The
 * checks only see sanctuaries registered for the same class_1937 object they are given.
 */
package github.jorgaomc.blocks;

import com.mojang.serialization.MapCodec;

import github.jorgaomc.blocks.entity.SanctuaryBlockEntity;
import github.jorgaomc.network.SanctuaryOpenScreenS2CPacket;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2746;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * Protects the blocks around it. The settings of every loaded sanctuary are kept per world (client
 * and server worlds apart), so the protection checks answer on both sides.
 */
public class SanctuaryBlock extends class_2237 {
    public static final class_2746 ACTIVE = class_2746.method_11825("active");
    public static final MapCodec<SanctuaryBlock> CODEC = method_54094(SanctuaryBlock::new);

    /**
     * Weak keys let a world's entry be collected once that world object is no longer referenced
     * elsewhere. The outer map is synchronized and each inner map is a ConcurrentHashMap, so
     * checks can iterate while entries are added or removed.
     */
    private static final Map<class_1937, Map<class_2338, SanctuaryData>> SANCTUARIES = Collections.synchronizedMap(new WeakHashMap<>());

    public record SanctuaryData(boolean active, boolean explosionProtection, boolean blockPlacement,
                                boolean blockBreaking, boolean mobSpawning, int horizontalRadius, int verticalRadius) {
        /**
         * Bounds are inclusive, giving a box 2r+1 blocks across. With horizontalRadius 2 and
         * verticalRadius 1 the box is 5 wide on each horizontal axis and 3 tall, so a position 3
         * blocks away horizontally is outside. A negative radius covers nothing.
         */
        public boolean covers(class_2338 center, class_2338 pos) {
            return Math.abs(pos.method_10263() - center.method_10263()) <= horizontalRadius
                    && Math.abs(pos.method_10260() - center.method_10260()) <= horizontalRadius
                    && Math.abs(pos.method_10264() - center.method_10264()) <= verticalRadius;
        }
    }

    public SanctuaryBlock(class_4970.class_2251 settings) {
        super(settings);
        // New blocks start with ACTIVE false. The protection checks read the registered data's
        // active flag, not this property.
        this.method_9590(this.method_9564().method_11657(ACTIVE, false));
    }

    @Override
    public MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(ACTIVE);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new SanctuaryBlockEntity(pos, state);
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Players failing method_7337 get field_5811 and no packet.
        if (!player.method_7337()) {
            return class_1269.field_5811;
        }
        if (!world.field_9236 && player instanceof class_3222 serverPlayer) {
            ServerPlayNetworking.send(serverPlayer, new SanctuaryOpenScreenS2CPacket(pos));
        }
        return class_1269.field_5812;
    }

    @Override
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // Unregisters before the super call, and only when the block itself changes. A change to
        // ACTIVE alone keeps the entry.
        if (!state.method_27852(newState.method_26204())) {
            unregister(world, pos);
        }
        super.method_9536(state, world, pos, newState, moved);
    }

    public static void register(class_1937 world, class_2338 pos, SanctuaryData data) {
        // The inner map for a world is created on its first register. A later register at the same
        // position replaces the earlier data.
        SANCTUARIES.computeIfAbsent(world, w -> new ConcurrentHashMap<>()).put(pos.method_10062(), data);
    }

    public static void unregister(class_1937 world, class_2338 pos) {
        // An unknown world or position is ignored. An inner map emptied here stays in the outer
        // map.
        Map<class_2338, SanctuaryData> sanctuaries = SANCTUARIES.get(world);
        if (sanctuaries != null) {
            sanctuaries.remove(pos);
        }
    }

    /** Records the settings of the sanctuary at pos and lights or dims it to match. */
    public static void updateSanctuaryDataWithWorld(class_1937 world, class_2338 pos, boolean active, boolean explosionProtection,
                                                    boolean blockPlacement, boolean blockBreaking, boolean mobSpawning,
                                                    int horizontalRadius, int verticalRadius) {
        class_2680 state = world.method_8320(pos);
        // Settings for a position that no longer holds a SanctuaryBlock are dropped, so this path
        // adds no entry for a missing block.
        if (!(state.method_26204() instanceof SanctuaryBlock)) {
            return;
        }
        register(world, pos, new SanctuaryData(active, explosionProtection, blockPlacement, blockBreaking, mobSpawning, horizontalRadius, verticalRadius));
        // The block is rewritten with flag 3 only when ACTIVE differs, so repeated updates with
        // the same active value leave it untouched.
        if (state.method_11654(ACTIVE) != active) {
            world.method_8652(pos, state.method_11657(ACTIVE, active), 3);
        }
    }

    public static boolean isBlockPlacementBlocked(class_1937 world, class_2338 pos) {
        return isProtected(world, pos, SanctuaryData::blockPlacement);
    }

    public static boolean isBlockBreakingBlocked(class_1937 world, class_2338 pos) {
        return isProtected(world, pos, SanctuaryData::blockBreaking);
    }

    public static boolean isExplosionBlocked(class_1937 world, class_2338 pos) {
        return isProtected(world, pos, SanctuaryData::explosionProtection);
    }

    private static boolean isProtected(class_1937 world, class_2338 pos, Predicate<SanctuaryData> protection) {
        // A null world, or one with no registered sanctuaries, counts as unprotected.
        Map<class_2338, SanctuaryData> sanctuaries = world == null ? null : SANCTUARIES.get(world);
        if (sanctuaries == null) {
            return false;
        }
        for (Map.Entry<class_2338, SanctuaryData> entry : sanctuaries.entrySet()) {
            SanctuaryData data = entry.getValue();
            // Returns true on the first entry that is active, has the requested protection enabled
            // and covers pos. In the worst case every entry for that world is scanned, so the cost
            // grows with the number of sanctuaries.
            if (data.active() && protection.test(data) && data.covers(entry.getKey(), pos)) {
                return true;
            }
        }
        return false;
    }
}
