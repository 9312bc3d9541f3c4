/*
 * Two-block-tall shrine that places its lower half and then writes its upper half itself, linking
 * the two through the HALF property. On the server, using it with a GS Ball in the main hand
 * spawns Celebi through spawnCelebiWithEffects, removes both halves and uses up one ball outside
 * creative mode. Any other item only shows a hint. Placement checks for room above, method_9558
 * keeps an upper half only on its lower half, and breaking either half clears the other.
 */
package github.jorgaomc.blocks;

import github.jorgaomc.ModItems;

import java.util.Locale;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1799;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_2754;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

public class IlexShrineBlock extends class_2248 {
    public boolean isTranslucent(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }

    public static final class_2753 FACING = class_2741.field_12481;
    public static final class_2754<class_2756> HALF = class_2741.field_12533;
    /**
     * One full cube; method_9530 joins it with a copy moved one block up or down so the outline
     * spans both halves.
     */
    private static final class_265 SHAPE = class_259.method_1077();
    public IlexShrineBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(HALF, class_2756.field_12607)
        .method_11657(FACING, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        builder.method_11667(HALF, FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        class_2338 blockPos = ctx.method_8037();
        class_1937 world = ctx.method_8045();
        // Needs a free row above: the Y must be below method_31600 minus one, and the block above
        // must accept this placement. With a value of 320, Y 318 is allowed and Y 319 is refused.
        // Returning null cancels the placement.
        if(blockPos.method_10264() < world.method_31600() - 1 && world.method_8320(blockPos.method_10084()).method_26166(ctx)) {
            return this.method_9564().method_11657(HALF, class_2756.field_12607)
                    .method_11657(FACING, ctx.method_8042());
        }
        else{
            return null;
        }
    }
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 itemStack) {
        // Copies the placed state with only HALF switched, so the upper half keeps the same
        // FACING; flag 3 notifies neighbours and clients.
        class_2338 blockPos = pos.method_10084();
        world.method_8652(blockPos, state.method_11657(HALF, class_2756.field_12609), 3);
    }

    @Override
    public boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        // A lower half uses the inherited rule; an upper half is valid only directly above this
        // block in its lower half.
        if(state.method_11654(HALF) == class_2756.field_12607){
            return super.method_9558(state, world, pos);
        }
        else{
            class_2680 belowState = world.method_8320(pos.method_10074());
            return belowState.method_27852(this) && belowState.method_11654(HALF) == class_2756.field_12607;
        }
    }
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2756 doubleBlockHalf = state.method_11654(HALF);
        if(doubleBlockHalf == class_2756.field_12607){
            // Lower half: the cube plus the cube above it; upper half: the cube plus the cube
            // below it. Either half yields the same two-block box.
            return class_259.method_1084(SHAPE, SHAPE.method_1096(0.0, 1.0, 0.0));
        }
        return class_259.method_1084(SHAPE, SHAPE.method_1096(0.0, -1.0, 0.0));
    }

    @Override
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        class_2756 doubleBlockHalf = state.method_11654(HALF);
        // The partner half is one block up from a lower half and one block down from an upper
        // half.
        class_2338 blockPos = doubleBlockHalf == class_2756.field_12607 ? pos.method_10084() : pos.method_10074();
        class_2680 blockState = world.method_8320(blockPos);
        // Clears the partner only if it is still this block with the other HALF value, so a
        // position already taken by something else is left alone. Flag 35 is the usual 3 plus bit
        // 32, and the world event carries the partner's raw state id.
        if (blockState.method_27852(this) && blockState.method_11654(HALF) != doubleBlockHalf) {
            world.method_8652(blockPos, class_2246.field_10124.method_9564(), 35);
            world.method_8444(player, 2001, blockPos, class_2248.method_9507(blockState));
        }
        super.method_9576(world, pos, state, player);
        return state;
    }

    @Override
    public void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        // The inherited handler runs only when a different block replaces this one, not when just
        // HALF or FACING changes.
        if (!state.method_27852(newState.method_26204())) {
            super.method_9536(state, world, pos, newState, moved);
        }
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos,
                              class_1657 player, class_3965 hit) {
        // All effects happen on the server, which also makes the cast to class_3218 below hold;
        // the client returns the same success result.
        if (!world.field_9236) {
            class_1799 heldItem = player.method_5998(class_1268.field_5808);

            if (heldItem.method_31574(ModItems.GS_BALL)) {
                // Determine upper block position
                class_2338 spawnPos = state.method_11654(HALF) == class_2756.field_12607 ? pos.method_10084() : pos;

                // Server-side: spawn Celebi with commands and effects
                spawnCelebiWithEffects((class_3218) world, spawnPos, player);

                // Remove both halves
                class_2338 lowerPos = state.method_11654(HALF) == class_2756.field_12607 ? pos : pos.method_10074();
                // The lower half is found from whichever half was clicked, and the upper half is
                // always one block above it.
                class_2338 upperPos = lowerPos.method_10084();
                world.method_8652(lowerPos, class_2246.field_10124.method_9564(), 3);
                world.method_8652(upperPos, class_2246.field_10124.method_9564(), 3);

                // Consume GS Ball
                if (!player.method_7337()) {
                    heldItem.method_7934(1);
                }

                return class_1269.field_5812;
            } else {
                // Overlay true shows the hint above the hotbar instead of in chat.
                player.method_7353(class_2561.method_43470("This ancient Ilex Shrine seems to be awaiting a special pokeball...")
                        .method_27692(class_124.field_1060), true);
                return class_1269.field_5812;
            }
        }
        return class_1269.field_5812;
    }

    /**
     * Plays a sound and spawns 50 particles at the centre of pos, rolls the shiny chance, then
     * runs pokespawnat as the server with the source moved to the spawn point. pos is the upper
     * half, so an upper half at (10, 65, -5) gives "pokespawnat 10 66.2 -5 celebi lvl=40", with "
     * shiny" added on a roll under 0.02. Locale.US keeps the decimal point a dot. A chat line then
     * reports the variant.
     */
    private void spawnCelebiWithEffects(class_3218 world, class_2338 pos, class_1657 player) {
        // Sound effect
        world.method_43128(null, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                class_3417.field_14703, class_3419.field_15245, 1.0f, 1.0f);

        // Particle effects
        world.method_14199(class_2398.field_11211, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                50, 0.5, 0.5, 0.5, 0.1);

        // Random 2% chance for shiny
        boolean isShiny = world.method_8409().method_43057() < 0.02f;

        // Celebi spawn command
        String command = String.format(Locale.US, "pokespawnat %d %.1f %d celebi lvl=40", pos.method_10263(), pos.method_10264() + 1.2, pos.method_10260());
        if (isShiny) {
            command += " shiny";
        }
        world.method_8503().method_3734().method_44252(
                world.method_8503().method_3739().method_9227(world).method_9208(new class_243(pos.method_10263(), pos.method_10264() + 1.2, pos.method_10260())),
                command
        );

        if (isShiny) {
            player.method_7353(class_2561.method_43470("The Ilex Shrine crumbles as a SHINY Celebi emerges from the flow of time!")
                    .method_27692(class_124.field_1065), false);
        }
        else {
            player.method_7353(class_2561.method_43470("The Ilex Shrine crumbles as Celebi emerges from the flow of time!")
                    .method_27692(class_124.field_1060), false);
        }
    }
}
