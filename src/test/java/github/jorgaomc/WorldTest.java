/*
 * Tests the mod's dimensions and marker-driven structures on the shared test server. It covers the
 * distortion world's generated chunks: which blocks appear, floating islands with a crystal
 * underside, the same islands whatever order chunks are generated in, and heights inside a mega
 * island's zone. It also covers the return to the overworld spawn from the distortion world and
 * the hall of origin, lowered gravity and cancelled fall damage, and recovery from the void.
 * Finally it checks named armor stand markers that make the server run functions or a boss command
 * sequence for nearby players. Helpers read the server's log of executed commands per player,
 * spawn named stands and place survival players.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.jorgaomc.world.dimension.DistortionDimensionChunkGenerator;
import github.jorgaomc.world.dimension.DistortionTeleporter;
import github.jorgaomc.world.dimension.DistortionWorld;
import github.jorgaomc.world.dimension.HallOfOriginWorld;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1531;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2794;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

class WorldTest extends GameTest {

    static List<String> commandsOf(class_3222 player) {
        // Keeps only log entries whose command source entity is this player, in the order they
        // were executed, and returns just the command strings.
        return server.method_3734().executed.stream().filter(e -> e.source().method_9228() == player).map(class_2170.Executed::command).toList();
    }

    /**
     * The marker's custom name is what the tests rely on to choose which function runs.
     */
    static void marker(class_3218 world, String name, double x, double y, double z) {
        class_1531 stand = new class_1531(world, x, y, z);
        stand.method_5665(class_2561.method_43470(name));
        world.method_8649(stand);
    }

    /**
     * A survival player holding an empty stack, moved to the given position.
     */
    static class_3222 playerAt(double x, double y, double z) {
        class_3222 player = join(class_1934.field_9215, class_1799.field_8037);
        player.method_5814(x, y, z);
        return player;
    }

    @Test
    void distortionWorldChunksAreFloatingIslandsOfDistortionBlocks() {
        class_3218 world = server.method_3847(DistortionWorld.DISTORTION_WORLD_KEY);
        class_2794 generator = world.method_14178().method_12129();
        Set<class_2248> allowed = Set.of(ModBlocks.DISTORTION_COBBLESTONE, ModBlocks.DISTORTION_IRON_ORE, ModBlocks.DISTORTION_STONE,
                ModBlocks.DISTORTION_DEEPSLATE, ModBlocks.DISTORTION_DEEPSLATE_IRON_ORE, ModBlocks.DISTORTION_ORIGIN_ORE,
                ModBlocks.DISTORTION_CRYSTAL, ModBlocks.DISTORTION_CRYSTAL_BLOCK, class_2246.field_10382);
        Set<class_2248> seen = new HashSet<>();
        int islandColumns = 0;
        // Scans chunks 8 to 11 on both axes, which are block columns 128 to 191: 16 chunks and
        // 4096 columns.
        for (int cx = 8; cx < 12; cx++) {
            for (int cz = 8; cz < 12; cz++) {
                // Generates the chunk's terrain, passing null for the other arguments, and waits
                // on the returned future.
                generator.method_12088(null, null, null, world.method_8497(cx, cz)).join();
                for (int x = cx * 16; x < cx * 16 + 16; x++) {
                    for (int z = cz * 16; z < cz * 16 + 16; z++) {
                        class_2248 top = null, bottom = null;
                        // Scans each column top-down. The first non-air block found is the
                        // column's top, and the last one found is its bottom.
                        for (int y = world.method_31600() - 1; y >= world.method_31607(); y--) {
                            class_2248 block = world.method_8320(new class_2338(x, y, z)).method_26204();
                            if (block == class_2246.field_10124) continue;
                            assertTrue(allowed.contains(block), block + " at " + x + "," + y + "," + z);
                            seen.add(block);
                            if (top == null) top = block;
                            bottom = block;
                        }
                        // A column with no blocks at all is open sky between islands and is not
                        // counted.
                        if (top == null) continue;
                        islandColumns++;
                        assertTrue(top == ModBlocks.DISTORTION_COBBLESTONE || top == class_2246.field_10382, "top " + top);
                        // Every island column must end in distortion crystal on its underside.
                        assertEquals(ModBlocks.DISTORTION_CRYSTAL, bottom);
                        // The world's lowest layer must stay empty, so islands never rest on the
                        // floor.
                        assertTrue(world.method_8320(new class_2338(x, world.method_31607(), z)).method_26215());
                    }
                }
            }
        }
        // At least 1001 of the 4096 scanned columns must hold island blocks.
        assertTrue(islandColumns > 1000, "island columns " + islandColumns);
        assertTrue(seen.containsAll(Set.of(ModBlocks.DISTORTION_COBBLESTONE, ModBlocks.DISTORTION_STONE,
                ModBlocks.DISTORTION_DEEPSLATE, ModBlocks.DISTORTION_CRYSTAL, ModBlocks.DISTORTION_CRYSTAL_BLOCK)), "seen " + seen);
    }

    /** Generates the chunks in that order on a fresh island registry; returns their blocks and clears them. */
    static Map<class_2338, class_2248> generate(class_3218 world, int[]... chunks) {
        // Clears the generator's static island data so every call starts from the same registry.
        // Without this, the first generation would change what the reversed order produces.
        DistortionDimensionChunkGenerator.clearWorldData();
        for (int[] c : chunks) world.method_14178().method_12129().method_12088(null, null, null, world.method_8497(c[0], c[1])).join();
        Map<class_2338, class_2248> blocks = new HashMap<>();
        for (int[] c : chunks)
            for (int x = c[0] * 16; x < c[0] * 16 + 16; x++)
                for (int z = c[1] * 16; z < c[1] * 16 + 16; z++)
                    for (int y = world.method_31607(); y < world.method_31600(); y++) {
                        class_2338 pos = new class_2338(x, y, z);
                        if (world.method_8320(pos).method_26215()) continue;
                        blocks.put(pos, world.method_8320(pos).method_26204());
                        // Resets each block to air after reading it, so a later generate call of
                        // the same chunks starts from empty chunks.
                        world.method_8501(pos, class_2246.field_10124.method_9564());
                    }
        return blocks;
    }

    @Test
    void distortionIslandsAreTheSameWhicheverChunkComesFirstAndStayOutOfMegaIslands() {
        class_3218 world = server.method_3847(DistortionWorld.DISTORTION_WORLD_KEY);
        // Regular islands, then the middle and the east edge of the mega island anchored at chunk 0,-160.
        int[][][] pairs = {{{10, 28}, {11, 28}}, {{19, 19}, {20, 19}}, {{40, -123}, {41, -123}}, {{49, -123}, {50, -123}}};
        // Each pair is generated in both orders, and the position-to-block maps must be equal, so
        // both the positions and the block kinds must match.
        for (int[][] pair : pairs)
            assertTrue(generate(world, pair[0], pair[1]).equals(generate(world, pair[1], pair[0])), "chunk " + pair[0][0] + "," + pair[0][1]);
        // The mega island anchored at chunk 80,80 (centre near x 1863, z 1892) has its top at y 108; within
        // its zone only layer islands (at y 150, 220 and 280, up to 9 blocks thick) stand above it.
        for (class_2338 pos : generate(world, new int[] {118, 120}, new int[] {108, 128}).keySet()) {
            int y = pos.method_10264();
            assertTrue(y <= 108 || List.of(150, 220, 280).stream().anyMatch(h -> y >= h - 9 && y <= h + 1), pos.toString());
        }
    }

    @Test
    void leavingTheDistortionWorldOrTheHallOfOriginIgnoresARespawnPointInAnotherDimension() {
        class_3218 overworld = server.method_30002();
        class_2338 spawn = overworld.method_43126();
        class_3222 player = join(class_1934.field_9215, new class_1799(ModItems.AZURE_FLUTE));
        // Sets a forced respawn point at 9,9,9 in the world key field_25180, which leaving these
        // dimensions must not use.
        player.method_26284(class_1937.field_25180, new class_2338(9, 9, 9), 0, true, false);
        player.method_14251(server.method_3847(DistortionWorld.DISTORTION_WORLD_KEY), 0.5, 300, 0.5, 0f, 0f);
        DistortionTeleporter.teleportFromDistortionWorld(player);
        // The player must land in the overworld at the centre of the spawn block (x + 0.5, z +
        // 0.5). The height is not checked.
        assertEquals(List.of(overworld, spawn.method_10263() + 0.5, spawn.method_10260() + 0.5), List.of(player.method_37908(), player.method_23317(), player.method_23321()));

        player.method_14251(server.method_3847(HallOfOriginWorld.HALL_OF_ORIGIN_WORLD_KEY), 13.5, 6, 74.5, 0f, 0f);
        // Uses the held azure flute from inside the hall of origin, which must also lead to the
        // overworld spawn.
        ItemJobsTest.use(player);
        assertEquals(List.of(overworld, spawn.method_10263() + 0.5, spawn.method_10260() + 0.5), List.of(player.method_37908(), player.method_23317(), player.method_23321()));
    }

    @Test
    void distortionWorldLowersGravityAndCancelsOnlyFallDamage() {
        class_3222 player = join(class_1934.field_9215, new class_1799(ModItems.DISTORTION_PORTAL));
        class_3218 overworld = player.method_51469();
        class_3218 distortion = server.method_3847(DistortionWorld.DISTORTION_WORLD_KEY);
        // Gravity is read in the overworld before the portal item is used.
        double normal = player.method_55693();
        class_1531 stand = new class_1531(distortion, 0, 100, 0);
        distortion.method_8649(stand);

        // Using the held portal item in the overworld moves the player into the distortion world.
        player.method_6047().method_7913(overworld, player, class_1268.field_5808);
        assertEquals(DistortionWorld.DISTORTION_WORLD_KEY, player.method_37908().method_27983());
        assertEquals(normal * 0.33f, player.method_55693(), 1e-9);
        // The reduced gravity applies to the armor stand too, not just to players.
        assertEquals(normal * 0.33f, stand.method_55693(), 1e-9);
        float health = player.method_6032();
        // In the distortion world fall damage returns false and leaves health unchanged, while
        // generic damage still takes 6.
        assertFalse(player.method_5643(distortion.method_48963().fall(), 6f));
        assertFalse(stand.method_5643(distortion.method_48963().fall(), 6f));
        assertEquals(health, player.method_6032());
        assertTrue(player.method_5643(distortion.method_48963().generic(), 6f));
        assertEquals(health - 6f, player.method_6032());

        // Using the item again from the distortion world returns the player to the overworld.
        // There, gravity is back to normal and a 6-point fall lands, for 12 lost in total.
        player.method_6047().method_7913(distortion, player, class_1268.field_5808);
        assertEquals(overworld, player.method_37908());
        assertEquals(normal, player.method_55693(), 1e-9);
        assertTrue(player.method_5643(overworld.method_48963().fall(), 6f));
        assertEquals(health - 12f, player.method_6032());
    }

    @Test
    void playersFallingIntoTheVoidAreBroughtBackOnTheNextTick() {
        class_3222 player = join(class_1934.field_9215, class_1799.field_8037);
        player.method_14251(server.method_3847(HallOfOriginWorld.HALL_OF_ORIGIN_WORLD_KEY), 40.5, -5, 40.5, 0f, 0f);
        // After one tick at y -5, the player is back at the hall's fixed point 13.5, 6, 74.5 with
        // its action bar message.
        Launcher.tick(server, 1);
        assertEquals(List.of(13.5, 6.0, 74.5), List.of(player.method_23317(), player.method_23318(), player.method_23321()));
        assertEquals("message.legendarymonuments.hall_origin_void_return", ShrineAndLockTest.last(player.actionBarMessages));

        player.method_14251(server.method_3847(DistortionWorld.DISTORTION_WORLD_KEY), 40.5, -25, 40.5, 0f, 0f);
        Launcher.tick(server, 1);
        // The distortion world instead loops the player to y 300, keeping x and z.
        assertEquals(List.of(40.5, 300.0, 40.5), List.of(player.method_23317(), player.method_23318(), player.method_23321()));
        assertEquals("message.legendarymonuments.distortion_loop", ShrineAndLockTest.last(player.actionBarMessages));
    }

    @Test
    void hoopaPyramidMarkersRunTheirFunctionsThenWaitOutTheCooldown() {
        class_3222 player = playerAt(1000, 64, 0);
        class_3218 world = player.method_51469();
        marker(world, "templelock2", 1009.5, 64, 0.5);
        marker(world, "templelock3", 1000.5, 64, 15.5);
        marker(world, "unbreakabletemple", 1040.5, 64, 0.5);

        // After the first tick, only templelock3 (15.5 blocks away) and unbreakabletemple (40.5
        // away) have run, in that order. templelock2, though only 9.5 blocks away, never runs in
        // this test.
        Launcher.tick(server, 1);
        List<String> first = List.of("function legendarymonuments:templelock3", "function legendarymonuments:unbreakabletemple");
        assertEquals(first, commandsOf(player));
        // Every command run for the player has permission level 4 and a silent source.
        assertTrue(server.method_3734().executed.stream().filter(e -> e.source().method_9228() == player)
                .allMatch(e -> e.source().method_9259(4) && e.source().isSilent()));
        // Ticks 2 to 40 add nothing. On tick 41 both functions run again, making four commands, so
        // the repeat comes 40 ticks after the first run.
        Launcher.tick(server, 39);
        assertEquals(first, commandsOf(player));
        Launcher.tick(server, 1);
        assertEquals(4, commandsOf(player).size());
        assertFalse(commandsOf(player).contains("function legendarymonuments:templelock2"));

        // The challenger is 1000 blocks from the first player, so only the hoopaboss marker
        // applies near them.
        class_3222 challenger = playerAt(2000, 64, 0);
        marker(world, "hoopaboss", 2010.5, 64, 0.5);
        long start = System.nanoTime();
        Launcher.tick(server, 1);
        // The whole tick must finish within 0.5 s, with the boss sequence issued in that same
        // tick.
        assertTrue(System.nanoTime() - start < 500_000_000L, "the boss sequence holds up the tick");
        List<String> boss = commandsOf(challenger);
        // Six commands: the first spawns the level 70 Hoopa and the last removes hoopaboss stands
        // within 10 blocks.
        assertEquals(6, boss.size());
        assertTrue(boss.get(0).endsWith("run pokespawn hoopa djinn_state=unbound shiny lvl=70 uncatchable held_item=legendarymonuments:temple_key no_ai"));
        assertTrue(boss.get(5).endsWith("run kill @e[type=armor_stand,name=hoopaboss,distance=..10]"));
    }

    @Test
    void lugiaTempleMarkersRunTheirFunctionsEveryTickWithinTheirRange() {
        class_3222 player = playerAt(3000, 64, 0);
        class_3218 world = player.method_51469();
        marker(world, "lugiadoor", 3007.5, 64, 0.5);
        marker(world, "lugiaentrance", 3000.5, 64, -5.5);

        // Over 3 ticks, lugiadoor (7.5 blocks away) runs once per tick. lugiaentrance, 5.5 blocks
        // away, runs on none of them.
        Launcher.tick(server, 3);
        assertEquals(List.of("function legendarymonuments:lugiadoor", "function legendarymonuments:lugiadoor",
                "function legendarymonuments:lugiadoor"), commandsOf(player));
    }
}
