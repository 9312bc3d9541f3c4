package github.jorgaomc.item;

import github.jorgaomc.client.screen.ArcPhoneScreen;
import github.jorgaomc.screen.ArcPhoneScreenHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_310;

/**
 * Opens the phone home screen on the client, with a local handler as the phone's screens do.
 */
public class ArcPhoneItem extends class_1792 {

    public ArcPhoneItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        // Only the client opens the screen; the server does nothing, yet both sides return
        // success.
        if (world.field_9236) {
            ClientOpener.open(player);
        }
        return class_1271.method_22427(player.method_5998(hand));
    }

    /**
     * Client classes are only touched from here, and this class is only loaded on a client world.
     */
    private static final class ClientOpener {
        static void open(class_1657 player) {
            class_310 client = class_310.method_1551();
            // Sync id 0 suits a handler that exists only on this client; the server opens no
            // matching container.
            client.method_1507(new ArcPhoneScreen(new ArcPhoneScreenHandler(0, player.method_31548()),
                    player.method_31548(), class_2561.method_43473()));
        }
    }
}
