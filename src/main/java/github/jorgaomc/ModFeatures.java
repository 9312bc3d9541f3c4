/*
 * One static method calls DistortionIslandDecorationFeature.register and only afterwards logs that
 * registration.
 */
package github.jorgaomc;

import github.jorgaomc.world.feature.DistortionIslandDecorationFeature;

public class ModFeatures {

    public static void registerFeatures() {
        DistortionIslandDecorationFeature.register();
        LegendaryMonuments.LOGGER.info("Registered distortion island decoration feature");
    }
}
