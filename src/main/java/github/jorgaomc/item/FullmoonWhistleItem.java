/*
 * Shared summoning logic for the whistles and the urns. use routes a right-click to summon and
 * spends one item only when summon reports success. summon builds a level-70 Pokémon from a
 * Cobblemon properties string, rolls shininess, and places it three blocks along the player's look
 * direction. It also plays two sounds, runs two particle commands and sends a chat line. Its only
 * shared state is one Random, used for the shiny roll.
 */
package github.jorgaomc.item;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;

import github.jorgaomc.LegendaryMonuments;

import java.util.Random;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

/**
 * Summons Cresselia (level 70, 2% shiny) in front of the player; the whistle is used up on success.
 */
public class FullmoonWhistleItem extends class_1792 {

    /**
     * nextDouble is in [0, 1), so values below 0.02 make 2 in 100 summons shiny.
     */
    private static final double SHINY_CHANCE = 0.02;
    private static final Random RANDOM = new Random();

    public FullmoonWhistleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // Each whistle passes only its species, display name, message and particle; the rest is
        // shared.
        return use(world, player, hand, "cresselia", "Cresselia", "The Fullmoon Whistle sings under the moon! ", "minecraft:end_rod");
    }

    /** Client: success without spawning. Server: the stack shrinks only after a successful spawn. */
    static class_1271<class_1799> use(class_1937 world, class_1657 player, class_1268 hand, String properties,
                                      String name, String message, String particle) {
        class_1799 stack = player.method_5998(hand);
        // The client never spawns anything; only the server rolls and consumes.
        if (!world.field_9236 && summon(world, player, properties, name, message, particle)) {
            // Shrinking by one empties a single-item stack; a stack of several loses one per
            // successful use.
            stack.method_7934(1);
        }
        return class_1271.method_22427(stack);
    }

    /**
     * Spawns the Pokémon parsed from the properties (level 70, 2% shiny) 3 blocks ahead of the
     * player, with sounds, particles and a chat message. Returns false when nothing was spawned.
     */
    static boolean summon(class_1937 world, class_1657 player, String properties, String name, String message, String particle) {
        // Only a server world can hold a spawned entity, so any other world returns false and the
        // item is kept.
        if (!(world instanceof class_3218 serverWorld)) {
            return false;
        }
        try {
            boolean isShiny = RANDOM.nextDouble() < SHINY_CHANCE;
            PokemonProperties props = PokemonProperties.Companion.parse(properties);
            // Fixes the level at 70, replacing any level given in the properties string.
            props.setLevel(70);
            if (isShiny) {
                props.setShiny(true);
            }
            // The Pokémon is built before any effects, so a bad properties string throws here, and
            // nothing is played or spawned.
            PokemonEntity entity = new PokemonEntity(serverWorld, props.create(), CobblemonEntities.POKEMON);

            // Uses the full look vector, pitch included; facing level along +x gives x + 3, but
            // looking 45° down gives only about 2.12 blocks ahead.
            double x = player.method_23317() + player.method_5720().field_1352 * 3.0;
            // One block above the player's feet, whatever the pitch.
            double y = player.method_23318() + 1.0;
            double z = player.method_23321() + player.method_5720().field_1350 * 3.0;
            // The floored block position is used only to place the command source, at the block's
            // centre.
            class_2338 pos = class_2338.method_49637(x, y, z);

            serverWorld.method_43128(null, x, y, z, class_3417.field_14703, class_3419.field_15248, 1.0F, 1.0F);
            serverWorld.method_43128(null, x, y, z, class_3417.field_15119, class_3419.field_15254, 1.0F, 1.2F);
            // The server's command source is moved to the spawn block in this world and silenced,
            // so the particle commands print no feedback.
            class_2168 source = serverWorld.method_8503().method_3739().method_9208(pos.method_46558()).method_9227(serverWorld).method_9217();
            // "~ ~1 ~" is relative to that source, so particles appear one block above the block
            // centre rather than at the exact spawn point.
            serverWorld.method_8503().method_3734().method_44252(source, "particle " + particle + " ~ ~1 ~ 1 1.5 1 0.05 120 force");
            serverWorld.method_8503().method_3734().method_44252(source, "particle minecraft:portal ~ ~1 ~ 1.5 1.5 1.5 0.3 150 force");

            // Position is set before adding the entity to the world, so it spawns at x, y, z
            // rather than the origin.
            entity.method_5814(x, y, z);
            serverWorld.method_8649(entity);

            // Both parts of the message show "A SHINY" and gold text only when the roll hit.
            player.method_7353(class_2561.method_43470(message).method_27695(class_124.field_1075, class_124.field_1067)
                    .method_10852(class_2561.method_43470(isShiny ? "A SHINY " + name + " appears!" : name + " appears!")
                            .method_27695(isShiny ? class_124.field_1065 : class_124.field_1078, class_124.field_1067)), false);
            LegendaryMonuments.LOGGER.info("Spawned {} {} for player {}", isShiny ? "shiny" : "regular", name,
                    player.method_5477().getString());
            return true;
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Failed to spawn " + name, e);
            player.method_7353(class_2561.method_43470("Nothing answers the call.").method_27692(class_124.field_1061), true);
            return false;
        }
    }
}
