package github.jorgaomc.network;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

/**
 * Client-to-server request, sent by the phone's Heal app, to heal the sender's party.
 */
public record HealPacket() implements class_8710 {

    public static final class_8710.class_9154<HealPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("jorgaomc", "heal"));

    /**
     * Empty payload: the request itself is the message, so nothing is encoded.
     */
    public static final class_9139<class_9129, HealPacket> CODEC = new class_9139<>() {
        @Override
        public HealPacket decode(class_9129 buf) {
            return new HealPacket();
        }

        @Override
        public void encode(class_9129 buf, HealPacket packet) {
        }
    };

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void registerPayload() {
        // Registered for the client-to-server direction only.
        PayloadTypeRegistry.playC2S().register(ID, CODEC);
    }

    /**
     * Runs Cobblemon's healpokemon command for the sender from the server's own command source,
     * so the sender needs no permission for it.
     */
    public static void registerServerReceiver() {
        // The work is queued on the server's main thread before the command runs.
        ServerPlayNetworking.registerGlobalReceiver(ID, (payload, context) -> context.server().execute(() -> {
            class_3222 player = context.player();
            MinecraftServer server = context.server();
            // The target is the sender's own name, so a client cannot choose whose party is
            // healed.
            server.method_3734().method_44252(server.method_3739(), "healpokemon " + player.method_5477().getString());
        }));
    }

    /**
     * Client-side helper; must only be called on the client.
     */
    public static void sendToServer() {
        ClientPlayNetworking.send(new HealPacket());
    }
}
