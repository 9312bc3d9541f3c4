/*
 * Carries a sanctuary's settings from client to server: the position, five flags and two radii,
 * written to and read from the buffer by a hand-built codec in a fixed order. register adds the
 * payload type and installs the server receiver, which applies the packet both to the block entity
 * at pos and to the world-level sanctuary record. send is the client entry point and builds the
 * record from raw values.
 */
package github.jorgaomc.network;

import github.jorgaomc.blocks.SanctuaryBlock;
import github.jorgaomc.blocks.entity.SanctuaryBlockEntity;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SanctuaryUpdateC2SPacket(
        class_2338 pos,
        boolean active,
        boolean explosionProtection,
        boolean blockPlacement,
        boolean blockBreaking,
        boolean mobSpawning,
        int horizontalRadius,
        int verticalRadius
) implements class_8710 {

    /**
     * Channel id under the jorgaomc namespace; the registry and the receiver both key on it, so
     * they must use this same value.
     */
    public static final class_8710.class_9154<SanctuaryUpdateC2SPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("jorgaomc", "sanctuary_update"));

    /**
     * Fields are written and read in one fixed order: pos, the five flags, then the two radii.
     * decode must mirror encode exactly, or every later field is read from the wrong bytes.
     */
    public static final class_9139<class_9129, SanctuaryUpdateC2SPacket> CODEC = new class_9139<>() {
        @Override
        public SanctuaryUpdateC2SPacket decode(class_9129 buf) {
            class_2338 pos = class_2338.field_48404.decode(buf);
            boolean active = class_9135.field_48547.decode(buf);
            boolean explosionProtection = class_9135.field_48547.decode(buf);
            boolean blockPlacement = class_9135.field_48547.decode(buf);
            boolean blockBreaking = class_9135.field_48547.decode(buf);
            boolean mobSpawning = class_9135.field_48547.decode(buf);
            int horizontalRadius = class_9135.field_48550.decode(buf);
            int verticalRadius = class_9135.field_48550.decode(buf);
            return new SanctuaryUpdateC2SPacket(pos, active, explosionProtection, blockPlacement, blockBreaking, mobSpawning, horizontalRadius, verticalRadius);
        }

        @Override
        public void encode(class_9129 buf, SanctuaryUpdateC2SPacket packet) {
            class_2338.field_48404.encode(buf, packet.pos());
            class_9135.field_48547.encode(buf, packet.active());
            class_9135.field_48547.encode(buf, packet.explosionProtection());
            class_9135.field_48547.encode(buf, packet.blockPlacement());
            class_9135.field_48547.encode(buf, packet.blockBreaking());
            class_9135.field_48547.encode(buf, packet.mobSpawning());
            class_9135.field_48550.encode(buf, packet.horizontalRadius());
            class_9135.field_48550.encode(buf, packet.verticalRadius());
        }
    };

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void register() {
        PayloadTypeRegistry.playC2S().register(ID, CODEC);

        // Runs on receipt, but the work is handed to context.server().execute so the world and the
        // block entity are touched on the server thread, not the networking thread.
        ServerPlayNetworking.registerGlobalReceiver(ID, (payload, context) -> {
            context.server().execute(() -> {
                // Packets from players failing method_7337 are dropped without a reply;
                // SanctuaryScreenHandler uses the same check to keep its screen usable.
                if (context.player().method_7337()) {
                    class_1937 world = context.player().method_37908();

                    // Radii from the client are clamped to 1..100 before use: 0 becomes 1, 250
                    // becomes 100, 40 stays 40. Flags are taken as sent.
                    int horizontalRadius = Math.max(1, Math.min(100, payload.horizontalRadius()));
                    int verticalRadius = Math.max(1, Math.min(100, payload.verticalRadius()));

                    // Get block entity and update it
                    class_2586 be = world.method_8321(payload.pos());
                    // If no SanctuaryBlockEntity sits at pos, this step is skipped, yet the
                    // world-level update below still runs with the same values.
                    if (be instanceof SanctuaryBlockEntity sbe) {
                        // Update block entity with the new data
                        SanctuaryBlock.SanctuaryData data = new SanctuaryBlock.SanctuaryData(
                                payload.active(),
                                payload.explosionProtection(),
                                payload.blockPlacement(),
                                payload.blockBreaking(),
                                payload.mobSpawning(),
                                horizontalRadius,
                                verticalRadius
                        );
                        // Both stores receive the clamped radii, so the block entity and the world
                        // data hold the same numbers.
                        sbe.fromData(data);
                        sbe.method_5431(); // Mark for saving
                    }

                    // Also update the world-level data
                    SanctuaryBlock.updateSanctuaryDataWithWorld(
                            world,
                            payload.pos(),
                            payload.active(),
                            payload.explosionProtection(),
                            payload.blockPlacement(),
                            payload.blockBreaking(),
                            payload.mobSpawning(),
                            horizontalRadius,
                            verticalRadius
                    );
                }
            });
        });
    }

    public static void registerClient() {

    }

    /**
     * Client-side helper that wraps the arguments in a packet and sends it; out-of-range radii are
     * accepted here and clamped only by the server.
     */
    public static void send(class_2338 pos, boolean active, boolean explosionProtection,
                            boolean blockPlacement, boolean blockBreaking, boolean mobSpawning,
                            int horizontalRadius, int verticalRadius) {
        ClientPlayNetworking.send(new SanctuaryUpdateC2SPacket(pos, active, explosionProtection, blockPlacement, blockBreaking, mobSpawning, horizontalRadius, verticalRadius));
    }
}
