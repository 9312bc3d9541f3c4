/*
 * Consumable item that, on server use, builds a level 50 Keldeo through PokemonProperties, with a
 * 2% shiny roll. It places the entity one block up and offset by three times the x and z parts of
 * the player's method_5720 vector, then plays sounds and particle commands around that spot.
 * method_7836 drives the flow: spawnKeldeo returns true only after the entity is added and the
 * player is messaged, and only then is a sound played and one item taken. spawnKeldeoEffect runs
 * particle commands through a source built at the spawn block, delaying some of them with
 * LegendaryEffects.runLater.
 */
package github.jorgaomc.item;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import github.jorgaomc.LegendaryMonuments;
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

import org.jetbrains.annotations.Nullable;

/**
 * A special dango item that spawns Keldeo when used
 * Spawns the regular form, with a 2% chance for the shiny form
 */
public class KeldeoDangoItem extends class_1792 {
    
    private static final double SHINY_CHANCE = 0.02; // 2% chance for shiny
    
    public KeldeoDangoItem(class_1792.class_1793 settings) {
        super(settings);
    }
    
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        
        // Only work on the server side
        if (world.field_9236) {
            // On the client the stack comes back untouched with the same result, so nothing spawns
            // or is consumed there.
            return class_1271.method_22427(stack);
        }
        
        // Try to spawn Keldeo
        boolean successful = spawnKeldeo(world, player);
        
        // A failed spawn (a world that is not a class_3218, or any caught exception) skips the
        // sound and keeps the stack whole, so the player can try again.
        if (successful) {
            // Play success sound
            world.method_8396(null, player.method_24515(), 
                class_3417.field_14703, class_3419.field_15248, 
                1.0F, 1.0F);
            
            // Consume the item
            stack.method_7934(1);
        }
        // The item is kept if spawning failed
        
