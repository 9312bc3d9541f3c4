package github.jorgaomc.network;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Client-to-server request, sent by the phone's PC app, to open the sender's Cobblemon PC.
 */
public record PCOpenPacket() implements class_8710 {

    public static final class_8710.class_9154<PCOpenPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("jorgaomc", "pc_open"));

    /**
     * The payload has no fields, so encode writes nothing and decode builds a fresh instance. Any
     * added field must be written and read here in the same order.
     */
    public static final class_9139<class_9129, PCOpenPacket> CODEC = new class_9139<>() {
        @Override
        public PCOpenPacket decode(class_9129 buf) {
            return new PCOpenPacket();
        }

        @Override
        public void encode(class_9129 buf, PCOpenPacket packet) {
        }
    };

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void registerPayload() {
        // Must run before the server receiver is registered and before any send, because the
        // payload type has to be registered first.
        PayloadTypeRegistry.playC2S().register(ID, CODEC);
    }

    /**
     * Runs Cobblemon's pc command with the sender as the command source.
     */
    public static void registerServerReceiver() {
        // The command runs with the player's own command source, so it has that player's
        // permissions and opens the sender's PC.
        ServerPlayNetworking.registerGlobalReceiver(ID, (payload, context) -> context.server().execute(() -> {
            class_3222 player = context.player();
            context.server().method_3734().method_44252(player.method_5671(), "pc");
        }));
    }

    /**
     * Client-side helper; must only be called on the client.
     */
    public static void sendToServer() {
        ClientPlayNetworking.send(new PCOpenPacket());
    }
}
