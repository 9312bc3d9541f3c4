/*
 * Registers the phone screen handler type in the static field initializer, with the two-argument
 * ArcPhoneScreenHandler constructor as its factory.
 */
package github.jorgaomc.screen;

import github.jorgaomc.LegendaryMonuments;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7699;
import net.minecraft.class_7923;

public class ModScreenHandlers {

    public static final class_3917<ArcPhoneScreenHandler> ARC_PHONE_SCREEN_HANDLER =
            class_2378.method_10230(class_7923.field_41187,
                    class_2960.method_60655("legendarymonuments", "arc_phone"),
                    new class_3917<>(ArcPhoneScreenHandler::new, class_7699.method_45397()));

    /**
     * Only logs, but calling it loads this class, which runs the registration above.
     */
    public static void registerScreenHandlers() {
        LegendaryMonuments.LOGGER.info("Registering screen handlers for " + LegendaryMonuments.MOD_ID);
    }
}