        return class_1271.method_22427(stack);
    }
    
    private boolean spawnKeldeo(class_1937 world, class_1657 player) {
        if (!(world instanceof class_3218)) {
            return false;
        }
        
        try {
            class_3218 serverWorld = (class_3218) world;
            // A new Random each use; nextDouble lies in [0,1), so values below 0.02 give a shiny,
            // about 1 use in 50.
            Random random = new Random();
            
            // Determine spawn type
            boolean isShiny = random.nextDouble() < SHINY_CHANCE;
            
            // Create the Keldeo species with PokemonProperties
            PokemonProperties properties = new PokemonProperties();
            properties.setSpecies("Keldeo");
            // The level stays 50 whether or not the shiny roll succeeds.
            properties.setLevel(50);
            
            if (isShiny) {
                properties.setShiny(true);
            }
            
            // Create the Pokemon instance
            Pokemon pokemon = properties.create();
            
            // Create the Pokemon entity
            PokemonEntity entity = new PokemonEntity(serverWorld, pokemon, CobblemonEntities.POKEMON);
            
            // Position the Keldeo in front of the player
            double spawnX = player.method_23317() + player.method_5720().field_1352 * 3.0;
            double spawnY = player.method_23318() + 1.0;
            // Only the x and z parts of method_5720 are used, scaled by 3: a vector of (0.6, -0.5,
            // 0.8) puts the spawn 1.8 along x and 2.4 along z. Y is always method_23318 plus 1,
            // whatever the vertical part is.
            double spawnZ = player.method_23321() + player.method_5720().field_1350 * 3.0;

            // The effect position is the block holding the entity position.
            spawnKeldeoEffect(serverWorld, class_2338.method_49637(spawnX, spawnY, spawnZ));

            // The effect already ran before the position is set and the entity added, so its
            // sounds and particles play even if method_8649 then throws and the item is kept.
            entity.method_5814(spawnX, spawnY, spawnZ);
            
            // Spawn the entity in the world
            serverWorld.method_8649(entity);
            
            // Send message to player
            if (isShiny) {
                // Both success messages pass false as the second argument, while the failure
                // message below passes true.
                player.method_7353(class_2561.method_43470("The Curry of Justice tasted amazingly! ")
                    .method_27695(class_124.field_1075, class_124.field_1067)
                    .method_10852(class_2561.method_43470("A SHINY Keldeo appears!")
                    .method_27695(class_124.field_1065, class_124.field_1067)), false);
                    
            } else {
                player.method_7353(class_2561.method_43470("The Curry of Justice tasted great! ")
                    .method_27695(class_124.field_1075, class_124.field_1067)
                    .method_10852(class_2561.method_43470("A Keldeo appears!")
                    .method_27695(class_124.field_1078, class_124.field_1067)), false);
            }
            
            LegendaryMonuments.LOGGER.info("Spawned {} Keldeo for player {}", 
                isShiny ? "shiny" : "regular", player.method_5477().getString());
            
            return true;
            
        } catch (Exception e) {
            // Handle any errors gracefully
            LegendaryMonuments.LOGGER.error("Failed to spawn Keldeo", e);
            player.method_7353(class_2561.method_43470("The Curry of Justice fizzles out unsuccessfully.")
                .method_27692(class_124.field_1061), true);
            return false;
        }
    } 
    
    @Override
    public void method_7851(class_1799 stack, @Nullable class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Two translated lines are added before the inherited tooltip lines.
        tooltip.add(class_2561.method_43471("item.legendarymonuments.curry_of_justice.tooltip.1")
            .method_27692(class_124.field_1080));
        tooltip.add(class_2561.method_43471("item.legendarymonuments.curry_of_justice.tooltip.2")
            .method_27692(class_124.field_1078));
        
        super.method_7851(stack, context, tooltip, type);
    }

    /**
     * Every position comes from the block pos. The command source is the server's method_3739
     * source with this block's method_46558 vector and this world, made silent by method_9217, so
     * the ~ parts of each command resolve at that block.
     */
    private void spawnKeldeoEffect(class_3218 world, class_2338 pos) {
        // Play water-themed sounds
        world.method_8409();
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14987, class_3419.field_15254, 1.0F, 1.2F);
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(), class_3417.field_14887, class_3419.field_15254, 1.0F, 1.0F);

        // Get command source for particle commands
        class_2168 source = world.method_8503().method_3739().method_9208(pos.method_46558()).method_9227(world).method_9217();

        // Spawn water splash particles - typical water particles
        for (int height = 0; height < 8; height++) {
            // The copy exists because the lambda needs an effectively final value rather than the
            // changing loop index.
            final int h = height;
            // Eight splash bursts are scheduled at 0, 50, … 350, each 0.5 higher than the last:
            // h=3 gives the block's y plus 1.5, with x and z left as ~.
            LegendaryEffects.runLater(world.method_8503(), height * 50, () -> {
                world.method_8503().method_3734().method_44252(source,
                    "particle minecraft:splash ~ " + (pos.method_10264() + h * 0.5) + " ~ 1 0.1 1 0.1 20 force");
            });
        }

        // Water-themed particles - bubbles and droplets
        world.method_8503().method_3734().method_44252(source,
            "particle minecraft:dust{color:[0.0,0.6,1.0],scale:1.5} ~ ~1 ~ 3 2 3 0.05 100 force");
        world.method_8503().method_3734().method_44252(source,
            "particle minecraft:dust{color:[0.9,0.2,0.3],scale:1.0} ~ ~1 ~ 3 2 3 0.05 70 force");
        world.method_8503().method_3734().method_44252(source,
            "particle minecraft:splash ~ ~1 ~ 3 2 3 0.4 150 force");
        world.method_8503().method_3734().method_44252(source,
            "particle minecraft:bubble_column_up ~ ~1 ~ 2 2 2 0.2 100 force");

        // Ring of dust particles around the spawn point
        for (int i = 0; i < 24; i++) {
            // i·π/12 steps by 15 degrees, so 24 points close the circle at radius 3 around the
            // block's corner coordinates. For example, i=6 gives π/2, about x = block x and z =
            // block z + 3.
            double angle = (i * Math.PI) / 12.0;
            double distance = 3.0;
            double x = pos.method_10263() + Math.cos(angle) * distance;
            double z = pos.method_10260() + Math.sin(angle) * distance;

            // Unlike the ~ forms above, these coordinates are absolute, written from the computed
            // doubles at 0.1 above the block's y.
            world.method_8503().method_3734().method_44252(source,
                "particle minecraft:dust{color:[0.6,0.5,0.2],scale:1.0} " + x + " " + (pos.method_10264() + 0.1) + " " + z + " 0.2 0.0 0.2 0 1 force");
        }

        // Final water splash burst
        LegendaryEffects.runLater(world.method_8503(), 300, () -> {
                // Scheduled at 300, this closing burst comes before the last height burst at 350.
                world.method_8503().method_3734().method_44252(source,
                    "particle minecraft:splash ~ ~1 ~ 2 2 2 0.2 80 force");
                world.method_8503().method_3734().method_44252(source,
                    "particle minecraft:end_rod ~ ~1.5 ~ 0.2 1.5 0.2 0.05 50 force");
                world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                    class_3417.field_14831, class_3419.field_15254, 1.0F, 1.0F);
        });
    }
}
