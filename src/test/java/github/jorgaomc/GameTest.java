package github.jorgaomc;

import net.fabricmc.loader.Launcher;
import net.minecraft.class_1799;
import net.minecraft.class_1934;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;

/** A game started through the loader stand-in in client mode, as the README's client start does; one server per test class. */
abstract class GameTest {
    static {
        // Set in a static initializer, so the game directory is in place before startGame starts
        // the server.
        System.setProperty("fabric.gameDir", "target/run");
    }

    static MinecraftServer server;
    private static int players;

    @BeforeAll
    static void startGame() {
        server = Launcher.startServer(true);
    }

    @AfterAll
    static void stopGame() {
        Launcher.stop(server);
    }

    /** A new player joins in the given game mode, holding the stack in the main hand. */
    static class_3222 join(class_1934 mode, class_1799 held) {
        // The pre-increment names the first join Player1. The counter is static in this base
        // class, so names keep rising across tests and subclasses.
        class_3222 player = Launcher.join(server, "Player" + ++players);
        player.field_13974.method_30118(mode);
        player.method_31548().method_5447(player.method_31548().field_7545, held);
        return player;
    }
}
