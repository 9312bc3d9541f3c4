/** Stand-in for Fabric API ServerPlayNetworking: server-side payload receivers and sending to a player. */
package net.fabricmc.fabric.api.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

    private ServerPlayNetworking() {}

    /**
     * Registers the handler for C2S payloads of this id. Returns false if one is already registered;
     * throws IllegalArgumentException if the id has no C2S type.
     */
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        if (!PayloadTypeRegistry.playC2S().contains(id)) throw new IllegalArgumentException("Cannot register handler for " + id + ": no C2S payload type registered");
        if (RECEIVERS.containsKey(id)) return false;
        RECEIVERS.put(id, handler);
        return true;
    }

    /**
     * Encodes the payload with its S2C codec and decodes it again; the copy goes to the client receiver
     * when the player is the one playing on this JVM's client.
     */
    public static void send(class_3222 player, class_8710 payload) {
        class_8710 received = PayloadTypeRegistry.playS2C().transfer(payload, new class_9129());
        class_310 client = class_310.method_1551();
        // Any other player gets nothing and no error; Fabric API sends over that player's
        // connection.
        if (client != null && client.field_1724 != null && client.field_1724.method_5667().equals(player.method_5667())) {
            ClientPlayNetworking.receive(received);
        }
    }

    /** Host-facing: hands a payload that arrived from the player to the receiver of its id; false if none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean receive(class_3222 player, class_8710 payload) {
        PlayPayloadHandler handler = RECEIVERS.get(payload.method_56479());
        if (handler == null) return false;
        MinecraftServer server = player.field_13995 != null ? player.field_13995 : MinecraftServer.getRunning();
        Context context = new Context() {
            public MinecraftServer server() { return server; }
            public class_3222 player() { return player; }
            public PacketSender responseSender() { return p -> send(player, p); }
        };
        handler.receive(payload, context);
        return true;
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        MinecraftServer server();

        class_3222 player();

        PacketSender responseSender();
    }
}
