package github.jorgaomc.network;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1707;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_747;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Client-to-server request, sent by the phone's Ender Chest app, to open the sender's ender chest.
 */
public record EnderChestOpenPacket() implements class_8710 {

    public static final class_8710.class_9154<EnderChestOpenPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("jorgaomc", "ender_chest_open"));

    /**
     * The payload carries no data, so encode writes nothing and decode needs no bytes.
     */
    public static final class_9139<class_9129, EnderChestOpenPacket> CODEC = new class_9139<>() {
        @Override
        public EnderChestOpenPacket decode(class_9129 buf) {
            return new EnderChestOpenPacket();
        }

        @Override
        public void encode(class_9129 buf, EnderChestOpenPacket packet) {
        }
    };

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void registerPayload() {
        // Must run before the receiver is registered or any packet is sent.
        PayloadTypeRegistry.playC2S().register(ID, CODEC);
    }

    /**
     * Opens the sender's ender chest inventory in a 9x3 container, as the ender chest block does.
     */
    public static void registerServerReceiver() {
        // execute queues the work on the server's main thread before the screen is opened.
        ServerPlayNetworking.registerGlobalReceiver(ID, (payload, context) -> context.server().execute(() -> {
            class_3222 player = context.player();
            // Opens the sender's own ender inventory wherever they stand, with no chest block
            // needed.
            player.method_17355(new class_747(
                    (syncId, inventory, p) -> class_1707.method_19245(syncId, inventory, p.method_7274()),
                    class_2561.method_43471("container.enderchest")));
        }));
    }

    /**
     * Client-side helper; must only be called on the client.
     */
    public static void sendToServer() {
        ClientPlayNetworking.send(new EnderChestOpenPacket());
    }
}
