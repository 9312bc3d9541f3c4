/*
 * When the item is used, the server side tries to spawn a level-50 Uxie three blocks ahead of the
 * player, shiny with a 2% chance. If the spawn succeeds, the item plays a sound, gives a Uxie's
 * Claw and consumes one item. spawnUxieEffect plays sounds and runs particle commands around the
 * spawn block. Some of those commands run at once and the rest are deferred through
 * LegendaryEffects.runLater with millisecond delays. If the spawn fails, the player keeps the item
 * and gets a failure message instead.
 */
package github.jorgaomc.item;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.ModItems;
import github.jorgaomc.util.LegendaryEffects;

import java.util.List;
import java.util.Random;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

public class ProofOfConquestUItem extends class_1792 {

    /**
     * Compared against nextDouble(), which lies in [0, 1), so only draws below 0.02 (2 in 100 on
     * average) give a shiny.
     */
    private static final double SHINY_CHANCE = 0.02; // 2% chance for Shiny version

    public ProofOfConquestUItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // The same stack is returned on every path, so on the client side or after a failed spawn
        // it comes back unchanged.
        class_1799 stack = player.method_5998(hand);

        // Spawning, the claw and consumption happen only where field_9236 is false, so the client
        // side never consumes the item.
        if (!world.field_9236) {
            boolean successful = spawnUxie(world, player);

            if (successful) {
                // Play special sound effect
                world.method_8396(null, player.method_24515(), class_3417.field_15119,
                        class_3419.field_15248, 1.0F, 1.2F);

                // Add claw to inventory
                class_1799 clawStack = new class_1799(ModItems.UXIE_CLAW, 1);
                // If method_7394 cannot place the claw, the stack is handed to method_7328
                // instead, so a full inventory still yields a claw.
                if (!player.method_31548().method_7394(clawStack)) {
                    player.method_7328(clawStack, false);
                }

                // Consume the Proof of Conquest
                stack.method_7934(1);
            }
        }

