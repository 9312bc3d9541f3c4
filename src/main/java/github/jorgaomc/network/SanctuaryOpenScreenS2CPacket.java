package github.jorgaomc.network;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9139;

/**
 * Server-to-client payload asking the client to open the configuration screen of the sanctuary at
 * pos; the client receiver is registered in LegendaryMonumentsClient.
 */
public record SanctuaryOpenScreenS2CPacket(class_2338 pos) implements class_8710 {

    public static final class_8710.class_9154<SanctuaryOpenScreenS2CPacket> ID = new class_8710.class_9154<>(class_2960.method_60655("jorgaomc", "sanctuary_open_screen"));

    /**
     * Carries only the position; no sanctuary settings travel with this payload.
     */
    public static final class_9139<class_2540, SanctuaryOpenScreenS2CPacket> CODEC = class_9139.method_56434(
            class_2338.field_48404, SanctuaryOpenScreenS2CPacket::pos,
            SanctuaryOpenScreenS2CPacket::new
    );

    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }

    public static void registerPayloadType() {
        // Registered as server-to-client. This must run before the client receiver is registered
        // and before the server sends it.
        PayloadTypeRegistry.playS2C().register(ID, CODEC);
    }
}
