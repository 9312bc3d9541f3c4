package github.jorgaomc.network;

import github.jorgaomc.blocks.RegiStatueBlock;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

/**
 * Client-to-server payload with the type picked on the Regi statue screen for the statue at pos.
 */
public record RegiStatueUpdatePacket(class_2338 pos, RegiStatueBlock.RegiType type) implements class_8710 {

    public static final class_8710.class_9154<RegiStatueUpdatePacket> ID = new class_8710.class_9154<>(class_2960.method_60655("jorgaomc", "regi_statue_update"));

    /**
     * The type travels as its serialized name; an unknown name decodes to the first type.
     */
    public static final class_9139<class_9129, RegiStatueUpdatePacket> CODEC = new class_9139<>() {
        @Override
        public RegiStatueUpdatePacket decode(class_9129 buf) {
            // Reads in the same order encode writes: position first, then the type name.
            class_2338 pos = class_2338.field_48404.decode(buf);
            String name = class_9135.field_48554.decode(buf);
            // Falls back to the first constant, so an unmatched name never fails decoding. It
            // silently becomes the first type. This needs the enum to have at least one constant.
            RegiStatueBlock.RegiType type = RegiStatueBlock.RegiType.values()[0];
            for (RegiStatueBlock.RegiType t : RegiStatueBlock.RegiType.values()) {
                // Names must match exactly. The loop does not break, so if two constants shared a
                // name, the later one would win.
                if (t.method_15434().equals(name)) {
                    type = t;
                }
            }
            return new RegiStatueUpdatePacket(pos, type);
        }

        @Override
        public void encode(class_9129 buf, RegiStatueUpdatePacket packet) {
            class_2338.field_48404.encode(buf, packet.pos());
            class_9135.field_48554.encode(buf, packet.type().method_15434());
        }
    };

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void registerPayloadType() {
        PayloadTypeRegistry.playC2S().register(ID, CODEC);
    }

    /**
     * Applies the type only for creative senders and only to an inactive statue, the same case in
     * which the statue opens its screen.
     */
    public static void registerServerReceiver() {
        ServerPlayNetworking.registerGlobalReceiver(ID, (payload, context) -> context.server().execute(() -> {
            class_3222 player = context.player();
            // Senders not in creative are dropped without any reply.
            if (!player.method_7337()) {
                return;
            }
            class_1937 world = player.method_37908();
            class_2680 state = world.method_8320(payload.pos());
            // The block is read again on the server. If it is no longer a statue, or has left
            // INACTIVE, the packet does nothing.
            if (state.method_26204() instanceof RegiStatueBlock
                    && state.method_11654(RegiStatueBlock.ACTIVATION) == RegiStatueBlock.ActivationState.INACTIVE) {
                // Only REGI_TYPE is replaced; ACTIVATION and any other properties keep their
                // current values.
                world.method_8501(payload.pos(), state.method_11657(RegiStatueBlock.REGI_TYPE, payload.type()));
            }
        }));
    }

    /**
     * Client-side helper; must only be called on the client.
     */
    public static void send(class_2338 pos, RegiStatueBlock.RegiType type) {
        ClientPlayNetworking.send(new RegiStatueUpdatePacket(pos, type));
    }
}
