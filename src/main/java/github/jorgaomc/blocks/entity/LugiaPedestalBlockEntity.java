/*
 * Runs a Lugia summon, once per player, when the configured item is used on this pedestal.
 * handleSpecialAction first checks the held stack against getRequiredItem and rejects players that
 * hasPlayerUsed already reports. On the server it then marks the player, builds a level 60 Lugia
 * holding ModItems.SILVER_WING with a 2% shiny roll, and plays the Lugia effect. Finally it adds
 * the entity at a position derived from field_11867, sends chat messages and hands over a Lugia
 * Key. The per-player record is kept through the inherited hasPlayerUsed and markPlayerUsed.
 */
package github.jorgaomc.blocks.entity;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import github.jorgaomc.ModItems;
import github.jorgaomc.config.PedestalConfig;
import github.jorgaomc.util.LegendaryEffects;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

public class LugiaPedestalBlockEntity extends BasePedestalBlockEntity {

    /**
     * The test against this value is a strict less-than, so a draw of 0.0199 gives a shiny and a
     * draw of 0.02 does not.
     */
    private static final double SHINY_CHANCE = 0.02;
    /**
     * Being static, this single generator is shared by every Lugia pedestal block entity.
     */
    private static final class_5819 RANDOM = class_5819.method_43047();

    public LugiaPedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.LUGIA_PEDESTAL_BE, pos, state);
    }

    @Override
    public boolean handleSpecialAction(class_1657 player, class_1799 heldStack) {
        // The required item is resolved on every interaction, so a config edit applies without
        // rebuilding the block entity.
        class_1792 requiredItem = getRequiredItem();

        if (!heldStack.method_31574(requiredItem)) {
            return false;
        }

        // The used check runs on both sides and both sides return false, but only the side where
        // field_9236 is false sends the refusal message.
        if (hasPlayerUsed(player)) {
            if (!field_11863.field_9236) {
                player.method_7353(
                        class_2561.method_43470("This pedestal has already been used by you.")
                                .method_27692(class_124.field_1061),
                        true
                );
            }
            return false;
        }

        // method_5448 runs for every accepted player before the side check, so it also runs where
        // field_9236 is true and the spawn branch is skipped.
        method_5448();

        if (!field_11863.field_9236 && field_11863 instanceof class_3218 serverWorld) {
            try {
                // The player is marked before anything else in the try, so if a later step throws,
                // the player stays marked and the call still returns false.
                markPlayerUsed(player);

                // Create Lugia Pokemon
                PokemonProperties properties = new PokemonProperties();
                properties.setSpecies("lugia");
                properties.setLevel(60);

                // 2% chance to be shiny
                boolean isShiny = RANDOM.method_43058() < SHINY_CHANCE;
                if (isShiny) {
                    properties.setShiny(true);
                }

                Pokemon pokemon = properties.create();

                // Give Lugia a Silver Wing as held item
                class_1799 silverWing = new class_1799(ModItems.SILVER_WING);
                // The held item is set on the Pokemon before the PokemonEntity is built from it.
                pokemon.swapHeldItem(silverWing, false);

                class_2338 spawnPos = field_11867.method_10084();

                // Spawn the amazing Lugia effect BEFORE Lugia appears
                LegendaryEffects.spawnLugiaEffect(serverWorld, spawnPos);

                // Create and spawn the Lugia entity
                PokemonEntity entity = new PokemonEntity(serverWorld, pokemon, CobblemonEntities.POKEMON);
                // Centres the entity on spawnPos by adding 0.5 to x and z, leaving y as it is and
                // setting both angles to zero; a spawnPos of (10, 65, -3) gives (10.5, 65.0,
                // -2.5).
                entity.method_5808(
                        spawnPos.method_10263() + 0.5,
                        spawnPos.method_10264(),
                        spawnPos.method_10260() + 0.5,
                        0.0F, 0.0F
                );

                serverWorld.method_8649(entity);

                // Send special messages
                if (isShiny) {
                    player.method_7353(
                            class_2561.method_43470("A mighty wind whips around you! ")
                                    .method_27695(class_124.field_1065, class_124.field_1067)
                                    .method_10852(class_2561.method_43470("A SHINY Lugia appears!")
                                            .method_27695(class_124.field_1065, class_124.field_1067)),
                            false
                    );
                } else {
                    player.method_7353(
                            class_2561.method_43470("A strong wind surrounds you! ")
                                    .method_27695(class_124.field_1068, class_124.field_1067)
                                    .method_10852(class_2561.method_43470("Lugia appears!")
                                            .method_27695(class_124.field_1078, class_124.field_1067)),
                            false
                    );
                }

                player.method_7353(
                        class_2561.method_43470("Lugia is holding a Silver Wing!")
                                .method_27692(class_124.field_1075),
                        true
                );

                class_1799 key = new class_1799(ModItems.LUGIA_KEY);
                // The key goes directly through player.method_7270, not through the inventory call
                // used for other rewards; a false result sends the same stack to method_7328.
                if (!player.method_7270(key)) {
                    player.method_7328(key, false);
                }

                player.method_7353(
                        class_2561.method_43470("You received a Lugia Key!")
                                .method_27692(class_124.field_1075),
                        true
                );

                return true;

            } catch (Exception e) {
                // Errors are printed rather than rethrown, so a failed spawn shows only as a false
                // return and a stack trace.
                System.err.println("Error spawning Lugia: " + e.getMessage());
                e.printStackTrace();
                return false;
            }
        }

        // This line is reached when field_9236 is true or field_11863 is not a class_3218; true
        // comes back only after the full spawn and reward.
        return false;
    }

    /**
     * "vortex_stone" short-circuits to ModItems.VORTEX_STONE, and any other name is parsed with
     * method_60654 and looked up in class_7923.field_41178. A null result, class_1802.field_8162
     * or an exception all end at the VORTEX_STONE default.
     */
    private class_1792 getRequiredItem() {
        String itemName = PedestalConfig.LUGIA_PEDESTAL_ITEM;

        if ("vortex_stone".equals(itemName)) {
            return ModItems.VORTEX_STONE;
        }

        try {
            class_2960 identifier = class_2960.method_60654(itemName);
            class_1792 item = class_7923.field_41178.method_10223(identifier);
            if (item != null && item != class_1802.field_8162) {
                return item;
            }
        } catch (Exception e) {
            System.err.println("Could not find item: " + itemName + ", falling back to default");
        }

        return ModItems.VORTEX_STONE;
    }
}