        // Every path wraps the same stack in this result, whether or not the spawn succeeded.
        return class_1271.method_22427(stack);
    }

    /**
     * Returns true only for a class_3218 world where nothing in the block throws; the claw message
     * is sent here, before the caller actually hands over the claw.
     */
    private boolean spawnUxie(class_1937 world, class_1657 player) {
        if (world instanceof class_3218 serverWorld) {
            try {
                // A new Random on each call decides shininess; it is separate from the world
                // random that the effect code uses.
                Random random = new Random();
                boolean isShiny = random.nextDouble() < SHINY_CHANCE;

                // Create Uxie PokemonProperties
                PokemonProperties properties = new PokemonProperties();
                properties.setSpecies("Uxie");
                properties.setLevel(50); // Legendary level

                if (isShiny) {
                    properties.setShiny(true);
                }

                // Create the Pokemon instance
                Pokemon pokemon = properties.create();

                // Create the PokemonEntity with the Pokemon
                PokemonEntity entity = new PokemonEntity(serverWorld, pokemon, CobblemonEntities.POKEMON);

                // Calculate spawn position three blocks along the player's look direction
                double spawnX = player.method_23317() + player.method_5720().field_1352 * 3.0;
                // Height is always one block above the player's feet; the vertical part of the
                // look direction is ignored.
                double spawnY = player.method_23318() + 1.0;
                // Example: player at x=10, z=10 looking along (0.6, ?, 0.8) gives spawnX = 10 +
                // 0.6*3 = 11.8 and spawnZ = 10 + 0.8*3 = 12.4.
                double spawnZ = player.method_23321() + player.method_5720().field_1350 * 3.0;

                // Create impressive visual effects before spawning
                class_2338 spawnPos = class_2338.method_49637(spawnX, spawnY, spawnZ);
                // The effects start before the entity is added; their later phases follow over
                // the next server ticks.
                spawnUxieEffect(serverWorld, spawnPos);

                // Set position and spawn
                entity.method_5814(spawnX, spawnY, spawnZ);
                // The entity goes in at the exact double coordinates, while the effects are
                // centred on the block position derived from them.
                serverWorld.method_8649(entity);

                // Send success message to player
                if (isShiny) {
                    player.method_7353(class_2561.method_43470("The Proof of Conquest radiates infinite knowledge! ")
                            .method_27695(class_124.field_1065, class_124.field_1067)
                            .method_10852(class_2561.method_43470("A SHINY Uxie appears!")
                                    .method_27695(class_124.field_1065, class_124.field_1067)), false);
                } else {
                    player.method_7353(class_2561.method_43470("The Proof of Conquest glows with ancient wisdom! ")
                            .method_27695(class_124.field_1065, class_124.field_1067)
                            .method_10852(class_2561.method_43470("A Uxie appears!")
                                    .method_27695(class_124.field_1054, class_124.field_1067)), false);
                }

                // Send claw message
                player.method_7353(class_2561.method_43470("You've received a Uxie's Claw!")
                        .method_27695(class_124.field_1054, class_124.field_1056), false);

                // Runs only after the entity was added and both messages were sent, so a logged
                // spawn matches a true return.
                LegendaryMonuments.LOGGER.info("Spawned {} Uxie for player {}",
                        isShiny ? "shiny" : "regular", player.method_5477().getString());

                return true;

            } catch (Exception e) {
                // Any exception from creating, positioning or adding the entity, or from
                // messaging, ends here and makes the caller skip the claw and consumption.
                LegendaryMonuments.LOGGER.error("Failed to spawn Uxie", e);

                player.method_7353(class_2561.method_43470("The Proof of Conquest's wisdom fades away.")
                        .method_27692(class_124.field_1061), true);

                return false;
            }
        }
        // Worlds that are not class_3218 spawn nothing and report failure without any message.
        return false;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // One translated line is put before whatever the superclass adds.
        tooltip.add(class_2561.method_43471("item.legendarymonuments.proof_of_conquest_u.tooltip.1")
                .method_27692(class_124.field_1065));
        super.method_7851(stack, context, tooltip, type);
    }

    /**
     * Creates golden particle effects and sounds with a ring pattern around the spawn position
     */
    private void spawnUxieEffect(class_3218 world, class_2338 pos) {
        // The world's own random source, captured here and read later inside the deferred wave
        // tasks.
        class_5819 random = world.method_8409();

        // Phase 1: Initial activation sounds
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                class_3417.field_14738, class_3419.field_15254, 0.8F, 1.5F);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                class_3417.field_14627, class_3419.field_15254, 1.2F, 0.8F);

        // Get server context
        var server = world.method_8503();
        // All particle commands run from this source, so their ~ coordinates resolve against
        // pos.method_46558() in this world rather than against the player.
        class_2168 source = server.method_3739().method_9208(pos.method_46558()).method_9227(world)
                .method_9217();

        // Phase 2: Rising enchant particles
        for (int i = 0; i < 14; i++) {
            // A final copy of the loop index for the lambda; Y = pos Y + height*0.25, so the
            // layers climb from pos Y up to pos Y + 3.25 at i = 13.
            final int height = i;
            // Each iteration schedules one particle command 45 ms after the one before, so the
            // fourteen steps rise over about 630 ms while the server keeps ticking.
            LegendaryEffects.runLater(server, i * 45, () -> {
                server.method_3734().method_44252(source,
                        "particle minecraft:enchant ~ " + (pos.method_10264() + height * 0.25) + " ~ 1.8 0.1 1.8 0.08 25 force");
            });
        }

        // Phase 3: Central energy burst
        // Central golden energy
        server.method_3734().method_44252(source,
                "particle minecraft:dust{color:[1.0,0.8,0.2],scale:1.8} ~ ~1 ~ 3.5 2 3.5 0.03 160 force");

        // Pale gold accent core
        server.method_3734().method_44252(source,
                "particle minecraft:dust{color:[1.0,1.0,0.9],scale:1.3} ~ ~1 ~ 3 2 3 0.04 100 force");

        // Glow overlay
        server.method_3734().method_44252(source,
                "particle minecraft:glow ~ ~1.2 ~ 2.5 1.5 2.5 0.05 80 force");

        // Sparkle highlights
        server.method_3734().method_44252(source,
                "particle minecraft:end_rod ~ ~1.8 ~ 0.4 1.8 0.4 0.04 70 force");

        // Musical notes
        server.method_3734().method_44252(source,
                "particle minecraft:note ~ ~1 ~ 2 1.5 2 0.1 15 force");

        // Phase 4: Golden ring formation
        for (int i = 0; i < 36; i++) {
            // 36 points spaced PI/18 (10 degrees) apart close the circle; for example, i = 9 is 90
            // degrees, giving x = pos X and z = pos Z + 4.5.
            double angle = i * Math.PI / 18;
            double distance = 4.5;
            // Ring coordinates are absolute and start from the block's integer X and Z, not from
            // the command source position used by the ~ commands.
            double x = pos.method_10263() + Math.cos(angle) * distance;
            double z = pos.method_10260() + Math.sin(angle) * distance;

            // Golden ring
            server.method_3734().method_44252(source,
                    "particle minecraft:dust{color:[0.9,0.7,0.1],scale:1.5} " + x + " " + (pos.method_10264() + 0.3) + " " + z + " 0.05 0.1 0.05 0 1 force");

            // Pale gold accent on every third point
            if (i % 3 == 0) {
                // i % 3 == 0 picks 12 of the 36 points, every 30 degrees, each half a block above
                // the ring.
                server.method_3734().method_44252(source,
                        "particle minecraft:dust{color:[1.0,0.95,0.8],scale:1.2} " + x + " " + (pos.method_10264() + 0.8) + " " + z + " 0.05 0.2 0.05 0 1 force");
            }
        }

        // Mystical energy field
        server.method_3734().method_44252(source,
                "particle minecraft:glow ~ ~0.5 ~ 3 0.5 3 0.02 120 force");

        // Phase 5: Climax
        LegendaryEffects.runLater(server, 300, () -> {

                // Wide golden burst
                server.method_3734().method_44252(source,
                        "particle minecraft:dust{color:[1.0,0.75,0.15],scale:2.2} ~ ~1 ~ 5 0.3 5 0.02 200 force");
                // Part of the single task that runs 300 ms after the use, so this glow and the
                // sound come after the immediate burst.
                server.method_3734().method_44252(source,
                        "particle minecraft:glow ~ ~1.5 ~ 2.5 1.2 2.5 0.03 60 force");

                // Sound buildup
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                        class_3417.field_15119, class_3419.field_15254, 1.0F, 0.9F);

                // Secondary golden burst
                server.method_3734().method_44252(source,
                        "particle minecraft:dust{color:[0.95,0.8,0.25],scale:2.5} ~ ~1 ~ 3 2.5 3 0.08 100 force");
                server.method_3734().method_44252(source,
                        "particle minecraft:note ~ ~2 ~ 3 1 3 0.05 20 force");
        });

        // Phase 6: Outward wave
        LegendaryEffects.runLater(server, 550, () -> {
                // Starts 550 ms after the use; each wave point is its own task, run 80 ms after
                // the one before.

                // Wave of particles at random distances around the center
                for (int i = 0; i < 12; i++) {
                    // Captured per iteration so each delayed task keeps its own angle.
                    int waveIndex = i;
                    LegendaryEffects.runLater(server, i * 80, () -> {
                        // 12 steps of PI/6 (30 degrees) cover the full circle, one direction per
                        // task.
                        double angle = waveIndex * Math.PI / 6;
                        // The radius is drawn when the task runs, so it lies in [2.5, 5.0) and
                        // changes from use to use; the last point fires about 550 + 11*80 = 1430
                        // ms after the use.
                        double distance = 2.5 + random.method_43058() * 2.5;
                        double waveX = pos.method_10263() + Math.cos(angle) * distance;
                        double waveZ = pos.method_10260() + Math.sin(angle) * distance;

                        // Glow burst
                        server.method_3734().method_44252(source,
                                "particle minecraft:glow " + waveX + " " + (pos.method_10264() + 0.8 + random.method_43058() * 0.5) + " " + waveZ + " 0 0.2 0 0.02 2 force");

                        // Secondary golden sparkle
                        server.method_3734().method_44252(source,
                                "particle minecraft:dust{color:[0.9,0.75,0.2],scale:1.0} " + waveX + " " + (pos.method_10264() + 1.2) + " " + waveZ + " 0.1 0.1 0.1 0 1 force");
                    });
                }

                // Mystical completion sound
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                        class_3417.field_14627, class_3419.field_15254, 1.0F, 1.2F);

                // Final enchant particle shower
                server.method_3734().method_44252(source,
                        "particle minecraft:enchant ~ ~1 ~ 4 2 4 0.05 80 force");
        });
    }
}
