/*
 * Covers the Pokémon trial spawner, the Meltan box, the distortion sapling and the Meltan box's
 * particle effect in the shared GameTest server. Tests place blocks, move players and advance time
 * with Launcher.tick. They then read the spawner's TRIAL_SPAWNER_STATE property, the living
 * Pokémon in the world by species, dropped item entities and the commands run at a block.
 * clearWave defeats every Pokémon at once and lets the spawners react. boneMeal runs the plant
 * growth checks in order. The use and effectAt helpers come from ShrineAndLockTest and
 * SummonItemTest.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import github.jorgaomc.blocks.PokemonTrialSpawnerBlock;
import java.util.List;
import java.util.Set;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2256;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_8967;
import org.junit.jupiter.api.Test;

class SpawnerAndBoxTest extends GameTest {

    static class_1269 use(class_3222 player, class_2338 pos) {
        return ShrineAndLockTest.use(player, pos);
    }

    /**
     * Reads the TRIAL_SPAWNER_STATE property of the block at pos. The tests compare it with the
     * field_4738x values that mark each phase.
     */
    static class_8967 trial(class_3218 world, class_2338 pos) {
        return world.method_8320(pos).method_11654(PokemonTrialSpawnerBlock.TRIAL_SPAWNER_STATE);
    }

    /**
     * Only living entities count, and species names are compared ignoring case. The search covers
     * the whole world, so tests use far-apart coordinates to avoid counting each other's Pokémon.
     */
    static List<PokemonEntity> pokemon(class_3218 world, String species) {
        return world.getEntities().stream().filter(e -> e instanceof PokemonEntity p && p.method_5805()
                && p.getPokemon().getSpecies().getName().equalsIgnoreCase(species)).map(e -> (PokemonEntity) e).toList();
    }

    @Test
    void trialKeyStartsWavesWhoseClearingDropsRewardsAndStartsTheCooldown() {
        // The player first holds a temple key, which the spawner refuses (field_5811). The hand is
        // then swapped for four field_47315 items.
        class_3222 player = join(class_1934.field_9215, new class_1799(ModItems.TEMPLE_KEY));
        class_3218 world = player.method_51469();
        // The player stands within a few blocks of the three spawners at x 98, 100 and 102, so
        // they can detect the player.
        player.method_5808(100.5, 64, 101.5, 0, 0);
        List<class_2338> spawners = List.of(new class_2338(98, 64, 100), new class_2338(100, 64, 100), new class_2338(102, 64, 100));
        spawners.forEach(pos -> world.method_8501(pos, ModBlocks.POKEMON_TRIAL_SPAWNER.method_9564()));

        assertEquals(class_1269.field_5811, use(player, spawners.get(0)));
        player.method_31548().method_5447(player.method_31548().field_7545, new class_1799(class_1802.field_47315, 4));
        // Each spawner takes one item and switches to field_47384, which leaves 4 − 3 = 1. The
        // first spawner, already activated, then refuses the last item, and its "Trial Started!"
        // message stays the latest.
        for (class_2338 pos : spawners) {
            assertEquals(class_1269.field_5812, use(player, pos));
            assertEquals(class_8967.field_47384, trial(world, pos));
        }
        assertEquals(class_1269.field_5811, use(player, spawners.get(0)));
        assertEquals(1, player.method_6047().method_7947());
        assertEquals("Trial Started! Defeat the Pokemon!", ShrineAndLockTest.last(player.actionBarMessages));

        // One tick later the spawners are in field_47385, with nine level-25 Zorua across the
        // three.
        Launcher.tick(server, 1);
        assertEquals(class_8967.field_47385, trial(world, spawners.get(1)));
        assertEquals(9, pokemon(world, "zorua").size());
        assertTrue(pokemon(world, "zorua").stream().allMatch(p -> p.getPokemon().getLevel() == 25));
        // Clearing the wave and waiting 40 ticks removes all Zorua while the trial stays in
        // field_47385. One more tick brings a second wave of nine.
        clearWave(world, 40);
        assertEquals(class_8967.field_47385, trial(world, spawners.get(0)));
        assertEquals(0, pokemon(world, "zorua").size());
        Launcher.tick(server, 1);
        assertEquals(9, pokemon(world, "zorua").size());
        // After the second wave comes three Zoroark. Clearing those puts every spawner into
        // field_47388, and every item drop must be one of the three listed reward items.
        clearWave(world, 41);
        assertEquals(3, pokemon(world, "zoroark").size());
        clearWave(world, 43);
        spawners.forEach(pos -> assertEquals(class_8967.field_47388, trial(world, pos)));
        List<class_1799> drops = world.getEntities().stream().filter(e -> e instanceof class_1542).map(e -> ((class_1542) e).method_6983()).toList();
        assertFalse(drops.isEmpty());
        assertTrue(drops.stream().allMatch(s -> Set.of(class_1802.field_8687, class_1802.field_8695, class_1802.field_8477).contains(s.method_7909())), drops.toString());

        // The player is moved about 59 blocks away before waiting. The first spawner is still in
        // field_47388 after 35990 ticks and back in field_47384 ten ticks later, so the cooldown
        // ends inside that window.
        player.method_5808(100.5, 64, 160.5, 0, 0);
        Launcher.tick(server, 35990);
        assertEquals(class_8967.field_47388, trial(world, spawners.get(0)));
        Launcher.tick(server, 10);
        assertEquals(class_8967.field_47384, trial(world, spawners.get(0)));
    }

    @Test
    void ominousKeyMakesASpawnerOminousOnceAndLeavingResetsTheTrial() {
        // A field_9220-mode player applies the field_50139 item. The spawner turns OMINOUS without
        // the stack shrinking. A field_9215-mode player then gets field_5811 and keeps the item,
        // because the spawner is already ominous.
        class_3222 builder = join(class_1934.field_9220, new class_1799(class_1802.field_50139));
        class_3218 world = builder.method_51469();
        class_2338 pos = new class_2338(200, 64, 100);
        world.method_8501(pos, ModBlocks.POKEMON_TRIAL_SPAWNER.method_9564());
        assertEquals(class_1269.field_5812, use(builder, pos));
        assertTrue(world.method_8320(pos).method_11654(PokemonTrialSpawnerBlock.OMINOUS));
        assertEquals(1, builder.method_6047().method_7947());
        class_3222 player = join(class_1934.field_9215, new class_1799(class_1802.field_50139));
        assertEquals(class_1269.field_5811, use(player, pos));
        assertEquals(1, player.method_6047().method_7947());

        // A player two blocks away plus two ticks starts the trial, with three Zorua.
        player.method_5808(200.5, 64, 102.5, 0, 0);
        Launcher.tick(server, 2);
        assertEquals(class_8967.field_47385, trial(world, pos));
        assertEquals(3, pokemon(world, "zorua").size());
        // Replaces the spawner's block entity with one built from data read back from the current
        // one. Forty-one ticks later there are still exactly three Zorua, so the running trial
        // carries over rather than starting again.
        world.method_8438(class_2586.method_11005(pos, world.method_8320(pos), world.method_8321(pos).method_38243(world.method_30349()), world.method_30349()));
        Launcher.tick(server, 41);
        assertEquals(3, pokemon(world, "zorua").size());
        // Moving the player 60 blocks away returns the spawner to field_47383 within ten ticks and
        // removes its Zorua.
        player.method_5808(260.5, 64, 102.5, 0, 0);
        Launcher.tick(server, 10);
        assertEquals(class_8967.field_47383, trial(world, pos));
        assertEquals(0, pokemon(world, "zorua").size());
    }

    @Test
    void meltanBoxSummonsMeltanOncePerPlayer() {
        // An empty hand (field_8037) is enough to use the box.
        class_3222 player = join(class_1934.field_9215, class_1799.field_8037);
        class_3218 world = player.method_51469();
        class_2338 box = new class_2338(300, 64, 100);
        world.method_8501(box, ModBlocks.MELTAN_BOX.method_9564());
        use(player, box);
        List<PokemonEntity> meltan = pokemon(world, "meltan");
        assertEquals(1, meltan.size());
        assertEquals(70, meltan.get(0).getPokemon().getLevel());
        // Meltan is level 70 and stands in the block directly above the box.
        assertEquals(box.method_10084(), meltan.get(0).method_24515());
        assertTrue(ShrineAndLockTest.last(player.chatMessages).contains("Meltan appears!"));

        // The box tracks users one by one: the same player is refused with no second Meltan, while
        // a newly joined player gets one.
        use(player, box);
        assertEquals("This box has already been used by you.", ShrineAndLockTest.last(player.actionBarMessages));
        assertEquals(1, pokemon(world, "meltan").size());
        use(join(class_1934.field_9215, class_1799.field_8037), box);
        assertEquals(2, pokemon(world, "meltan").size());
    }

    @Test
    void distortionSaplingGrowsATreeOnlyOnDistortionCobblestone() {
        class_3222 player = join(class_1934.field_9215, new class_1799(ModBlocks.DISTORTION_SAPLING.method_8389(), 3));
        class_3218 world = player.method_51469();
        // "low" gets stone two blocks above it, so a sapling on it has a block over its head.
        // "stone" is plain stone, where a sapling should not be placed.
        class_2338 stone = new class_2338(400, 64, 100), ground = new class_2338(404, 64, 100), low = new class_2338(408, 64, 100);
        world.method_8501(stone, class_2246.field_10340.method_9564());
        world.method_8501(ground, ModBlocks.DISTORTION_COBBLESTONE.method_9564());
        world.method_8501(low, ModBlocks.DISTORTION_COBBLESTONE.method_9564());
        world.method_8501(low.method_10086(2), class_2246.field_10340.method_9564());
        // One sapling is placed on the top face of each target. The air above the stone and one
        // sapling left of three show that only the two distortion cobblestone blocks accepted one.
        for (class_2338 pos : List.of(stone, ground, low)) {
            player.method_6047().method_7981(new class_1838(player, class_1268.field_5808, ShrineAndLockTest.hit(pos, class_2350.field_11036)));
        }
        assertTrue(world.method_8320(stone.method_10084()).method_26215());
        assertEquals(1, player.method_6047().method_7947());

        // Growth is tried 200 times on each sapling because each attempt depends on the world's
        // random source.
        for (int i = 0; i < 200; i++) {
            boneMeal(world, ground.method_10084());
            boneMeal(world, low.method_10084());
        }
        // The tree on open ground has logs both one and four blocks up. The sapling under the
        // stone never grows.
        assertEquals(ModBlocks.DISTORTION_LOG, world.method_8320(ground.method_10084()).method_26204());
        assertEquals(ModBlocks.DISTORTION_LOG, world.method_8320(ground.method_10086(4)).method_26204());
        assertEquals(ModBlocks.DISTORTION_SAPLING, world.method_8320(low.method_10084()).method_26204());
    }

    @Test
    void meltanBoxEffectUsesTheCurrentParticleFormsAndConvergesTicksLater() {
        class_3222 player = join(class_1934.field_9215, class_1799.field_8037);
        class_2338 box = new class_2338(500, 64, 100);
        player.method_51469().method_8501(box, ModBlocks.MELTAN_BOX.method_9564());
        use(player, box);
        // The effect is centred on the block above the box, where Meltan appears.
        List<String> effect = SummonItemTest.effectAt(box.method_10084());
        assertTrue(effect.contains("particle minecraft:dust{color:[0.8,0.8,0.85],scale:1.5} ~ ~0.5 ~ 1.5 0.5 1.5 0.05 150 force"), effect.toString());
        assertTrue(effect.contains("particle minecraft:block{block_state:{Name:\"minecraft:iron_block\"}} ~ ~0.7 ~ 1.5 0.5 1.5 0.1 50 force"));
        String flash = "particle minecraft:flash ~ ~1 ~ 0.5 0.5 0.5 0.1 2 force";
        // The flash particle is not run at the moment of use but within six ticks after it.
        assertFalse(effect.contains(flash));
        Launcher.tick(server, 6);
        assertTrue(SummonItemTest.effectAt(box.method_10084()).contains(flash));
    }

    /**
     * Sets health to zero on every Pokémon entity in the world, then ticks so the spawners can
     * register the cleared wave and move on.
     */
    static void clearWave(class_3218 world, int ticks) {
        world.getEntities().stream().filter(e -> e instanceof PokemonEntity).forEach(e -> ((PokemonEntity) e).method_6033(0));
        Launcher.tick(server, ticks);
    }

    static void boneMeal(class_3218 world, class_2338 pos) {
        class_2680 state = world.method_8320(pos);
        // Follows the plant's growth checks in order: it must be a valid target, then pass the
        // random chance roll, and only then grow. A non-plant block or a failed check leaves the
        // world unchanged.
        if (state.method_26204() instanceof class_2256 plant && plant.method_9651(world, pos, state) && plant.method_9650(world, world.field_9229, pos, state)) {
            plant.method_9652(world, world.field_9229, pos, state);
        }
    }
}
