package github.jorgaomc.blocks.entity;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;

import github.jorgaomc.ModItems;
import github.jorgaomc.config.PedestalConfig;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5819;
import net.minecraft.class_7923;

/**
 * Block entity for the Heatran Pedestal
 */
public class HeatranPedestalBlockEntity extends BasePedestalBlockEntity {
    private static final class_5819 RANDOM = class_5819.method_43047();
    private static final double SHINY_CHANCE = 0.02; // 2% chance

    public HeatranPedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.HEATRAN_PEDESTAL_BE, pos, state);
    }

    @Override
    public boolean handleSpecialAction(class_1657 player, class_1799 stack) {
        // The required item is looked up from config on every interaction, so a config change
        // applies without recreating the block entity.
        class_1792 requiredItem = getRequiredItem();

        // Check for magma stone or configured alternative
        if (!stack.method_31574(requiredItem)) {
            return false;
        }

        // Each player may use a given pedestal only once.
        if (hasPlayerUsed(player)) {
            if (!field_11863.field_9236) {
                player.method_7353(class_2561.method_43470("This pedestal has already been used by you.")
                        .method_27692(class_124.field_1061), true);
            }
            return false;
        }

        // Clear the pedestal's contents
        method_5448();

        // Spawn Heatran
        if (!field_11863.field_9236 && field_11863 instanceof class_3218) {
            class_3218 serverWorld = (class_3218) field_11863;

            try {
                // Mark player as having used this pedestal
                markPlayerUsed(player);

                // Create Heatran at level 50
                PokemonProperties properties = new PokemonProperties();
                properties.setSpecies("heatran");
                properties.setLevel(50);

                // Roll for shiny
                boolean isShiny = RANDOM.method_43058() < SHINY_CHANCE;
                if (isShiny) {
                    properties.setShiny(true);
                }

                Pokemon pokemon = properties.create();

                class_2338 spawnPos = field_11867.method_10084();

                // Spawn lava eruption effect
                spawnHeatranEffect(serverWorld, spawnPos);

                // Create the entity
                PokemonEntity entity =
                        new PokemonEntity(serverWorld, pokemon, CobblemonEntities.POKEMON);

                // Set position and spawn
                entity.method_5808(spawnPos.method_10263() + 0.5, spawnPos.method_10264(),
                        spawnPos.method_10260() + 0.5, 0.0f, 0.0f);
                serverWorld.method_8649(entity);

                // Notify the player
                if (isShiny) {
                    player.method_7353(class_2561.method_43470("The magma churns violently! ")
                            .method_27695(class_124.field_1065, class_124.field_1067)
                            .method_10852(class_2561.method_43470("A SHINY Heatran appears!")
                                    .method_27695(class_124.field_1065, class_124.field_1067)), false);
                } else {
                    player.method_7353(class_2561.method_43470("The magma begins to bubble! ")
                            .method_27695(class_124.field_1061, class_124.field_1067)
                            .method_10852(class_2561.method_43470("Heatran appears!")
                                    .method_27695(class_124.field_1079, class_124.field_1067)), false);
                }

                // Unlike the other pedestals, Heatran gives no reward item.
                return true;
            } catch (Exception e) {
                System.err.println("Error spawning Heatran: " + e.getMessage());
                e.printStackTrace();
                return false;
            }
        }

        // Client or non-server worlds always end here with false.
        return false;
    }

    /**
     * Get the required item from config or default to magma_stone
     */
    private class_1792 getRequiredItem() {
        String itemName = PedestalConfig.HEATRAN_PEDESTAL_ITEM;

        // First try our ModItems
        if ("magma_stone".equals(itemName)) {
            return ModItems.MAGMA_STONE;
        }

        // For other items, try to get them from the registry
        try {
            // A malformed id throws and is caught below, falling back to the magma stone.
            class_2960 itemId = class_2960.method_60654(itemName);
            class_1792 item = class_7923.field_41178.method_10223(itemId);
            // If the id parses but is not registered, the lookup returns the registry default,
            // air, which falls back to the magma stone as well.
            if (item != null && item != class_1802.field_8162) {
                return item;
            }
        } catch (Exception e) {
            System.err.println("Could not find item: " + itemName + ", falling back to default");
        }

        // Fall back to magma stone
        return ModItems.MAGMA_STONE;
    }

    /**
     * Spawn the sounds and particles shown when Heatran appears
     */
    private void spawnHeatranEffect(class_3218 world, class_2338 pos) {
        // Play spawn sound
        world.method_43128(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                class_3417.field_15021,
                class_3419.field_15256,
                1.0F,
                0.5F);

        // Add a second, lower sound
        world.method_60511(null, pos.method_10263(), pos.method_10264(), pos.method_10260(),
                class_3417.field_15152,
                class_3419.field_15256,
                0.7F,
                0.6F);

        class_5819 random = world.field_9229;

        // Scatter particles at random points around the spawn position
        for (int i = 0; i < 100; i++) {
            // Particles scatter within three blocks horizontally and one block vertically around a
            // point one block above spawnPos.
            double x = pos.method_10263() + 0.5 + (random.method_43058() - 0.5) * 6.0;
            double y = pos.method_10264() + 1 + (random.method_43058() - 0.5) * 2.0;
            double z = pos.method_10260() + 0.5 + (random.method_43058() - 0.5) * 6.0;

            // Each call sends one particle with zero spread, so the x, y, z rolled above set its
            // exact position.
            world.method_14199(
                    class_2398.field_11239,
                    x, y, z,
                    1,
                    0, 0, 0,
                    0.1
            );

            world.method_14199(
                    class_2398.field_11240,
                    x, y, z,
                    1,
                    0, 0, 0,
                    0.05
            );
        }

        // Final burst above the spawn position
        world.method_14199(
                class_2398.field_11236,
                pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5,
                5,
                2.0, 0.5, 2.0,
                0.1
        );
    }
}
