/** Stand-in for Fabric Loader's launcher: starts the mods in one JVM, as a single-player game would, and prints what happened. */
package net.fabricmc.loader;

import java.nio.file.Path;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1937;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_5455;
import net.minecraft.class_634;
import net.minecraft.class_638;
import net.minecraft.class_746;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Runs the mods through a fixed session instead of handing control to the game, as Fabric Loader
 * does. The steps are: main entrypoints, then client entrypoints for a client (each set once,
 * guarded by the two flags), a server on the game directory's world, one player joining, 20 ticks,
 * the player leaving, and a stop. The game itself owns the server, players and ticking in a real
 * launch.
 */
public final class Launcher {
    private static boolean initialized;
    private static boolean clientInitialized;

    private Launcher() {
    }

    public static void main(String[] args) {
        String mode = args.length > 0 ? args[0] : "server";
        switch (mode) {
            case "server", "client" -> {
                MinecraftServer server = startServer(mode.equals("client"));
                class_3222 player = join(server, "Player");
                tick(server, 20);
                leave(server, player);
                stop(server);
                System.out.println("Stopped after " + server.method_3780() + " ticks");
            }
            // Fabric API normally runs data generation inside a game launch switched on by a
            // system property. Here it is a launcher mode whose second argument is the output
            // directory, with generated as the default.
            case "datagen" -> datagen(Path.of(args.length > 1 ? args[1] : "generated"));
            default -> throw new IllegalArgumentException("Unknown mode " + mode + " (server, client, datagen <dir>)");
        }
    }

    /** Runs the main entrypoints (and the client ones for a client) once, then starts a server on the game directory's world. */
    public static MinecraftServer startServer(boolean client) {
        initialize(client);
        MinecraftServer server = new MinecraftServer(FabricLoader.getInstance().getGameDir().resolve("world"));
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(server);
        System.out.println("Server started with worlds " + server.method_29435());
        return server;
    }

    public static void initialize(boolean client) {
        if (!initialized) {
            initialized = true;
            com.cobblemon.mod.common.CobblemonItems.register(); // Cobblemon, a dependency, has registered its items by then
            FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
            System.out.println("Registered " + class_7923.field_41175.method_10235().size() + " blocks, "
                    + class_7923.field_41178.method_10235().size() + " items");
        }
        if (client && !clientInitialized) {
            clientInitialized = true;
            new class_310();
            FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
            System.out.println("Client initialized");
        }
    }

    /** A player joins the overworld; with a client, the client player and world join too. */
    public static class_3222 join(MinecraftServer server, String name) {
        class_3218 world = server.method_30002();
        class_3222 player = new class_3222(server, world, name, UUID.nameUUIDFromBytes(name.getBytes()));
        player.field_13987 = new class_3244(server, player);
        world.method_8649(player);
        server.addPlayer(player);
        if (clientInitialized) {
            class_310 client = class_310.method_1551();
            client.field_1687 = new class_638(class_1937.field_25179);
            client.field_1724 = new class_746(client.field_1687, name, player.method_5667());
            ClientPlayConnectionEvents.JOIN.invoker().onPlayReady(new class_634(client), null, client);
        }
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, null, server);
        System.out.println(name + " joined");
        return player;
    }

    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) {
            for (class_3218 world : server.method_3738()) {
                world.tick();
            }
            server.countTick();
            ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
        }
    }

    public static void leave(MinecraftServer server, class_3222 player) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.field_13987, server);
        if (clientInitialized) {
            class_310 client = class_310.method_1551();
            ClientPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_634(client), client);
        }
        player.method_31472();
        server.removePlayer(player);
        System.out.println(player.method_5477().getString() + " left");
    }

    public static void stop(MinecraftServer server) {
        ServerLifecycleEvents.SERVER_STOPPING.invoker().onServerStopping(server);
        server.stop();
    }

    /** Runs the main entrypoints, then each datagen entrypoint's providers, writing their JSON under dir. */
    public static void datagen(Path dir) {
        initialize(false);
        FabricDataGenerator generator = new FabricDataGenerator("legendarymonuments", dir.toAbsolutePath(),
                CompletableFuture.completedFuture(class_5455.create()));
        List<DataGeneratorEntrypoint> entrypoints = FabricLoader.getInstance().getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class);
        entrypoints.forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
        generator.run();
        System.out.println("Data generated under " + dir.toAbsolutePath());
    }
}
