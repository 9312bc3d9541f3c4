/*
 * Block carrying the ominous flag and trial spawner state properties, which hands its timed
 * behaviour to PokemonTrialSpawnerBlockEntity. On the server the ticker calls that entity's
 * serverTick. Using the block reacts to two keys: an ominous trial key sets OMINOUS on a spawner
 * that is not yet ominous, and a trial key calls startTrial while TRIAL_SPAWNER_STATE still holds
 * its default value. Both keys are used up except in creative mode.
 */
package github.jorgaomc.blocks;

import com.mojang.serialization.MapCodec;

import github.jorgaomc.blocks.entity.PokemonTrialSpawnerBlockEntity;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2464;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2746;
import net.minecraft.class_2754;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_5558;
import net.minecraft.class_8967;

public class PokemonTrialSpawnerBlock extends class_2237 {
    /**
     * Assigned, together with both properties, in the static block at the end of the class.
     */
    public static final MapCodec<PokemonTrialSpawnerBlock> CODEC;
    public static final class_2746 OMINOUS;
    public static final class_2754<class_8967> TRIAL_SPAWNER_STATE;

    public PokemonTrialSpawnerBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default state is not ominous, with TRIAL_SPAWNER_STATE at field_47383; method_55766
        // checks for this value before starting a trial.
        this.method_9590(this.field_10647.method_11664().method_11657(OMINOUS, false).method_11657(TRIAL_SPAWNER_STATE, class_8967.field_47383));
    }

    @Override
    protected MapCodec<? extends class_2237> method_53969() {
        return CODEC;
    }

    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(OMINOUS, TRIAL_SPAWNER_STATE);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        // Returns the model render type, so the block is drawn from its block model.
        return class_2464.field_11458;
    }

    @Override
    public class_2680 method_9559(class_2680 state, class_2350 direction, class_2680 neighborState, class_1936 world, class_2338 pos, class_2338 neighborPos) {
        // A state of this block that lacks the TRIAL_SPAWNER_STATE property is swapped for the
        // default state; every other case goes to the inherited neighbour update.
        return state.method_26204() == this && !state.method_28498(TRIAL_SPAWNER_STATE) ? this.method_9564() : super.method_9559(state, direction, neighborState, world, pos, neighborPos);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return new PokemonTrialSpawnerBlockEntity(pos, state);
    }

    @Override
    public <T extends class_2586> class_5558<T> method_31645(class_1937 world, class_2680 state, class_2591<T> type) {
        // There is no ticker on the client. The server lambda skips block entities of any other
        // type, and its cast to class_3218 holds because the lambda is only returned for a server
        // world.
        if (world.field_9236) {
            return null;
        } else {
            return (tickWorld, pos, tickState, blockEntity) -> {
                if (blockEntity instanceof PokemonTrialSpawnerBlockEntity spawner) {
                    spawner.serverTick((class_3218)tickWorld, pos, tickState);
                }
            };
        }
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (world.field_9236) {
            return class_1269.field_5812;
        } else {
            class_2586 blockEntity = world.method_8321(pos);
            if (blockEntity instanceof PokemonTrialSpawnerBlockEntity spawner) {
                class_1799 heldItem = player.method_6047();

                // Ominous Trial Key turns a non-ominous spawner ominous
                if (heldItem.method_31574(class_1802.field_50139) && !state.method_11654(OMINOUS)) {
                    if (!player.method_31549().field_7477) {
                        heldItem.method_7934(1);
                    }

                    // Convert to ominous version
                    world.method_8501(pos, state.method_11657(OMINOUS, true));
                    world.method_8396(null, pos, class_3417.field_50101,
                            class_3419.field_15245, 1.0f, 1.0f);

                    return class_1269.field_5812;
                }
                // Trial Key starts the trial on an inactive spawner
                if (heldItem.method_31574(class_1802.field_47315)
                        && state.method_11654(TRIAL_SPAWNER_STATE) == class_8967.field_47383) {
                    if (!player.method_31549().field_7477) {
                        heldItem.method_7934(1);
                    }
                    // The player is passed to the block entity; the block state is not changed
                    // here.
                    spawner.startTrial(player);
                    return class_1269.field_5812;
                }
            }
        }
        // Reached on the server when no key matched or the block entity is of another type;
        // returns field_5811, unlike the client branch.
        return class_1269.field_5811;
    }


    static {
        CODEC = method_54094(PokemonTrialSpawnerBlock::new);
        OMINOUS = class_2741.field_50193;
        TRIAL_SPAWNER_STATE = class_2741.field_47408;
    }
}
