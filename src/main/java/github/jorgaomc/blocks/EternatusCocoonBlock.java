/*
 * Implements a 3x3x3 multi-block cocoon built on MultiBlockBase, where the MAIN property marks the
 * bottom-center part. Only that part holds an EternatusCocoonBlockEntity, so a right-click on any
 * part is first resolved to the main position through findMainBlock. Galar particles from the
 * player's inventory are fed to the block entity until it reports ready. Then spawnEternatus plays
 * particles and a sound at the middle block. It passes a server task that clears the cocoon blocks
 * and runs a pokespawnat command, with a 2 percent shiny chance.
 */
package github.jorgaomc.blocks;

import com.mojang.serialization.MapCodec;

import github.jorgaomc.ModItems;
import github.jorgaomc.blocks.entity.EternatusCocoonBlockEntity;
import github.jorgaomc.particles.ModParticles;

import java.util.Optional;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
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
import net.minecraft.server.MinecraftServer;

import org.jetbrains.annotations.Nullable;

public class EternatusCocoonBlock extends MultiBlockBase implements class_2343 {

    // Properties
    public static final class_2753 FACING = class_2741.field_12481;

    // Codec
    public static final MapCodec<EternatusCocoonBlock> CODEC = MapCodec.unit(() -> null);

    /**
     * Wraps this very instance in a unit codec on each call, so decoding yields this same block.
     */
    @Override
    public MapCodec<? extends class_2248> method_53969() {
        return MapCodec.unit(this);
    }


    // Block shapes
    private static final class_265 MAIN_SHAPE = class_259.method_1077();
    private static final class_265 INVISIBLE_SHAPE = class_259.method_1077();

    public EternatusCocoonBlock(class_4970.class_2251 settings) {
        super(settings.method_22488());
        // The default state is the main part facing north. MAIN comes from the parent's properties
        // and FACING is added in method_9515.
        this.method_9590(this.method_9595().method_11664()
                .method_11657(MAIN, true)
                .method_11657(FACING, class_2350.field_11043));

    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // The super call must stay so the parent's properties, including MAIN used throughout this
        // class, are registered before FACING is added.
        super.method_9515(builder);
        builder.method_11667(FACING);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Placement always produces a main part, facing the direction given by ctx.method_8042.
        return this.method_9564()
                .method_11657(MAIN, true)
                .method_11657(FACING, ctx.method_8042());
    }

    @Override
    public class_2338[] getOccupiedPositions(class_2338 mainPos) {
        // The layout does not depend on facing. A north-facing state and a null world are passed,
        // and getOccupiedPositionsWithState reads neither.
        class_2680 northState = this.method_9564().method_11657(FACING, class_2350.field_11043);
        return getOccupiedPositionsWithState(null, mainPos, northState);
    }

    /**
     * Neither world nor state is read. The result is a 3x3 base centered on mainPos in X and Z,
     * stacked three layers upward from mainPos's Y.
     */
    public class_2338[] getOccupiedPositionsWithState(class_4538 world, class_2338 mainPos, class_2680 state) {
        // Create 3x3x3 structure
        class_2338[] positions = new class_2338[27];
        int index = 0;

        for (int y = 0; y < 3; y++) {
            for (int z = -1; z <= 1; z++) {
                for (int x = -1; x <= 1; x++) {
                    // Order is layer by layer from y 0 to 2, then z, then x. Index 0 is offset
                    // (-1,0,-1), index 4 is mainPos itself, index 13 is the middle block directly
                    // above it, and index 26 is (+1,2,+1).
                    positions[index++] = mainPos.method_10069(x, y, z);
                }
            }
        }

        return positions;
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Every part, main or not, uses the full cube as its outline.
        return MAIN_SHAPE;
    }


