/*
 * Handles a player using a held item on a pedestal. Only the red chain triggers it, and each
 * player may trigger it once, tracked through the base class's hasPlayerUsed and markPlayerUsed.
 * On the server it marks the player, builds a level 70 Palkia with a small shiny roll, plays the
 * Palkia effect, spawns the entity above the pedestal, announces it in chat and hands out a Space
 * Globe. It returns true only when that whole sequence completes.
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

public class PalkiaPedestalBlockEntity extends BasePedestalBlockEntity {
    private static final class_5819 RANDOM = class_5819.method_43047();
    /**
     * Compared against a uniform double in [0, 1), so roughly 1 spawn in 50 is shiny.
     */
    private static final double SHINY_CHANCE = 0.02;

    public PalkiaPedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.PALKIA_PEDESTAL_BE, pos, state);
    }

    @Override
    public boolean handleSpecialAction(class_1657 player, class_1799 heldItem) {
        // Any other item returns false, so the caller can treat the interaction as unhandled.
        if (!heldItem.method_31574(ModItems.RED_CHAIN)) return false;

        if (hasPlayerUsed(player)) {
            // The refusal message is sent only on the server, as an overlay because the flag is
            // true.
            if (!field_11863.field_9236) {
                player.method_7353(class_2561.method_43470("This pedestal has already been used by you.")
                        .method_27692(class_124.field_1061), true);
            }
            return false;
        }

        // Runs on both client and server, before the server-side check.
        method_5448();
        if (!field_11863.field_9236 && field_11863 instanceof class_3218 serverWorld) {
            try {
                // Marking comes first, so an exception later in this block still leaves the player
                // recorded as having used the pedestal.
                markPlayerUsed(player);

                PokemonProperties properties = new PokemonProperties();
                properties.setSpecies("palkia");
                properties.setLevel(70);

                boolean isShiny = RANDOM.method_43058() < SHINY_CHANCE;
                if (isShiny) {
                    properties.setShiny(true);
                }

                Pokemon pokemon = properties.create();
                // Spawns one block above the pedestal.
                class_2338 spawnPos = field_11867.method_10084();
                LegendaryEffects.spawnPalkiaEffect(serverWorld, spawnPos);

                PokemonEntity entity = new PokemonEntity(serverWorld, pokemon, CobblemonEntities.POKEMON);
                // Adding 0.5 centers the entity on the block, so a pedestal at (10, 64, -3) spawns
                // Palkia at (10.5, 65, -2.5).
                entity.method_5808(
                        spawnPos.method_10263() + 0.5,
                        spawnPos.method_10264(),
                        spawnPos.method_10260() + 0.5,
                        0.0F, 0.0F
                );
                serverWorld.method_8649(entity);

                if (isShiny) {
                    player.method_7353(
                            class_2561.method_43470("Distorted space ripples intensely! ")
                                    .method_27695(class_124.field_1076, class_124.field_1067)
                                    .method_10852(class_2561.method_43470("A SHINY Palkia appears!")
                                            .method_27695(class_124.field_1076, class_124.field_1067)),
                            false
                    );
                } else {
                    player.method_7353(
                            class_2561.method_43470("Distorted space ripples! ")
                                    .method_27695(class_124.field_1076, class_124.field_1067)
                                    .method_10852(class_2561.method_43470("Palkia appears!")
                                            .method_27695(class_124.field_1064, class_124.field_1067)),
                            false
                    );
                }

                class_1799 reward = new class_1799(ModItems.SPACE_GLOBE);
                // If the inventory cannot take the globe, it is dropped from the player into the
                // world instead.
                if (!player.method_31548().method_7394(reward)) {
                    player.method_7328(reward, false);
                }
                player.method_7353(
                        class_2561.method_43470("You've received a Space Globe!")
                                .method_27692(class_124.field_1076), true);

                return true;
            } catch (Exception e) {
                System.err.println("Error spawning Palkia: " + e.getMessage());
                e.printStackTrace();
                return false;
            }
        }
        // Reached on the client, where the spawn is left to the server.
        return false;
    }
}
