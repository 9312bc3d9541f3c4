/*
 * Placement modifier that keeps the incoming x and z and picks a new y. It scans the column from
 * two below the world top down to just above the bottom, noting once it has passed a solid block.
 * After that it collects every air block that has air above and a solid block below. One of these
 * is chosen at random, or the position is dropped if none qualify.
 */
package github.jorgaomc.world.worldgen;

import com.mojang.serialization.MapCodec;

import github.jorgaomc.LegendaryMonuments;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_5281;
import net.minecraft.class_5444;
import net.minecraft.class_5819;
import net.minecraft.class_6797;
import net.minecraft.class_6798;
import net.minecraft.class_7923;

/**
 * Moves a column's position to a random open-air spot with solid ground below, under the Nether roof;
 * drops the position when the column has none.
 */
public class NetherOpenAreaPlacementModifier extends class_6797 {
    public static final NetherOpenAreaPlacementModifier INSTANCE = new NetherOpenAreaPlacementModifier();
    public static final MapCodec<NetherOpenAreaPlacementModifier> CODEC = MapCodec.unit(() -> INSTANCE);
    /**
     * Filled in by register and returned by method_39615, so it is null until register runs.
     */
    public static class_6798<NetherOpenAreaPlacementModifier> TYPE;

    public static void register() {
        TYPE = class_2378.method_10230(class_7923.field_41148,
                class_2960.method_60655("legendarymonuments", "nether_open_area"), () -> CODEC);
        LegendaryMonuments.LOGGER.info("Registered Nether open area placement modifier");
    }

    @Override
    public Stream<class_2338> method_14452(class_5444 context, class_5819 random, class_2338 pos) {
        class_5281 world = context.method_34383();
        int bottom = context.method_33868();
        List<class_2338> spots = new ArrayList<>();
        boolean underRoof = false;
        // The scan starts two below the world top. The loop stops before reaching bottom, so y
        // bottom itself is never a spot, though the block at bottom is still read as the floor for
        // y bottom+1.
        class_2338.class_2339 mutable = new class_2338.class_2339(pos.method_10263(), world.method_31600() - 2, pos.method_10260());
        for (; mutable.method_10264() > bottom; mutable.method_10100(0, -1, 0)) {
            class_2680 state = context.method_30461(mutable);
            // Once any solid block is seen, underRoof stays true for the rest of the column, so
            // spots under lower solid layers count too. A column with no solid block yields
            // nothing.
            if (state.method_26212(world, mutable)) {
                underRoof = true;
            } else if (underRoof && state.method_26215() && context.method_30461(mutable.method_10084()).method_26215()) {
                // For example, a roof at y 100 and a floor at y 40 with air between them leave y
                // 41 as the only spot in that gap.
                class_2338 below = mutable.method_10074();
                if (context.method_30461(below).method_26212(world, below)) {
                    // Copies the mutable position, because the loop keeps moving it.
                    spots.add(mutable.method_10062());
                }
            }
        }
        // Picks one spot, each with equal chance.
        return spots.isEmpty() ? Stream.empty() : Stream.of(spots.get(random.method_43048(spots.size())));
    }

    @Override
    public class_6798<?> method_39615() {
        return TYPE;
    }
}
