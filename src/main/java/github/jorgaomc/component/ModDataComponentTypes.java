/*
 * Registers the urn charge: an integer data component on item stacks. It is saved through
 * Codec.INT and carries its own packet codec for syncing. UrnItem reads it and writes it, and
 * UrnEventHandler raises it.
 */
package github.jorgaomc.component;

import com.mojang.serialization.Codec;

import github.jorgaomc.LegendaryMonuments;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9135;
import net.minecraft.class_9331;

public class ModDataComponentTypes {

    /**
     * Charge of an urn stack (0 to UrnItem.MAX_CHARGE). Registered during static initialisation,
     * so any first use registers it.
     */
    public static final class_9331<Integer> URN_CHARGE = class_2378.method_10230(class_7923.field_49658,
            class_2960.method_60655("legendarymonuments", "urn_charge"),
            class_9331.<Integer>method_57873().method_57881(Codec.INT).method_57882(class_9135.field_48550).method_57880());

    /**
     * This only logs, but calling it forces the class to initialise, and that is what registers
     * URN_CHARGE, so call it once at startup before any stack reads the charge.
     */
    public static void registerComponentTypes() {
        LegendaryMonuments.LOGGER.info("Registering data component types for " + LegendaryMonuments.MOD_ID);
    }
}
