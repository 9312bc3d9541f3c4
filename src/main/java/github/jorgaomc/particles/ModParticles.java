/*
 * Creates and registers four parameterless particle types under the legendarymonuments namespace
 * as static fields, so every registration runs once, when the class is initialized. The static
 * fields are what other code refers to when it spawns these particles.
 */
package github.jorgaomc.particles;

import github.jorgaomc.LegendaryMonuments;

import net.fabricmc.fabric.api.particle.v1.FabricParticleTypes;
import net.minecraft.class_2378;
import net.minecraft.class_2400;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModParticles {

    /**
     * Static initializers run from top to bottom, so this field order is also the order of
     * registration.
     */
    public static final class_2400 GALARIAN_FLAME = register("galarian_flame");
    public static final class_2400 GROW1 = register("grow1");
    public static final class_2400 GROW2 = register("grow2");
    public static final class_2400 GROW3 = register("grow3");

    /**
     * Registers a simple particle type at the given path and returns the same instance, so each
     * field holds the registered object.
     */
    private static class_2400 register(String name) {
        return class_2378.method_10230(class_7923.field_41180, class_2960.method_60655("legendarymonuments", name),
                FabricParticleTypes.simple());
    }

    /**
     * Only logs; calling it forces class loading, which performs the registrations above.
     */
    public static void registerParticles() {
        LegendaryMonuments.LOGGER.info("Registering particles for " + LegendaryMonuments.MOD_ID);
    }
}
