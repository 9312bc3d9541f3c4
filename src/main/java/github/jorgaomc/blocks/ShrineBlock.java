/*
 * Defines a multi-block shrine that, when a player uses it on the server with a progress of at
 * least 8, calls spawnPokemon, takes 8 from that progress, plays an explosion effect and removes
 * every block of the structure. Subclasses supply the progress storage, the name shown in the
 * refusal message and the spawn itself through four abstract hooks. Block state carries MAIN from
 * MultiBlockBase plus FACING, and getOccupiedPositionsWithState turns a main position and facing
 * into the nine positions the structure fills. Non-main parts first resolve their main position
 * through findMainBlock, so using any part of the shrine has the same effect.
 */
package github.jorgaomc.blocks;

import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2415;
import net.minecraft.class_243;
import net.minecraft.class_2470;
import net.minecraft.class_2561;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2753;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_3965;
import net.minecraft.class_4538;
import net.minecraft.class_4970;

/**
 * Abstract base class for Shrine blocks
 * Provides common functionality for all shrine types
 */
public abstract class ShrineBlock extends MultiBlockBase {

    /**
     * Registered in method_9515 and read by placement, rotation, mirroring and the nine-position
     * layout.
     */
    public static final class_2753 FACING = class_2741.field_12481;
    /**
     * Returned by method_9530 for every state, whatever MAIN or FACING hold.
     */
    private static final class_265 SHAPE = class_259.method_1077();

    /**
     * Only stored and returned by getShrineType in this class; the behaviour of each kind comes
     * from the subclass hooks.
     */
    public enum ShrineType {
        FIRESCOURGE,
        GRASSWITHER,
        ICEREND,
        GROUNDBLIGHT
    }

    private final ShrineType shrineType;

    public ShrineBlock(class_4970.class_2251 settings, ShrineType shrineType) {
        super(settings.method_22488());
        this.shrineType = shrineType;
        // Default state is a main part with FACING field_11043; getOccupiedPositions takes its
        // facing from the state that method_9564 returns.
        this.method_9590(this.method_9595().method_11664().method_11657(MAIN, true).method_11657(FACING, class_2350.field_11043));
    }

    public ShrineType getShrineType() {
        return shrineType;
    }

