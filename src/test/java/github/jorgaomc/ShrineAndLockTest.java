/*
 * Drives lock, shrine and collectible blocks through right-clicks in the shared GameTest server,
 * then checks block states, held stack sizes, action-bar and chat text, and the commands the
 * server recorded. The helpers work together: hit builds a hit on the top centre of a block, use
 * sends that hit straight to the block state's use method, block reads the block at a position,
 * last takes the newest message text, and commands filters the server's whole command history by
 * species. Each test works at its own coordinates. Because that history spans every test, the
 * footprint test compares against a baseline count.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.jorgaomc.blocks.ShrineBlock;
import java.util.List;
import java.util.UUID;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1934;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import org.junit.jupiter.api.Test;

class ShrineAndLockTest extends GameTest {

    /**
     * The hit point is always the block's x and z plus 0.5 and y plus 1, the centre of its top
     * face, whatever side is passed. For example, (0, 80, 0) gives (0.5, 81, 0.5).
     */
    static class_3965 hit(class_2338 pos, class_2350 side) {
        return new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5), side, pos, false);
    }

    /**
     * Calls the block state's use method directly with an upward-face hit from the player's own
     * world. This runs only the block's interaction code, with no reach or item-placement step,
     * and returns its result for the assertions.
     */
    static class_1269 use(class_3222 player, class_2338 pos) {
        return player.method_51469().method_8320(pos).method_55781(player.method_51469(), player, hit(pos, class_2350.field_11036));
    }

    static class_2248 block(class_3218 world, class_2338 pos) {
        return world.method_8320(pos).method_26204();
    }

    /**
     * An empty list gives an empty string, so a following contains or equals check fails cleanly
     * instead of throwing on get(-1).
     */
    static String last(List<class_2561> messages) {
        return messages.isEmpty() ? "" : messages.get(messages.size() - 1).getString();
    }

    /**
     * The species must have a space on both sides. "pokespawnat 20 80 0 chiyu lvl=70" matches
     * "chiyu", but a command ending in the species name would not. The list covers every command
     * executed since the server started, not just this test's.
     */
    static List<String> commands(String species) {
        return server.method_3734().executed.stream().map(class_2170.Executed::command).filter(c -> c.contains(" " + species + " ")).toList();
    }

    @Test
    void keysTurnTempleAndLugiaLocksIntoTheirActivatedBlocks() {
        // Two temple keys are held, so one use should leave exactly one.
        class_3222 player = join(class_1934.field_9215, new class_1799(ModItems.TEMPLE_KEY, 2));
        class_3218 world = player.method_51469();
        class_2338 temple = new class_2338(0, 80, 0), lugia = new class_2338(3, 80, 0);
        world.method_8501(temple, ModBlocks.TEMPLE_LOCK.method_9564().method_11657(TempleLockBlock.field_11177, class_2350.field_11034));
        world.method_8501(lugia, ModBlocks.LUGIA_LOCK.method_9564());

        // A temple key on the Lugia lock returns field_5811 and leaves the lock in place, so a key
        // only acts on its own lock.
        assertEquals(class_1269.field_5811, use(player, lugia));
        assertEquals(ModBlocks.LUGIA_LOCK, block(world, lugia));
        assertEquals(class_1269.field_5812, use(player, temple));
        // The activated block keeps the facing property set above (field_11034), and one of the
        // two keys is used up.
        class_2680 opened = world.method_8320(temple);
        assertEquals(ModBlocks.TEMPLE_LOCK_ACTIVATED, opened.method_26204());
        assertEquals(class_2350.field_11034, opened.method_11654(TempleLockBlock.field_11177));
        assertEquals(1, player.method_6047().method_7947());

        // This player is in game mode field_9220 with a single Lugia key. The lock still
        // activates, but the stack stays at 1, so whether the key is used up depends on game mode.
        class_3222 builder = join(class_1934.field_9220, new class_1799(ModItems.LUGIA_KEY));
        use(builder, lugia);
        assertEquals(ModBlocks.LUGIA_LOCK_ACTIVATED, block(world, lugia));
        assertEquals(1, builder.method_6047().method_7947());
    }

    @Test
    void pulledStakesPowerOnlyTheirShrineWhichSpawnsAtEight() {
        class_3222 player = join(class_1934.field_9215, new class_1799(ModBlocks.FIRESCOURGE_SHRINE.method_8389()));
        class_3218 world = player.method_51469();
        class_2338 base = new class_2338(20, 80, 0);
        world.method_8501(base, class_2246.field_10340.method_9564());
        // A yaw of 90 is set before placing, so the multi-block shrine is laid out from that
        // facing. The shrine goes against the stone's field_11034 face, and its root is that
        // neighbour, shrine.
        player.method_36456(90);
        player.method_6047().method_7981(new class_1838(player, class_1268.field_5808, hit(base, class_2350.field_11034)));
        class_2338 shrine = base.method_10078();
        // getOccupiedPositionsWithState lists every cell the shrine fills. Each must hold the
        // shrine block, and parts[3] is used later to show that any cell, not only the root,
        // triggers it.
        class_2338[] parts = ((ShrineBlock) ModBlocks.FIRESCOURGE_SHRINE).getOccupiedPositionsWithState(world, shrine, world.method_8320(shrine));
        for (class_2338 part : parts) {
            assertEquals(ModBlocks.FIRESCOURGE_SHRINE, block(world, part));
        }

        use(player, shrine);
        assertTrue(last(player.actionBarMessages).contains("Current progress: 0/8"));
        // A grasswither stake is pulled before the firescourge stakes. The 7/8 reading after seven
        // firescourge pulls shows it did not count toward this shrine.
        class_2338 other = new class_2338(20, 80, 10);
        world.method_8501(other, ModBlocks.GRASSWITHER_STAKE.method_9564());
        use(player, other);
        // Eight firescourge stakes, each removed (turned to air) when pulled. The shrine is
        // checked after the seventh pull (i == 6), where it must read 7/8.
        for (int i = 0; i < 8; i++) {
            class_2338 stake = new class_2338(22 + i, 80, 10);
            world.method_8501(stake, ModBlocks.FIRESCOURGE_STAKE.method_9564());
            use(player, stake);
            assertTrue(world.method_8320(stake).method_26215());
            if (i == 6) {
                use(player, shrine);
                assertTrue(last(player.actionBarMessages).contains("Current progress: 7/8"));
            }
        }
        // After the eighth pull, the action bar shows just "8/8", and no chiyu command has run
        // yet. Reaching eight alone does not spawn; the next shrine use does.
        assertEquals("8/8", last(player.actionBarMessages));
        assertTrue(commands("chiyu").isEmpty());

        // Using a non-root cell spawns only Chi-Yu, at the root's coordinates and level 70, and
        // runs nothing for wochien. Every shrine cell is then cleared, while the stone it was
        // placed on stays.
        use(player, parts[3]);
        assertEquals(List.of(), commands("wochien"));
        assertTrue(commands("chiyu").get(0).startsWith("pokespawnat " + shrine.method_10263() + " " + shrine.method_10264() + " " + shrine.method_10260() + " chiyu lvl=70"));
        assertTrue(last(player.chatMessages).contains("Chi-Yu awakens from the shrine!"));
        for (class_2338 part : parts) {
            assertTrue(world.method_8320(part).method_26215());
        }
        assertEquals(class_2246.field_10340, block(world, base));

        // A second grasswither pull reads 2/8. The earlier pull was kept, so each shrine keeps its
        // own count even after another shrine has spawned.
        class_2338 second = new class_2338(20, 80, 20);
        world.method_8501(second, ModBlocks.GRASSWITHER_STAKE.method_9564());
        use(player, second);
        assertEquals("2/8", last(player.actionBarMessages));
    }

    @Test
    void fiftyFindsSummonTheirPokemonOnceAndTheCosmicBagListsTheCounts() {
        // A random name gives a fresh player, so per-player find counters start at zero even
        // though the server is shared.
        class_3222 player = Launcher.join(server, "Finder" + UUID.randomUUID().toString().substring(0, 8));
        // The cosmic bag goes into the slot index held in field_7545, so the following use finds
        // it in the main hand.
        player.method_31548().method_5447(player.method_31548().field_7545, new class_1799(ModItems.COSMIC_BAG));
        class_3218 world = player.method_51469();
        player.method_6047().method_7913(world, player, class_1268.field_5808);
        assertTrue(last(player.chatMessages).contains("Cosmic Catalyst is empty"));

        class_2338 dust = new class_2338(40, 80, 0);
        world.method_8501(dust, ModBlocks.COSMIC_DUST_BLOCK.method_9564());
        use(player, dust);
        assertEquals("1/50", last(player.actionBarMessages));
        assertTrue(world.method_8320(dust).method_26215());

        // A baseline is needed because commands() also counts terrakion commands from any earlier
        // test.
        int before = commands("terrakion").size();
        // The loop runs 51 times (i from 0 to 50). The count is unchanged for the first 49 finds,
        // rises by one on the 50th (i == 49), and stays there on the 51st. So the spawn happens
        // once and the counter stops at 50/50.
        for (int i = 0; i <= 50; i++) {
            class_2338 print = new class_2338(40 + i, 80, 5);
            world.method_8501(print, ModBlocks.TERRAKION_FOOTPRINTS.method_9564());
            use(player, print);
            assertEquals(i < 49 ? before : before + 1, commands("terrakion").size());
        }
        assertEquals("50/50", last(player.actionBarMessages));

        // The current chat size is recorded so that only the lines produced by the second bag use
        // are checked.
        int shown = player.chatMessages.size();
        player.method_6047().method_7913(world, player, class_1268.field_5808);
        List<String> lines = player.chatMessages.subList(shown, player.chatMessages.size()).stream().map(class_2561::getString).toList();
        assertTrue(lines.contains(" • Cosmic Dust: 1/50 particles"), lines.toString());
        assertTrue(lines.contains(" • Terrakion: 50/50 footprints"));
        assertTrue(lines.contains(" • Cobalion: 0/50 footprints"));
    }
}
