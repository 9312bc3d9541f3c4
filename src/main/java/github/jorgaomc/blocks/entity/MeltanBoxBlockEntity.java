/*
 * Spawns a level 70 Meltan above the block at most once per player, keeping player UUIDs in a set
 * saved as the UsedBy string list. summon checks and records the player before building the
 * Pokémon. It then plays LegendaryEffects.spawnMeltanEffect, adds the entity and sends the result
 * message. Unlike the pedestals, it has no inventory, draws its shiny roll from the world's random
 * source and does not override method_5431.
 */
package github.jorgaomc.blocks.entity;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import github.jorgaomc.util.LegendaryEffects;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

/**
 * Remembers the players who have summoned Meltan from this box.
 */
public class MeltanBoxBlockEntity extends class_2586 {
    private final Set<UUID> usedBy = new HashSet<>();

    public MeltanBoxBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.MELTAN_BOX_BE, pos, state);
    }

    /** Spawns a level 70 Meltan (2% shiny) on the block above, unless this player already did. */
    public void summon(class_3218 world, class_1657 player) {
        // A repeat player only gets the refusal message; nothing is spawned or changed.
        if (usedBy.contains(player.method_5667())) {
            player.method_7353(class_2561.method_43470("This box has already been used by you.").method_27692(class_124.field_1061), true);
            return;
        }
        // Marked and saved before spawning, and no exception is caught, so a failure after this
        // still counts as the player's use.
        usedBy.add(player.method_5667());
        method_5431();
        PokemonProperties properties = new PokemonProperties();
        properties.setSpecies("meltan");
        properties.setLevel(70);
        // Shiny when the world random's double is below 0.02, the same threshold the pedestals
        // use.
        boolean isShiny = world.method_8409().method_43058() < 0.02;
        if (isShiny) {
            properties.setShiny(true);
        }
        class_2338 spawnPos = field_11867.method_10084();
        LegendaryEffects.spawnMeltanEffect(world, spawnPos);
        PokemonEntity entity = new PokemonEntity(world, properties.create(), CobblemonEntities.POKEMON);
        // Centred on the block: a spawnPos of (4, 70, 8) puts the entity at 4.5, 70, 8.5.
        entity.method_5808(spawnPos.method_10263() + 0.5, spawnPos.method_10264(), spawnPos.method_10260() + 0.5, 0.0F, 0.0F);
        world.method_8649(entity);
        player.method_7353(class_2561.method_43470(isShiny ? "A SHINY Meltan appears!" : "Meltan appears!")
                .method_27695(isShiny ? class_124.field_1065 : class_124.field_1080, class_124.field_1067), false);
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        class_2499 used = new class_2499();
        for (UUID id : usedBy) {
            used.add(class_2519.method_23256(id.toString()));
        }
        nbt.method_10566("UsedBy", used);
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // Cleared before reading so a load replaces the set instead of adding to it.
        usedBy.clear();
        class_2499 used = nbt.method_10554("UsedBy", 8);
        for (int i = 0; i < used.size(); i++) {
            // A string that is not a valid UUID makes UUID.fromString throw
            // IllegalArgumentException.
            usedBy.add(UUID.fromString(used.method_10608(i)));
        }
    }
}
