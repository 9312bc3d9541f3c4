/** Stand-in for Fabric API ClientPlayNetworking: client-side payload receivers and sending to the server. */
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
    private static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new LinkedHashMap<>();

    private ClientPlayNetworking() {}

    /**
     * Registers the handler for S2C payloads of this id. Returns false if one is already registered;
     * throws IllegalArgumentException if the id has no S2C type.
     */
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
        if (!PayloadTypeRegistry.playS2C().contains(id)) throw new IllegalArgumentException("Cannot register handler for " + id + ": no S2C payload type registered");
        if (RECEIVERS.containsKey(id)) return false;
        RECEIVERS.put(id, handler);
        return true;
    }

    /**
     * Encodes the payload with its C2S codec, decodes it again, and hands the copy to the server receiver
     * with the server player of the client player's UUID as sender.
     */
    public static void send(class_8710 payload) {
        class_310 client = class_310.method_1551();
        MinecraftServer server = MinecraftServer.getRunning();
        // Unlike Fabric API, which sends over the client's connection, this needs a server running
        // in this JVM and a server player with the client player's UUID.
        if (client == null || client.field_1724 == null || server == null) throw new IllegalStateException("Cannot send packets when not in game!");
        class_3222 sender = server.getPlayer(client.field_1724.method_5667());
        if (sender == null) throw new IllegalStateException("Cannot send packets when not in game!");
        class_8710 received = PayloadTypeRegistry.playC2S().transfer(payload, new class_9129());
        // The server handler runs at once on the calling thread, before send returns; over a real
        // connection it would run later.
        ServerPlayNetworking.receive(sender, received);
    }

    /** Host-facing: hands a payload that arrived from the server to the receiver of its id; false if none. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static boolean receive(class_8710 payload) {
        PlayPayloadHandler handler = RECEIVERS.get(payload.method_56479());
        if (handler == null) return false;
        class_310 client = class_310.method_1551();
        Context context = new Context() {
            public class_310 client() { return client; }
            public class_746 player() { return client.field_1724; }
            public PacketSender responseSender() { return ClientPlayNetworking::send; }
        };
        handler.receive(payload, context);
        return true;
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public interface Context {
        class_310 client();

        class_746 player();

        PacketSender responseSender();
    }
}
