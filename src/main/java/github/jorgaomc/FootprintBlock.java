/*
 * A ground block whose use handler, on the server side with a class_3222 player, records one find
 * through FootprintTracker.addFind, calls method_8650 at its own position and shows the player the
 * new count over GOAL. The footprint type comes from getFootprintType, which subclasses may
 * override, as CosmicDustBlock does. The base version compares this instance with ModBlocks
 * fields.
 */
package github.jorgaomc;

import github.jorgaomc.FootprintTracker.FootprintType;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * Footprints on the ground. Using them counts one find of their Pokémon for the player and
 * removes them. The three footprint blocks tell their type by which ModBlocks field they are.
 */
public class FootprintBlock extends class_2248 {
    /**
     * Covers the full 16 by 16 base but is only 1 of 16 units tall. method_9530 returns this one
     * shape for every state and position.
     */
    private static final class_265 SHAPE = class_2248.method_9541(0.0, 0.0, 0.0, 16.0, 1.0, 16.0);

    public FootprintBlock() {
        this(FabricBlockSettings.create().strength(0.5f).nonOpaque().noCollision());
    }

    protected FootprintBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    protected FootprintType getFootprintType() {
        if (this == ModBlocks.COBALION_FOOTPRINTS) {
            return FootprintType.COBALION;
        }
        // Any instance that is neither ModBlocks.COBALION_FOOTPRINTS nor
        // ModBlocks.VIRIZION_FOOTPRINTS gets TERRAKION. A new footprint block therefore needs its
        // own override, or it counts as Terrakion.
        return this == ModBlocks.VIRIZION_FOOTPRINTS ? FootprintType.VIRIZION : FootprintType.TERRAKION;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // Returns before counting when field_9236 is set on the world or the player is not a
        // class_3222, since addFind needs that type.
        if (world.field_9236 || !(player instanceof class_3222 serverPlayer)) {
            return class_1269.field_5812;
        }
        // addFind returns GOAL once the goal was already reached, so later finds keep showing
        // 50/50. The count is taken and saved before method_8650 runs.
        int count = FootprintTracker.addFind(serverPlayer, getFootprintType());
        world.method_8650(pos, false);
        player.method_7353(class_2561.method_43470(count + "/" + FootprintTracker.GOAL).method_27692(class_124.field_1075), true);
        return class_1269.field_5812;
    }
}
