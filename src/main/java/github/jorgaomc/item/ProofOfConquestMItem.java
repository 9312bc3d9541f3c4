/*
 * Summons a level 50 Mesprit when the item is used, plays a staged particle and sound show where
 * it appears, then gives one Mesprit's Plume and takes one of the held item. method_7836 acts only
 * when world.field_9236 is false and calls spawnMesprit. spawnMesprit builds the entity, starts
 * spawnMespritEffect before adding the entity to the world, sends the chat messages and reports
 * success as a boolean. Only true leads to the plume and the stack decrement. spawnMespritEffect
 * issues some particle commands at once and queues the rest with LegendaryEffects.runLater,
 * sharing one command source and the world's random.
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

/**
 * Proof of Conquest — spawns Mesprit → Mesprit's Plume.
 * Right-click to summon Mesprit and receive its Plume.
 */
public class ProofOfConquestMItem extends class_1792 {

    /**
     * Checked against nextDouble() from a new java.util.Random on each summon, so about one in
     * fifty Mesprit are shiny.
     */
    private static final double SHINY_CHANCE = 0.02; // 2% shiny chance

    public ProofOfConquestMItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Only a world with field_9236 false does any work. Either way the same stack goes back
     * through class_1271.method_22427, unconsumed when the summon did not happen.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.field_9236) {
            // The boolean from spawnMesprit gates the reward, so the plume and the decrement come
            // only after the Mesprit is in the world.
            boolean successful = spawnMesprit(world, player);
            if (successful) {
                // Play summoning sound
                world.method_8396(null, player.method_24515(), 
                    class_3417.field_15119, class_3419.field_15248, 1.0f, 1.2f);
                
                // Give Mesprit's Plume to the player
                class_1799 plume = new class_1799(ModItems.MESPRIT_PLUME, 1);

                // A new plume stack of count 1 is made on every use; only when method_7394 returns
                // false is that same stack passed to method_7328.
                if (!player.method_31548().method_7394(plume)) {
                    player.method_7328(plume, false);
                }
                
                // Consume the Proof of Conquest
                stack.method_7934(1);
            }
            return class_1271.method_22427(stack);
        }

        return class_1271.method_22427(stack);
    }

    /**
     * True only after the entity is added and the messages are sent. False when world is not a
     * class_3218 (no message) or when anything inside the try throws.
     */
    private boolean spawnMesprit(class_1937 world, class_1657 player) {
        if (world instanceof class_3218 serverWorld) {
            try {
                // Check for shiny chance
                Random random = new Random();
                // For example, a roll of 0.01 makes it shiny, while 0.5 does not.
                boolean isShiny = random.nextDouble() < SHINY_CHANCE;
                
                // Create Mesprit using Cobblemon's API with PokemonProperties
                PokemonProperties properties = new PokemonProperties();
                properties.setSpecies("Mesprit");
                properties.setLevel(50);
                
                if (isShiny) {
                    properties.setShiny(true);
                }
                
                // The Pokemon is built from the species name and a fixed level of 50; a failure
                // here or in the entity constructor ends in the catch before anything reaches the
                // world.
                Pokemon pokemon = properties.create();

                PokemonEntity pokemonEntity = new PokemonEntity(serverWorld, pokemon, CobblemonEntities.POKEMON);
                
                // Spawn three blocks in front of the player
                double spawnX = player.method_23317() + player.method_5720().field_1352 * 3;
                // The height ignores where the player looks and is always their y plus one, while
                // x and z move 3 times the x and z parts of method_5720(). Facing straight along x
                // (parts 1 and 0) from x = 5, the Mesprit lands at x = 8.
                double spawnY = player.method_23318() + 1;
                double spawnZ = player.method_23321() + player.method_5720().field_1350 * 3;
                
                // Create gentle spawning effect
                spawnMespritEffect(serverWorld, class_2338.method_49637(spawnX, spawnY, spawnZ));
                
                // The effect is started at a class_2338 built from the same coordinates, before
                // the entity is placed and added, so the opening particles go out in the same
                // call.
                pokemonEntity.method_5814(spawnX, spawnY, spawnZ);
                
                serverWorld.method_8649(pokemonEntity);

                // Send unique Mesprit message based on shiny status
                if (isShiny) {
                    // Both branches share the class_124.field_1076 opening colour and differ in
                    // wording and in the colour of the appended part. The plume message after them
                    // is sent before the caller actually gives the plume.
                    player.method_7353(class_2561.method_43470("The Proof of Conquest overflows with psychic energy! ")
                        .method_27695(class_124.field_1076, class_124.field_1067)
                        .method_10852(class_2561.method_43470("A SHINY Mesprit appears!")
                            .method_27695(class_124.field_1065, class_124.field_1067)), false);
                } else {
                    player.method_7353(class_2561.method_43470("The Proof of Conquest resonates with emotion! ")
                        .method_27695(class_124.field_1076, class_124.field_1067)
                        .method_10852(class_2561.method_43470("A Mesprit appears!")
                            .method_27695(class_124.field_1078, class_124.field_1067)), false);
                }
                
                // Send unique Mesprit success message
                player.method_7353(class_2561.method_43470("You've received a Mesprit's Plume!")
                    .method_27695(class_124.field_1076, class_124.field_1056), false);
                
                // Records the shiny or regular result with the player's name.
                LegendaryMonuments.LOGGER.info("Spawned {} Mesprit for player {}", isShiny ? "shiny" : "regular", player.method_5477().getString());
                
                return true;
            } catch (Exception e) {
                // Log the error and inform the player
                LegendaryMonuments.LOGGER.error("Failed to spawn Mesprit", e);
                // Covers any exception from creation through messaging. The false return means the
                // caller gives no plume and leaves the held item as it was.
                player.method_7353(class_2561.method_43470("The Proof of Conquest fails to resonate.")
                    .method_27692(class_124.field_1061), true);
                return false;
            }
        }
        // Reached without any message when world is not a class_3218.
        return false;
    }

    /**
     * Adds one translated line in class_124.field_1076, the same colour as the summon message's
     * opening, before the inherited method adds anything.
     */
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.legendarymonuments.proof_of_conquest_m.tooltip.1").method_27692(class_124.field_1076));
        super.method_7851(stack, context, tooltip, type);
    }

    /**
     * Runs on the server thread; the later steps are scheduled for later server ticks, so the
     * server keeps ticking while they wait.
     */
    private void spawnMespritEffect(class_3218 world, class_2338 pos) {
        // Captured once; the delayed heart tasks read it later, so their positions change from
        // summon to summon.
        class_5819 random = world.method_8409();
        
        // Two sounds at the block position come before any particle command.
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), 
            class_3417.field_14738, class_3419.field_15254, 0.8f, 1.5f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), 
            class_3417.field_26980, class_3419.field_15254, 1.0f, 1.3f);
        
        // Create ServerCommandSource for particle commands
        class_2168 source = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Gentle, nurturing spawning animation
        for (int i = 0; i < 10; i++) {
            // Final copy so each queued lambda keeps its own layer number; y is absolute while x
            // and z stay ~ relative, so layer 9 sits at pos y + 3.6.
            final int height = i;
            // Each enchant layer, 0.4 blocks above the one before, runs 40 ms after it: ten
            // layers over about 400 ms.
            LegendaryEffects.runLater(world.method_8503(), i * 40, () -> {
                // Each layer is 15 enchant particles with spreads of 1.5, 0.1 and 1.5 and speed
                // 0.1, so each layer is a thin disc.
                world.method_8503().method_3734().method_44252(source,
                    "particle minecraft:enchant ~ " + (pos.method_10264() + height * 0.4) + " ~ " +
                    "1.5 0.1 1.5 0.1 15 force");
            });
        }
        
        // Soft pink and purple energy
        world.method_8503().method_3734().method_44252(source, 
            "particle minecraft:dust{color:[1.0,0.4,0.8],scale:1.5} ~ ~1 ~ " +
            "3 2 3 0.05 120 force");
        // Issued immediately in the same tick; this darker layer adds 80 particles to the 120
        // lighter ones, with the same spread.
        world.method_8503().method_3734().method_44252(source, 
            "particle minecraft:dust{color:[0.8,0.2,0.6],scale:1.0} ~ ~1 ~ " +
            "3 2 3 0.05 80 force");
        
        // Emotional energy hearts
        world.method_8503().method_3734().method_44252(source, 
            "particle minecraft:heart ~ ~1.5 ~ " +
            "2 1 2 0.1 20 force");
        
        // Gentle pulsing aura
        world.method_8503().method_3734().method_44252(source, 
            "particle minecraft:portal ~ ~1 ~ " +
            "2 2 2 0.3 100 force");
        // A narrow 0.3 horizontal spread against 1.2 vertical keeps the end rod particles in a
        // column above the source.
        world.method_8503().method_3734().method_44252(source, 
            "particle minecraft:end_rod ~ ~1.5 ~ " +
            "0.3 1.2 0.3 0.05 40 force");
        
        // Ring of pink dust around the spawn point
        for (int i = 0; i < 32; i++) {
            // Thirty-two steps of PI/16 are 11.25 degrees each and close one full turn. At i = 8
            // the angle is PI/2, so z becomes pos z + 3.5 and x stays at pos x plus a
            // rounding-sized cosine.
            double angle = (i * Math.PI) / 16;
            double distance = 3.5;
            double x = pos.method_10263() + Math.cos(angle) * distance;
            double z = pos.method_10260() + Math.sin(angle) * distance;
            
            // Absolute coordinates are joined into the command, with one particle per point at y +
            // 0.5, so the ring holds 32 particles.
            world.method_8503().method_3734().method_44252(source, 
                "particle minecraft:dust{color:[0.9,0.3,0.7],scale:1.0} " + x + " " + (pos.method_10264() + 0.5) + " " + z + " 0.1 0.1 0.1 0 1 force");
        }
        
        // Emotional resonance
        world.method_8503().method_3734().method_44252(source, 
            "particle minecraft:soul ~ ~1 ~ " +
            "2 1.5 2 0.05 60 force");
        
        // Delayed gentle burst
        LegendaryEffects.runLater(world.method_8503(), 250, () -> {
                
                // Mesprit's gentle manifestation
                world.method_8503().method_3734().method_44252(source, 
                    "particle minecraft:enchant ~ ~1 ~ " +
                    "4 0.1 4 0.1 150 force");
                // Part of the task queued with a delay of 250: the wide enchant sheet, these
                // hearts, the sound and the large dust burst all fire together.
                world.method_8503().method_3734().method_44252(source, 
                    "particle minecraft:heart ~ ~2 ~ " +
                    "1.5 1 1.5 0.05 15 force");
                
                // Issued inside the delayed task, so this sound goes with the second burst, not
                // with the opening pair.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), 
                    class_3417.field_15119, class_3419.field_15254, 0.8f, 1.5f);
                
                // Gentle resonance waves
                world.method_8503().method_3734().method_44252(source, 
                    "particle minecraft:dust{color:[1.0,0.5,0.9],scale:2.0} ~ ~1 ~ " +
                    "2 2 2 0.1 80 force");
                
        });
        
        // Hearts at random spots around the spawn point
        LegendaryEffects.runLater(world.method_8503(), 500, () -> {
                // Starts 500 ms after the use; each heart is its own task, run 100 ms after the
                // one before.
                
                for (int i = 0; i < 8; i++) {
                    final int heartIndex = i;
                    // Queued from inside the outer task, so delays count from when that task runs:
                    // heart 7 waits 700 on top of the outer 500.
                    LegendaryEffects.runLater(world.method_8503(), i * 100, () -> {
                        // Each offset is (random - 0.5) * 4, taken separately for x and z; a value
                        // of 0.25 moves the heart 1.0 toward negative, and 0.9 moves it 1.6 toward
                        // positive.
                        double heartX = pos.method_10263() + (random.method_43058() - 0.5) * 4;
                        double heartZ = pos.method_10260() + (random.method_43058() - 0.5) * 4;
                        
                        // Every heart sits at the fixed height pos y + 0.5, and each task emits a
                        // single heart particle.
                        world.method_8503().method_3734().method_44252(source, 
                            "particle minecraft:heart " + heartX + " " + (pos.method_10264() + 0.5) + " " + heartZ + 
                            " 0 0.5 0 0.02 1 force");
                    });
                }
                
                // Plays when the outer task runs, once all eight heart tasks are queued, not after
                // the last heart.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), 
                    class_3417.field_14738, class_3419.field_15254, 0.8f, 1.5f);
                
        });
    }
}
