/** Stand-in for Minecraft 1.21.1 ServerPlayNetworkHandler (intermediary class_3244): the server side of a player's connection. */
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 implements class_5629 {
    public final class_3222 field_14140; // player
    private final MinecraftServer server;
    /** Host: the position last sent to the client by syncWithPlayerPosition (null before the first). */
    public class_243 lastSyncedPosition;

    public class_3244(MinecraftServer server, class_3222 player) { this.server = server; this.field_14140 = player; }

    @Override public class_3222 method_32311() { return field_14140; } // getPlayer
    public MinecraftServer getServer() { return server; }
    public void method_14372() { lastSyncedPosition = field_14140.method_19538(); } // syncWithPlayerPosition
}
