/*
 * Handles the special action of a pedestal when a player holds RED_CHAIN: it refuses a player who
 * has already used it, clears its contents, then on the server spawns a level 70 dialga one block
 * above (2% shiny), shows an effect and a message and gives a TIME_GLOBE. Per-player use tracking
 * and the contents come from BasePedestalBlockEntity through hasPlayerUsed, markPlayerUsed and
 * method_5448.
 */
package github.jorgaomc.blocks.entity;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import github.jorgaomc.ModItems;
import github.jorgaomc.util.LegendaryEffects;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

/**
 * Block entity for the Dialga Pedestal
 */
public class DialgaPedestalBlockEntity extends BasePedestalBlockEntity {

    /**
     * Shared by all instances of this class and used only for the shiny roll.
     */
    private static final class_5819 RANDOM = class_5819.method_43047();
    /**
     * The roll is method_43058() < 0.02, so a draw of 0.015 makes the creature shiny and 0.5 does
     * not.
     */
    private static final double SHINY_CHANCE = 0.02; // 2% chance

    public DialgaPedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.DIALGA_PEDESTAL_BE, pos, state);
    }

    /**
     * Handle special Dialga interaction
     */
    @Override
    public boolean handleSpecialAction(class_1657 player, class_1799 stack) {
        // Check if holding a Red Chain
        if (!stack.method_31574(ModItems.RED_CHAIN)) {
            // Any other item leaves the pedestal untouched and returns false.
            return false;
        }

        // Check if player already used this pedestal
        if (hasPlayerUsed(player)) {
            // The refusal message is sent on the server only, while both sides return false.
            if (!field_11863.field_9236) {
                player.method_7353(class_2561.method_43470("This pedestal has already been used by you.")
                        .method_27692(class_124.field_1061), true);
            }
            return false;
        }

        // Clear the pedestal's contents
        method_5448();

        // Spawn Dialga
        if (!field_11863.field_9236 && field_11863 instanceof class_3218) {
            // Contents are already cleared on both sides before this check, so they are gone even
            // if the spawn below fails.
            class_3218 serverWorld = (class_3218) field_11863;

            // The player is marked as used first, so an exception later in the block still counts
            // as a use but returns false.
            try {
                // Mark player as having used this pedestal
                markPlayerUsed(player);

                // Create Dialga at level 70
                PokemonProperties properties = new PokemonProperties();
                properties.setSpecies("dialga");
                properties.setLevel(70);

                // Roll for shiny (very rare!)
                boolean isShiny = RANDOM.method_43058() < SHINY_CHANCE;
                if (isShiny) {
                    properties.setShiny(true);
                }

                Pokemon pokemon = properties.create();

                // Spawn point is the pedestal's own position moved by method_10084; the entity is
                // centred on it by adding 0.5 to X and Z.
                class_2338 spawnPos = field_11867.method_10084();

                // Spawn temporal effect
                LegendaryEffects.spawnDialgaEffect(serverWorld, spawnPos);

                // Create the entity
                PokemonEntity entity =
                        new PokemonEntity(serverWorld, pokemon, CobblemonEntities.POKEMON);

                // Set position before spawning
                entity.method_5808(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5, 0.0f, 0.0f);

                // Spawn the entity
                serverWorld.method_8649(entity);

                // Notify the player
                if (isShiny) {
                    player.method_7353(class_2561.method_43470("Time fractures intensely! ")
                            .method_27695(class_124.field_1075, class_124.field_1067)
                            .method_10852(class_2561.method_43470("A SHINY Dialga appears!")
                                    .method_27695(class_124.field_1075, class_124.field_1067)), false);
                } else {
                    player.method_7353(class_2561.method_43470("Time fractures! ")
                            .method_27695(class_124.field_1078, class_124.field_1067)
                            .method_10852(class_2561.method_43470("Dialga appears!")
                                    .method_27695(class_124.field_1062, class_124.field_1067)), false);
                }

                // Give reward item to player, dropping it if the inventory is full
                class_1799 reward = new class_1799(ModItems.TIME_GLOBE);
                if (!player.method_31548().method_7394(reward)) {
                    player.method_7328(reward, false);
                }
                player.method_7353(class_2561.method_43470("You've received a Time Globe!")
                        .method_27692(class_124.field_1075), true);

                // True only after the spawn, the messages and the reward have all been handled on
                // the server.
                return true;
            } catch (Exception e) {
                System.err.println("Error spawning Dialga: " + e.getMessage());
                e.printStackTrace();
                return false;
            }
        }

        // Reached on the client, or when the world is not a class_3218; the pedestal contents are
        // cleared in either case.
        return false;
    }
}
