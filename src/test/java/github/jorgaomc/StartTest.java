/*
 * Starts the mod through Launcher.startServer and Launcher.datagen instead of the shared GameTest
 * server. The server test snapshots autosave threads before start-up, checks registry and payload
 * entries, sets up a sanctuary with a client-to-server packet, tries to break protected stone,
 * then stops the server and waits for its autosave thread to end. The datagen test writes into a
 * temporary directory and checks that recipe and tag output exists.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.jorgaomc.network.SanctuaryUpdateC2SPacket;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Starts the mod through the loader stand-in in each mode, as the README's start commands do. */
class StartTest {
    static {
        // Set in the static initializer so the game directory is in place before either test calls
        // Launcher.
        System.setProperty("fabric.gameDir", "target/run");
    }

    /**
     * Builds an identifier in the mod's own namespace from LegendaryMonuments.MOD_ID.
     */
    private static class_2960 id(String path) {
        return class_2960.method_60655(LegendaryMonuments.MOD_ID, path);
    }

    /**
     * Finds live threads by their exact name. Comparing with a snapshot taken before start-up
     * isolates the thread this start created, even if another server left one running.
     */
    private static Set<Thread> autosaves() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("LegendaryMonuments-Autosave")).collect(Collectors.toSet());
    }

    @Test
    void serverStartRegistersTheModAndAppliesItsMixins() throws InterruptedException {
        Set<Thread> earlier = autosaves();
        MinecraftServer server = Launcher.startServer(true);
        // orElseThrow fails the test if start-up created no new autosave thread.
        Thread autosave = autosaves().stream().filter(t -> !earlier.contains(t)).findFirst().orElseThrow();
        assertTrue(class_7923.field_41175.method_10250(id("dialga_pedestal")));
        assertTrue(class_7923.field_41178.method_10250(id("red_chain")));
        assertTrue(class_7923.field_41181.method_10250(id("dialga_pedestal_be")));
        assertTrue(class_7923.field_41187.method_10250(id("key_items")));
        // The sanctuary entry uses the literal "jorgaomc" namespace rather than MOD_ID.
        assertTrue(class_7923.field_41187.method_10250(class_2960.method_60655("jorgaomc", "sanctuary")));
        assertTrue(PayloadTypeRegistry.playC2S().contains(SanctuaryUpdateC2SPacket.ID));

        class_3222 player = Launcher.join(server, "Steve");
        class_3218 world = player.method_51469();
        class_2338 sanctuary = new class_2338(0, 64, 0);
        class_2338 stone = sanctuary.method_10069(2, 0, 0);
        world.method_8501(sanctuary, ModBlocks.SANCTUARY_BLOCK.method_9564());
        world.method_8501(stone, class_2246.field_10340.method_9564());
        // The game mode is field_9220 while the sanctuary settings are sent and field_9215
        // afterwards, so the break attempt below is made in the other mode.
        player.field_13974.method_30118(class_1934.field_9220);
        // Sends settings for the sanctuary at (0, 64, 0): five flags and two values of 5. The
        // stone two blocks east must then be covered by it.
        SanctuaryUpdateC2SPacket.send(sanctuary, true, false, false, true, false, 5, 5);
        player.field_13974.method_30118(class_1934.field_9215);

        // The break call returns false, the stone stays, and the latest action-bar message says
        // the block is protected.
        assertFalse(player.field_13974.method_14266(stone));
        assertEquals(class_2246.field_10340, world.method_8320(stone).method_26204());
        assertTrue(player.actionBarMessages.get(player.actionBarMessages.size() - 1).getString().contains("protected by a Sanctuary"));
        Launcher.tick(server, 5);
        // The player leaves and the server stops. The autosave thread gets up to 2000 ms to finish
        // and must be dead by then.
        Launcher.leave(server, player);
        Launcher.stop(server);
        autosave.join(2000);
        assertFalse(autosave.isAlive());
    }

    @Test
    void datagenWritesRecipesAndTags(@TempDir Path dir) throws IOException {
        // Output goes into a fresh temporary directory, so any file found there was written by
        // this run.
        Launcher.datagen(dir);
        Path data = dir.resolve("data/legendarymonuments");
        try (var recipes = Files.list(data.resolve("recipe"))) {
            assertTrue(recipes.findAny().isPresent());
        }
        // Tags count whether they are written under the mod's namespace or under the minecraft
        // namespace.
        assertTrue(Files.isDirectory(data.resolve("tags")) || Files.isDirectory(dir.resolve("data/minecraft/tags")));
        assertNotNull(Files.readString(Files.list(data.resolve("recipe")).findFirst().orElseThrow()));
    }
}
