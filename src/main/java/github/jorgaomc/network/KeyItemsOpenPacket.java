/*
 * Empty client-to-server payload that asks the server to open the sender's key item storage.
 * registerPayload must run first, so that the payload type is known before the receiver is set up
 * or any packet is sent. On receipt, the server opens a handled screen backed by
 * KeyItemsScreenHandler, titled "Key Items".
 */
package github.jorgaomc.network;

import github.jorgaomc.client.screen.KeyItemsScreenHandler;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_747;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Client-to-server request, sent by the phone's Key Items app, to open the sender's key item
 * storage; the client screen then opens through the registered handler type.
 */
public record KeyItemsOpenPacket() implements class_8710 {

    /**
     * Channel id under the "jorgaomc" namespace; client and server must agree on it.
     */
    public static final class_8710.class_9154<KeyItemsOpenPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("jorgaomc", "key_items_open"));

    /**
     * The payload carries no data: encode writes nothing and decode reads nothing, so each packet
     * costs only its id.
     */
    public static final class_9139<class_9129, KeyItemsOpenPacket> CODEC = new class_9139<>() {
        @Override
        public KeyItemsOpenPacket decode(class_9129 buf) {
            return new KeyItemsOpenPacket();
        }

        @Override
        public void encode(class_9129 buf, KeyItemsOpenPacket packet) {
        }
    };

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    /**
     * Registers the type for client-to-server play traffic only; it must run on both sides before
     * sending or receiving.
     */
    public static void registerPayload() {
        PayloadTypeRegistry.playC2S().register(ID, CODEC);
    }

    public static void registerServer() {
        // The screen is opened inside server.execute, on the server's task queue. Each request
        // builds a new handler from the sync id and the player's inventory.
        ServerPlayNetworking.registerGlobalReceiver(ID, (payload, context) -> context.server().execute(() ->
                context.player().method_17355(new class_747(
                        (syncId, inventory, p) -> new KeyItemsScreenHandler(syncId, inventory),
                        class_2561.method_43470("Key Items")))));
    }

    /**
     * Empty; this packet needs no client-side setup.
     */
    public static void registerClient() {

    }

    /**
     * Client-side helper; must only be called on the client.
     */
    public static void sendToServer() {
        // Works only after registerPayload has run and while the client is connected to a server.
        ClientPlayNetworking.send(new KeyItemsOpenPacket());
    }
}
