/*
 * Runs a Mew summon, once per player, when ModItems.OLD_SEA_MAP is used on this pedestal; the
 * required item is fixed in code, not read from config. It follows a gate-then-spawn sequence:
 * match the item, refuse players that hasPlayerUsed already reports, then call method_5448. On the
 * server it then marks the player, builds a level 40 Mew with a 2% shiny roll and plays the Mew
 * effect. Last, it places and adds the entity, sends messages and gives a Tuft of Mew Hair. No
 * held item is set on this Mew.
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

public class MewPedestalBlockEntity extends BasePedestalBlockEntity {

    /**
     * The test against this value is a strict less-than, so a draw of 0.01 gives a shiny and a
     * draw of 0.02 does not.
     */
    private static final double SHINY_CHANCE = 0.02;
    private static final class_5819 RANDOM = class_5819.method_43047();

    public MewPedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.MEW_PEDESTAL_BE, pos, state);
    }

    @Override
    public boolean handleSpecialAction(class_1657 player, class_1799 heldStack) {
        // A stack that is not the map returns false before any use check or message.
        if (!heldStack.method_31574(ModItems.OLD_SEA_MAP)) {
            return false;
        }

        if (hasPlayerUsed(player)) {
            // Only the side where field_9236 is false sends the refusal message; both sides return
            // false.
            if (!field_11863.field_9236) {
                player.method_7353(
                        class_2561.method_43470("This pedestal has already been used by you.")
                                .method_27692(class_124.field_1061),
                        true
                );
            }
            return false;
        }

        // method_5448 runs before the side check, so it runs even where field_9236 is true.
        method_5448();

        if (!field_11863.field_9236 && field_11863 instanceof class_3218 serverWorld) {
            try {
                // The player is marked first, so an exception later in the try still leaves the
                // player marked, and the method returns false.
                markPlayerUsed(player);

                // Create Mew Pokemon
                PokemonProperties properties = new PokemonProperties();
                properties.setSpecies("mew");
                properties.setLevel(40);

                // 2% chance to be shiny
                boolean isShiny = RANDOM.method_43058() < SHINY_CHANCE;
                if (isShiny) {
                    properties.setShiny(true);
                }
                Pokemon pokemon = properties.create();

                class_2338 spawnPos = field_11867.method_10084();

                // Spawn the mystical Mew effect
                LegendaryEffects.spawnMewEffect(serverWorld, spawnPos);

                // Create and spawn the Mew entity
                PokemonEntity entity = new PokemonEntity(serverWorld, pokemon, CobblemonEntities.POKEMON);
                // Adds 0.5 to the x and z of spawnPos and keeps y, with zero angles; a spawnPos of
                // (4, 70, 8) places the entity at (4.5, 70.0, 8.5).
                entity.method_5808(
                        spawnPos.method_10263() + 0.5,
                        spawnPos.method_10264(),
                        spawnPos.method_10260() + 0.5,
                        0.0F, 0.0F
                );

                serverWorld.method_8649(entity);

                // Special Mew messages
                if (isShiny) {
                    player.method_7353(
                            class_2561.method_43470("A gentle aura radiates brightly! ")
                                    .method_27695(class_124.field_1076, class_124.field_1067)
                                    .method_10852(class_2561.method_43470("A SHINY Mew appears!")
                                            .method_27695(class_124.field_1076, class_124.field_1067)),
                            false
                    );
                } else {
                    player.method_7353(
                            class_2561.method_43470("A gentle aura radiates! ")
                                    .method_27695(class_124.field_1076, class_124.field_1067)
                                    .method_10852(class_2561.method_43470("Mew appears!")
                                            .method_27695(class_124.field_1076, class_124.field_1067)),
                            false
                    );
                }

                class_1799 hair = new class_1799(ModItems.TUFT_OF_MEW_HAIR);
                // The hair is given through method_31548().method_7394, and the same stack is
                // passed to method_7328 only when that returns false.
                if (!player.method_31548().method_7394(hair)) {
                    player.method_7328(hair, false);
                }

                // Message
                player.method_7353(
                        class_2561.method_43470("You've received a Tuft of Mew Hair!")
                                .method_27692(class_124.field_1076),
                        true
                );

                return true;

            } catch (Exception e) {
                // The exception is printed and swallowed, so the caller sees only a false return.
                System.err.println("Error spawning Mew: " + e.getMessage());
                e.printStackTrace();
                return false;
            }
        }

        // This line is reached when field_9236 is true or field_11863 is not a class_3218.
        return false;
    }
}
