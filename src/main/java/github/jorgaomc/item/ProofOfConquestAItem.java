/*
 * Summons a level 50 Azelf when the item is used, plays a staged particle and sound show where it
 * appears, then gives the player one Azelf's Fang and takes one of the held item. method_7836 does
 * this only when world.field_9236 is false, and it calls spawnAzelf. spawnAzelf builds the entity,
 * starts spawnAzelfEffect before adding the entity to the world, and sends the chat messages. It
 * returns a boolean, and only true leads to the reward. spawnAzelfEffect runs some particle
 * commands at once and queues the rest through LegendaryEffects.runLater, all sharing one command
 * source and the world's random.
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
 * Proof of Conquest — spawns Azelf → Azelf's Fang.
 * Right-click to summon Azelf and receive its Fang.
 */
public class ProofOfConquestAItem extends class_1792 {

    /**
     * Compared with nextDouble() from a new java.util.Random on each summon, so about one summon
     * in fifty is shiny; since nextDouble() stays below 1.0, a value of 1.0 here would make every
     * summon shiny.
     */
    private static final double SHINY_CHANCE = 0.02; // 2% shiny chance

    public ProofOfConquestAItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Work happens only when world.field_9236 is false; otherwise the held stack comes straight
     * back. Both branches return the same stack through class_1271.method_22427, so a failed
     * summon also hands it back without consuming it.
     */
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);

        if (!world.field_9236) {
            // spawnAzelf does the creation, effects and messages itself, and its boolean gates the
            // reward, so the fang and the one-item decrement happen only after the Azelf has been
            // added to the world.
            boolean successful = spawnAzelf(world, player);
            if (successful) {
                // Play summoning sound
                world.method_8396(null, player.method_24515(), 
                    class_3417.field_15119, class_3419.field_15248, 1.0f, 1.2f);
                
                // Give Azelf's Fang to the player
                class_1799 fangs = new class_1799(ModItems.AZELF_FANG, 1);

                // The fang is a fresh stack of count 1 on every use; only when method_7394 returns
                // false is the same stack passed on to method_7328.
                if (!player.method_31548().method_7394(fangs)) {
                    player.method_7328(fangs, false);
                }
                
                // Consume the Proof of Conquest
                stack.method_7934(1);
            }
            return class_1271.method_22427(stack);
        }

        return class_1271.method_22427(stack);
    }

    /**
     * Returns true only after the entity is added and all messages are sent. Returns false when
     * world is not a class_3218, which sends no message, or when any exception is thrown inside
     * the try.
     */
    private boolean spawnAzelf(class_1937 world, class_1657 player) {
        if (world instanceof class_3218 serverWorld) {
            try {
                // Check for shiny chance
                Random random = new Random();
                // A roll of 0.015 gives a shiny, while 0.02 or anything above it does not.
                boolean isShiny = random.nextDouble() < SHINY_CHANCE;
                
                // Create Azelf using Cobblemon's API with PokemonProperties
                PokemonProperties properties = new PokemonProperties();
                properties.setSpecies("Azelf");
                properties.setLevel(50);
                
                if (isShiny) {
                    properties.setShiny(true);
                }
                
                // The species is given as a name string and the level is fixed at 50. Any
                // exception from create() or from the entity constructor below ends in the catch,
                // so nothing is spawned and nothing is consumed.
                Pokemon pokemon = properties.create();

                PokemonEntity pokemonEntity = new PokemonEntity(serverWorld, pokemon, CobblemonEntities.POKEMON);
                
                // Spawn three blocks in front of the player
                double spawnX = player.method_23317() + player.method_5720().field_1352 * 3;
                // Only the x and z parts of method_5720() are scaled by 3, and the height is
                // always the player's y plus one. For example, with parts 0.6 and 0.8 and the
                // player at (10, 64, 20), the Azelf goes to (11.8, 65, 22.4).
                double spawnY = player.method_23318() + 1;
                double spawnZ = player.method_23321() + player.method_5720().field_1350 * 3;
                
                // Create spawn effect
                spawnAzelfEffect(serverWorld, class_2338.method_49637(spawnX, spawnY, spawnZ));
                
                // The effect is started from a class_2338 built from these same coordinates before
                // the entity is positioned and added, so the immediate particles go out in the
                // same call as the spawn, and the queued ones follow it.
                pokemonEntity.method_5814(spawnX, spawnY, spawnZ);
                
                serverWorld.method_8649(pokemonEntity);

                // Send unique Azelf message based on shiny status
                if (isShiny) {
                    // The shiny and regular messages differ only in wording and in the colour of
                    // the appended second part; the fang message after them is sent here, while
                    // the fang itself is given by the caller once true comes back.
                    player.method_7353(class_2561.method_43470("The Proof of Conquest blazes with determination! ")
                        .method_27695(class_124.field_1054, class_124.field_1067)
                        .method_10852(class_2561.method_43470("A SHINY Azelf appears!")
                            .method_27695(class_124.field_1065, class_124.field_1067)), false);
                } else {
                    player.method_7353(class_2561.method_43470("The Proof of Conquest surges with willpower! ")
                        .method_27695(class_124.field_1054, class_124.field_1067)
                        .method_10852(class_2561.method_43470("An Azelf appears!")
                            .method_27695(class_124.field_1078, class_124.field_1067)), false);
                }
                
                // Send unique Azelf success message
                player.method_7353(class_2561.method_43470("You've received a Azelf's Fang!")
                    .method_27695(class_124.field_1078, class_124.field_1056), false);
                
                // Logs whether the roll was shiny, together with the player's name.
                LegendaryMonuments.LOGGER.info("Spawned {} Azelf for player {}", isShiny ? "shiny" : "regular", player.method_5477().getString());
                
                return true;
            } catch (Exception e) {
                // Log the error and inform the player
                LegendaryMonuments.LOGGER.error("Failed to spawn Azelf", e);
                // Reached for any exception from creation through messaging. This message passes
                // true where the success messages pass false, and returning false leaves the held
                // item unconsumed and gives no fang.
                player.method_7353(class_2561.method_43470("The Proof of Conquest loses its resolve.")
                    .method_27692(class_124.field_1061), true);
                return false;
            }
        }
        return false;
    }

    /**
     * Adds one line from the translation key, coloured with class_124.field_1054 like the first
     * part of the summon message, ahead of whatever the inherited method adds.
     */
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.legendarymonuments.proof_of_conquest_a.tooltip.1").method_27692(class_124.field_1054));
        super.method_7851(stack, context, tooltip, type);
    }

    /**
     * Runs on the server thread from inside the use action; the later steps are scheduled for
     * later server ticks, so the use returns at once.
     */
    private void spawnAzelfEffect(class_3218 world, class_2338 pos) {
        // The world's random is captured once and read later by the delayed spark tasks, so their
        // distances and heights differ on every summon.
        class_5819 random = world.method_8409();
        
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), 
            class_3417.field_14738, class_3419.field_15254, 0.8f, 1.5f);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), 
            class_3417.field_14865, class_3419.field_15254, 0.6f, 1.8f);
        
        // Create ServerCommandSource for particle commands
        class_2168 source = world.method_8503().method_3739()
            .method_9208(pos.method_46558())
            .method_9227(world)
            .method_9217();
        
        // Rising layers of enchant particles
        for (int i = 0; i < 12; i++) {
            // Copies the loop index into a final local so each queued lambda keeps its own layer.
            // In the command, x and z are ~ relative to the source while y is absolute, so layer
            // 11 sits at pos y + 3.3.
            final int height = i;
            // Each layer runs 35 ms after the one before, so the twelve layers rise over about
            // 420 ms.
            LegendaryEffects.runLater(world.method_8503(), i * 35, () -> {
                // Each layer scatters 20 enchant particles with spreads of 1.2, 0.1 and 1.2 and
                // speed 0.15, keeping each layer flat.
                world.method_8503().method_3734().method_44252(source,
                    "particle minecraft:enchant ~ " + (pos.method_10264() + height * 0.3) + " ~ " +
                    "1.2 0.1 1.2 0.15 20 force");
            });
        }
        
        // Blue and gold dust
        world.method_8503().method_3734().method_44252(source, 
            "particle minecraft:dust{color:[0.2,0.5,1.0],scale:1.5} ~ ~1 ~ " +
            "3 2 3 0.05 140 force");
        // These bursts go out in the same tick as the use. The three numbers after the position
        // are the spread, followed by speed and count, so this gold layer adds 90 particles on top
        // of the 140 blue ones.
        world.method_8503().method_3734().method_44252(source, 
            "particle minecraft:dust{color:[1.0,0.9,0.2],scale:1.2} ~ ~1 ~ " +
            "3 2 3 0.05 90 force");
        
        // Electric sparks and a column of end rod particles
        world.method_8503().method_3734().method_44252(source, 
            "particle minecraft:electric_spark ~ ~1 ~ " +
            "2 2 2 0.3 80 force");
        // A narrow 0.2 horizontal spread with 1.5 vertical stretches the end rod particles into a
        // column starting 1.5 above the source.
        world.method_8503().method_3734().method_44252(source, 
            "particle minecraft:end_rod ~ ~1.5 ~ " +
            "0.2 1.5 0.2 0.08 60 force");
        
        // Totem particles
        world.method_8503().method_3734().method_44252(source, 
            "particle minecraft:totem_of_undying ~ ~1 ~ " +
            "1.5 1 1.5 0.1 25 force");
        
        // Ring of blue and gold dust around the spawn point
        for (int i = 0; i < 24; i++) {
            // Twenty-four steps of PI/12 make one full turn at 15 degrees each. At i = 6 the angle
            // is PI/2, so x stays at pos x (plus a rounding-sized cosine) and z becomes pos z +
            // 4.0.
            double angle = (i * Math.PI) / 12;
            double distance = 4.0;
            double x = pos.method_10263() + Math.cos(angle) * distance;
            double z = pos.method_10260() + Math.sin(angle) * distance;
            
            // Ring points are absolute numbers joined into the command, unlike the ~ forms above.
            // Each point gets 2 blue particles at y + 0.8 and 1 gold particle at y + 1.2, which
            // makes 72 dust particles around the ring.
            world.method_8503().method_3734().method_44252(source, 
                "particle minecraft:dust{color:[0.3,0.6,1.0],scale:1.3} " + x + " " + (pos.method_10264() + 0.8) + " " + z + " 0.1 0.3 0.1 0 2 force");
            world.method_8503().method_3734().method_44252(source, 
                "particle minecraft:dust{color:[1.0,0.8,0.1],scale:1.0} " + x + " " + (pos.method_10264() + 1.2) + " " + z + " 0.1 0.2 0.1 0 1 force");
        }
        
        // Poof burst
        world.method_8503().method_3734().method_44252(source, 
            "particle minecraft:poof ~ ~1 ~ 2 1.5 2 0.1 40 force");
        
        // Delayed burst
        LegendaryEffects.runLater(world.method_8503(), 200, () -> {
                
                // Everything in this task is queued with a delay of 200, so the wide spark sheet,
                // the totem burst, the sound and both dust bursts fire together after the
                // immediate effects.
                world.method_8503().method_3734().method_44252(source, 
                    "particle minecraft:electric_spark ~ ~1 ~ " +
                    "4 0.2 4 0.2 120 force");
                world.method_8503().method_3734().method_44252(source, 
                    "particle minecraft:totem_of_undying ~ ~1.5 ~ " +
                    "2 1 2 0.05 20 force");
                
                // Issued inside the delayed task, so this sound matches the second burst rather
                // than the opening sounds.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), 
                    class_3417.field_14891, class_3419.field_15254, 1.0f, 1.3f);
                
                // Blue and gold dust bursts
                world.method_8503().method_3734().method_44252(source, 
                    "particle minecraft:dust{color:[0.1,0.4,0.9],scale:2.0} ~ ~1 ~ " +
                    "2.5 2 2.5 0.1 70 force");
                // Same spread and speed as the blue burst, but 50 particles instead of 70.
                world.method_8503().method_3734().method_44252(source, 
                    "particle minecraft:dust{color:[0.9,0.8,0.1],scale:2.0} ~ ~1 ~ " +
                    "2.5 2 2.5 0.1 50 force");
                
        });
        
        // Ring of sparks at random distances
        LegendaryEffects.runLater(world.method_8503(), 450, () -> {
                // Starts 450 ms after the use; each bolt is its own task, run 60 ms after the one
                // before.
                
                for (int i = 0; i < 16; i++) {
                    // A final copy is needed because the lambda runs later and cannot read the
                    // changing loop variable.
                    final int boltIndex = i;
                    // These tasks are queued from inside the outer task, so each bolt's i * 60
                    // counts from when that task runs: bolt 15 waits 900 on top of the outer 450.
                    LegendaryEffects.runLater(world.method_8503(), i * 60, () -> {
                        // Sixteen steps of PI/8 space the bolts 22.5 degrees apart. The distance
                        // adds twice a random value to 3.0, so a value of 0.5 puts the bolt 4.0
                        // blocks out.
                        double angle = (boltIndex * Math.PI) / 8;
                        double distance = 3.0 + random.method_43058() * 2.0;
                        double boltX = pos.method_10263() + Math.cos(angle) * distance;
                        double boltZ = pos.method_10260() + Math.sin(angle) * distance;
                        
                        // The height also takes a new random value, added to pos y + 0.5, and each
                        // bolt is 3 sparks with a 0.3 vertical spread.
                        world.method_8503().method_3734().method_44252(source, 
                            "particle minecraft:electric_spark " + boltX + " " + (pos.method_10264() + 0.5 + random.method_43058()) + " " + boltZ + 
                            " 0 0.3 0 0.05 3 force");
                    });
                }
                
                // This sound plays when the outer task runs, once all sixteen bolt tasks have been
                // queued, not after the last bolt.
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), 
                    class_3417.field_14738, class_3419.field_15254, 1.0f, 1.2f);
                
        });
    }
}