    @Override
    public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        // Returns 1.0F for every part, so faces are not darkened by ambient occlusion.
        return 1.0F;
    }

    @Override
    public boolean method_9579(class_2680 state, class_1922 world, class_2338 pos) {
        // The result depends only on MAIN: it is true for any non-main part and false for the main
        // one.
        return !state.method_11654(MAIN);
    }

    public boolean method_37403(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }

    @Override
    public boolean method_9522(class_2680 state, class_2680 adjacentBlockState, class_2350 direction) {
        // Non-main parts never render their sides
        if (!state.method_11654(MAIN)) {
            return true;
        }

        // Only make faces disappear if the adjacent block is also our cocoon
        if (adjacentBlockState.method_27852(this)) {
            return true;
        }

        // Default behavior for other blocks
        return super.method_9522(state, adjacentBlockState, direction);
    }


    // Block entity
    @Nullable
    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        // Only the main part gets a block entity, so all progress is stored at the main position.
        // Every other part must be resolved to it before use.
        return state.method_11654(MAIN) ? new EternatusCocoonBlockEntity(pos, state) : null;
    }

    // Interaction
    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (world.field_9236) {
            // The client returns field_5812 without doing anything, and all logic runs on the
            // server.
            return class_1269.field_5812;
        }

        // Find main block
        class_2338 mainPos;
        if (state.method_11654(MAIN)) {
            mainPos = pos;
        } else {
            // A secondary part whose main block cannot be found returns field_5814.
            Optional<class_2338> optMainPos = findMainBlock(world, pos, state);
            if (optMainPos.isEmpty()) {
                return class_1269.field_5814;
            }
            mainPos = optMainPos.get();
        }

        // If mainPos holds no EternatusCocoonBlockEntity, the method falls through to field_5811
        // at the end.
        class_2586 be = world.method_8321(mainPos);
        if (be instanceof EternatusCocoonBlockEntity cocoon) {
            // If cocoon is ready, spawn Eternatus
            if (cocoon.isReady()) {
                spawnEternatus((class_3218) world, mainPos, player);
                return class_1269.field_5812;
            }

            // Check if player has any galar particles
            boolean hasParticles = player.method_31548().method_43256(stack -> stack.method_31574(ModItems.GALAR_PARTICLE));

            if (hasParticles) {
                // consumeGalarParticles receives the player and returns whether the cocoon is now
                // ready to break. While it is not ready, a sound plays at the main block's center
                // and the action bar shows progress, for example "120/500 galar particles
                // consumed".
                boolean readyToBreak = cocoon.consumeGalarParticles(player);
                if (!readyToBreak) {
                    ((class_3218) world).method_43128(null, mainPos.method_10263() + 0.5, mainPos.method_10264() + 0.5, mainPos.method_10260() + 0.5, class_3417.field_19197, class_3419.field_15245, 1.0F, 1.5F);
                    player.method_7353(class_2561.method_43470(cocoon.getParticlesConsumed() + "/500 galar particles consumed").method_27692(class_124.field_1076), true);
                } else {
                    spawnEternatus((class_3218) world, mainPos, player);
                }
            } else {
                player.method_7353(class_2561.method_43470("You don't have any galar particles").method_27692(class_124.field_1076), true);
            }

            // Returns field_5812 for any cocoon block entity, including when the player had no
            // particles.
            return class_1269.field_5812;
        }

        return class_1269.field_5811;
    }

    // Spawn Eternatus and remove cocoon
    private void spawnEternatus(class_3218 world, class_2338 pos, class_1657 player) {
        // Get the correct middle position (pos is bottom center, middle is one block up)
        class_2338 middlePos = pos.method_10084();
        
        // Fancy particle explosion from the middle block (only particles, no regular explosion)
        createParticleExplosion(world, middlePos);

        // Play sound (Eternatus breaking out)
        world.method_60511(null, middlePos.method_10263(), middlePos.method_10264(), middlePos.method_10260(), class_3417.field_15152, class_3419.field_15245, 1.0F, 0.8F);

        // Run the removal and Eternatus spawning as a server task
        MinecraftServer server = world.method_8503();
        // Block removal and the spawn command are handed to the server's executor as one task,
        // after the particles and sound are sent here.
        server.execute(() -> {
            // Additional safety check - forcibly remove all cocoon blocks in the area
            System.out.println("Forcibly removing all cocoon blocks in the area");
            // Sweeps a 5x5x5 cube around middlePos, which covers the 3x3x3 footprint with one
            // block of margin. With pos at y 64, the middle is 65 and the sweep checks y 63 to 67.
            for (int y = -2; y <= 2; y++) {
                for (int z = -2; z <= 2; z++) {
                    for (int x = -2; x <= 2; x++) {
                        class_2338 checkPos = middlePos.method_10069(x, y, z);
                        class_2680 blockState = world.method_8320(checkPos);
                        if (blockState.method_27852(this)) {
                            // Only blocks that are still this cocoon are removed. Other blocks
                            // inside the sweep are left untouched.
                            world.method_8650(checkPos, false);
                            System.out.println("Removed cocoon block at " + checkPos);
                        }
                    }
                }
            }

            // Remove any remaining blocks of the multi-block structure
            class_2338[] positions = getOccupiedPositionsWithState(world, pos, world.method_8320(pos));
            // A second pass walks the exact footprint from pos. Positions already cleared by the
            // sweep fail the check below and are skipped.
            for (class_2338 blockPos : positions) {
                class_2680 blockState = world.method_8320(blockPos);
                // Only remove blocks that are still our cocoon blocks
                if (blockState.method_27852(this)) {
                    world.method_8650(blockPos, false);
                    System.out.println("Removed remaining block at " + blockPos);
                }
            }

            // Check for shiny chance
            boolean isShiny = world.method_8409().method_43057() < 0.02F;

            // Spawn Eternatus using /pokespawnat command at the correct middle position
            String dimensionId = world.method_27983().method_29177().toString();
            // Uses the middle block's integer coordinates. A middle at (10, 65, -4) gives
            // "pokespawnat 10 65 -4 eternatus lvl=70", with " shiny" appended when rolled.
            String command = String.format("pokespawnat %d %d %d eternatus lvl=70", middlePos.method_10263(), middlePos.method_10264(), middlePos.method_10260());

            if (isShiny) {
                command += " shiny";
            }

            System.out.println("Executing command in dimension " + dimensionId + ": " + command);

            // Create a proper command source for the specific dimension
            class_2168 commandSource = 
                world.method_8503().method_3739().method_9227(world).method_9208(
                    new class_243(middlePos.method_10263(), middlePos.method_10264(), middlePos.method_10260()));
            
            // Execute command in the correct dimension context
            world.method_8503().method_3734().method_44252(commandSource, command);

            // Notify only the player who rightclicked
            class_2561 message;
            if (isShiny) {
                message = class_2561.method_43470("Shiny Eternatus is here, brace yourself for annihilation").method_27692(class_124.field_1065);
            } else {
                message = class_2561.method_43470("Eternatus is here, brace yourself for annihilation").method_27692(class_124.field_1076);
            }
            // false sends this as a regular message rather than the action-bar overlay used for
            // the progress text.
            player.method_7353(message, false);
        });
    }
    
    /**
     * Samples 500 random points in a 6-block cube around the middle block's center. Only points
     * within radius 3 spawn a particle, about 52 percent (π/6 of the cube), so roughly 260
     * particles.
     */
    private void createParticleExplosion(class_3218 world, class_2338 centerPos) {
        // Create a spherical particle explosion using the grow particles
        int particleCount = 500;
        
        for (int i = 0; i < particleCount; i++) {
            // Generate random spherical coordinates
            double x = world.field_9229.method_43058() * 6.0 - 3.0; // -3 to +3 range
            double y = world.field_9229.method_43058() * 6.0 - 3.0;
            double z = world.field_9229.method_43058() * 6.0 - 3.0;
            
            // Check if point is within a rough sphere (distance constraint)
            double distanceSquared = x * x + y * y + z * z;
            if (distanceSquared <= 9.0) { // 3 block radius sphere
                // Add some velocity away from center for explosion effect
                double velocityScale = 0.15 + world.field_9229.method_43058() * 0.3;
                double vx = x * velocityScale;
                double vy = y * velocityScale;
                double vz = z * velocityScale;
                
                // Randomly choose between the three grow particle types
                int particleType = world.field_9229.method_43048(3);
                if (particleType == 0) {
                    // A count of 0 makes vx, vy and vz act as the particle's motion vector rather
                    // than a spread, and the final 1.0 is the speed factor.
                    world.method_14199(ModParticles.GROW1, 
                        centerPos.method_10263() + 0.5 + x, 
                        centerPos.method_10264() + 0.5 + y, 
                        centerPos.method_10260() + 0.5 + z,
                        0, vx, vy, vz, 1.0);
                } else if (particleType == 1) {
                    world.method_14199(ModParticles.GROW2, 
                        centerPos.method_10263() + 0.5 + x, 
                        centerPos.method_10264() + 0.5 + y, 
                        centerPos.method_10260() + 0.5 + z,
                        0, vx, vy, vz, 1.0);
                } else {
                    world.method_14199(ModParticles.GROW3, 
                        centerPos.method_10263() + 0.5 + x, 
                        centerPos.method_10264() + 0.5 + y, 
                        centerPos.method_10260() + 0.5 + z,
                        0, vx, vy, vz, 1.0);
                }
            }
        }
    }

    @Override
    public Optional<class_2338> findMainBlock(class_1937 world, class_2338 startPos, class_2680 state) {
        // Only delegates to the parent's search for the main block of the cocoon that startPos
        // belongs to.
        return super.findMainBlock(world, startPos, state);
    }
}