    /**
     * Calls super first so MAIN, which this class reads in several methods, stays registered next
     * to FACING.
     */
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        super.method_9515(builder);
        builder.method_11667(FACING);
    }

    /**
     * Placed blocks are always main parts; FACING is ctx.method_8042() passed through
     * method_10153.
     */
    public class_2680 method_9605(class_1750 ctx) {
        class_2350 playerFacing = ctx.method_8042();
        return this.method_9564().method_11657(MAIN, true).method_11657(FACING, playerFacing.method_10153());
    }

    @Override
    public class_2338[] getOccupiedPositions(class_2338 mainPos) {
        // Passes no world, so the facing comes only from the method_9564 state; a placed shrine's
        // real layout needs getOccupiedPositionsWithState with its own state.
        return this.getOccupiedPositionsWithState(null, mainPos, this.method_9564());
    }

    /**
     * Facing is taken from state when it has FACING, otherwise from the block at mainPos when
     * world is a class_1937, otherwise it stays field_11043.
     */
    public class_2338[] getOccupiedPositionsWithState(class_4538 world, class_2338 mainPos, class_2680 state) {
        class_2338[] positions = new class_2338[9];
        class_2350 facing = class_2350.field_11043;

        if (state != null && state.method_28498(FACING)) {
            facing = state.method_11654(FACING);
        } else if (world != null && world instanceof class_1937 worldInstance) {
            class_2680 worldState = worldInstance.method_8320(mainPos);
            if (worldState.method_28498(FACING)) {
                facing = worldState.method_11654(FACING);
            }
        }

        positions[0] = mainPos;

        // Indices 1 and 2 are the two side neighbours of mainPos; field_11035 gives the same pair
        // as field_11043 but swapped, and field_11034 uses the method_10095 and method_10072 pair.
        if (facing == class_2350.field_11043) {
            positions[1] = mainPos.method_10067();
            positions[2] = mainPos.method_10078();
        } else if (facing == class_2350.field_11035) {
            positions[1] = mainPos.method_10078();
            positions[2] = mainPos.method_10067();
        } else if (facing == class_2350.field_11034) {
            positions[1] = mainPos.method_10095();
            positions[2] = mainPos.method_10072();
        } else {
            positions[1] = mainPos.method_10072();
            positions[2] = mainPos.method_10095();
        }

        // Indices 4, 5, 7 and 8 are built from indices 1 and 2, so those must be set first; the
        // result is a three-by-three block of positions.
        positions[3] = mainPos.method_10084();
        positions[4] = positions[1].method_10084();
        positions[5] = positions[2].method_10084();
        positions[6] = mainPos.method_10074();
        positions[7] = positions[1].method_10074();
        positions[8] = positions[2].method_10074();

        return positions;
    }

    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 1.0F;
    }

    /**
     * True only for non-main parts.
     */
    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        return !state.method_11654(MAIN);
    }

    public boolean method_37403(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }

    /**
     * Non-main parts always return true; a main part returns true when the adjacent state is this
     * same block and otherwise defers to super.
     */
    public boolean method_9522(class_2680 state, class_2680 adjacentBlockState, class_2350 direction) {
        if (!state.method_11654(MAIN)) {
            return true;
        } else {
            if (adjacentBlockState.method_27852(this)) {
                return true;
            }
            return super.method_9522(state, adjacentBlockState, direction);
        }
    }

    public class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(FACING, rotation.method_10503(state.method_11654(FACING)));
    }

    public class_2680 method_9569(class_2680 state, class_2415 mirror) {
        return state.method_26186(mirror.method_10345(state.method_11654(FACING)));
    }

    /**
     * Returns field_5812 on the client without any effect, and field_5814 when a non-main part
     * cannot find its main block.
     */
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (world.field_9236) {
            return class_1269.field_5812;
        }

        class_2338 mainPos;
        if (state.method_11654(MAIN)) {
            mainPos = pos;
        } else {
            Optional<class_2338> optMainPos = this.findMainBlock(world, pos, state);
            if (optMainPos.isEmpty()) {
                return class_1269.field_5814;
            }
            mainPos = optMainPos.get();
        }

        int progress = getPlayerProgress(player);

        // With a progress of 11, the creature spawns and the progress is set to 3; with 5, the
        // else branch shows "5/8" and the shrine stays.
        if (progress >= 8) {
            spawnPokemon((class_3218)world, mainPos, player);

            setPlayerProgress(player, progress - 8);

            // Create particle explosion effect
            class_3218 serverWorld = (class_3218)world;
            createParticleExplosion(serverWorld, mainPos);

            // Every occupied position of the shrine as it stands, facing included, is cleared
            // without drops, so the shrine can only be used once.
            class_2338[] positions = this.getOccupiedPositionsWithState(world, mainPos, world.method_8320(mainPos));
            // The positions are computed before any method_8650 call, so the facing is still read
            // from the intact main block.
            for (class_2338 blockPos : positions) {
                world.method_8650(blockPos, false);
            }

            return class_1269.field_5812;
        } else {
            // The message goes to the acting player only, and the method still returns field_5812.
            player.method_7353(class_2561.method_43470("You need to collect more power from " +
                    getShrineTypeName() + " stakes. Current progress: " + progress + "/8")
                    .method_27692(class_124.field_1065), true);
            return class_1269.field_5812;
        }
    }

    /**
     * Hooks for each shrine kind: onUse reads and lowers the progress through the first two, puts
     * the third into the refusal message and calls the fourth with the main position.
     */
    protected abstract int getPlayerProgress(class_1657 player);
    protected abstract void setPlayerProgress(class_1657 player, int amount);
    protected abstract String getShrineTypeName();
    protected abstract void spawnPokemon(class_3218 world, class_2338 pos, class_1657 player);

    /**
     * The sound and the command-driven burst are centred 0.5 into the block horizontally and 1.5
     * above its base.
     */
    protected void createParticleExplosion(class_3218 world, class_2338 centerPos) {
        world.method_60511(null, centerPos.method_10263() + 0.5, centerPos.method_10264() + 1.5, centerPos.method_10260() + 0.5,
                class_3417.field_15152, class_3419.field_15245, 1.0F, 1.0F);

        // Runs a particle command through the server's command handling, with a source positioned
        // at that centre so that "~ ~ ~" resolves there.
        world.method_8503().method_3734().method_44252(
                world.method_8503().method_3739().method_9227(world).method_9208(
                        new class_243(centerPos.method_10263() + 0.5, centerPos.method_10264() + 1.5, centerPos.method_10260() + 0.5)
                ).method_9217(),
                "particle minecraft:explosion ~ ~ ~ 2 2 2 0.1 10 force"
        );

        // Each of the 50 particles gets an offset of method_43058() times 4 minus 2 on X and Z and
        // times 4 on Y, and moves at a tenth of that offset (0.15 on Y); a draw of 0.75 on X gives
        // offset 1.0 and velocity 0.1.
        for (int i = 0; i < 50; i++) {
            double offsetX = world.field_9229.method_43058() * 4.0 - 2.0;
            double offsetY = world.field_9229.method_43058() * 4.0;
            double offsetZ = world.field_9229.method_43058() * 4.0 - 2.0;

            world.method_8406(class_2398.field_11237,
                    centerPos.method_10263() + 0.5 + offsetX,
                    centerPos.method_10264() + 1.0 + offsetY,
                    centerPos.method_10260() + 0.5 + offsetZ,
                    offsetX * 0.1, offsetY * 0.15, offsetZ * 0.1);
        }
    }
}
