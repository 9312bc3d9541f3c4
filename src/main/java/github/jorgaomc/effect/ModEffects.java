package github.jorgaomc.effect;

import github.jorgaomc.LegendaryMonuments;

/**
 * Entry point for status effect registration; it holds no state yet.
 */
public class ModEffects {

    /**
     * No status effect of the mod exists yet, so this only logs.
     */
    public static void registerEffects() {
        LegendaryMonuments.LOGGER.info("Registering effects for " + LegendaryMonuments.MOD_ID);
    }
}
