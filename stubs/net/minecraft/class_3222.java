/** Stand-in for Minecraft 1.21.1 ServerPlayerEntity (intermediary class_3222): a player on the server. */
package net.minecraft;

import java.util.OptionalInt;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995; // server
    public final class_3225 field_13974; // interactionManager
    public class_3244 field_13987; // networkHandler
    private int screenHandlerSyncId;
    private class_2338 spawnPointPosition;
    private class_5321<class_1937> spawnPointDimension = class_1937.field_25179;

    /** Host: a player with that name and UUID, standing in {@code world}; add it with {@code server.addPlayer}. */
    public class_3222(MinecraftServer server, class_3218 world, String name, UUID uuid) {
        super(world, name, uuid);
        this.field_13995 = server;
        this.field_13974 = new class_3225(this);
        this.field_13987 = new class_3244(server, this);
    }

    @Override public void method_5773() { super.method_5773(); } // tick

    public class_3218 method_51469() { return (class_3218) method_37908(); } // getServerWorld
    @Override public MinecraftServer method_5682() { return field_13995; } // getServer

    @Override public boolean method_7337() { return field_13974.method_14257() == class_1934.field_9220; } // isCreative
    @Override public boolean method_7325() { return field_13974.method_14257() == class_1934.field_9219; } // isSpectator
    /** Sets the game mode (and the creative abilities with it); false when it already was that mode. */
    public boolean method_7336(class_1934 mode) { return field_13974.method_30118(mode); } // changeGameMode

    public class_2338 method_26280() { return spawnPointPosition; } // getSpawnPointPosition
    public class_5321<class_1937> method_26281() { return spawnPointDimension; } // getSpawnPointDimension
    /** Sets (or, with a null position, clears) the respawn point. */
    public void method_26284(class_5321<class_1937> dimension, class_2338 pos, float angle, boolean forced, boolean sendMessage) { // setSpawnPoint
        // This stub ignores angle, forced and sendMessage; Minecraft keeps the angle and the
        // forced flag and can message the player.
        this.spawnPointPosition = pos;
        this.spawnPointDimension = pos == null ? class_1937.field_25179 : dimension;
    }

    /**
     * Builds the server handler from the factory and keeps it as the open one; then, as the open-screen packet would,
     * builds the client handler from the handler type for the client player with this UUID and opens the screen
     * registered for that type. Returns the sync id, or empty when the factory made no handler.
     */
    public OptionalInt method_17355(class_3908 factory) { // openHandledScreen
        if (factory == null) return OptionalInt.empty();
        if (field_7512 != null) method_7346();
        screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
        class_1703 handler = factory.method_17357(screenHandlerSyncId, method_31548(), this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        if (handler.method_17358() != null) openOnClient(handler.method_17358(), screenHandlerSyncId, factory.method_5476());
        return OptionalInt.of(screenHandlerSyncId);
    }

    private <T extends class_1703> void openOnClient(class_3917<T> type, int syncId, class_2561 title) {
        class_310 client = class_310.method_1551();
        class_746 clientPlayer = client.field_1724;
        if (clientPlayer == null || !clientPlayer.method_5667().equals(method_5667())) return;
        T clientHandler = type.method_17390(syncId, clientPlayer.method_31548());
        clientPlayer.field_7512 = clientHandler;
        class_3929.open(type, clientHandler, client, title);
    }

    /** Moves the player into that world at that position and rotation. */
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) { // teleport
        changeWorld(world);
        method_5808(x, y, z, yaw, pitch);
        field_13987.method_14372();
    }
    @Override public class_1297 method_5731(class_5454 target) { // teleportTo
        super.method_5731(target);
        field_13987.method_14372();
        return this;
    }
}
