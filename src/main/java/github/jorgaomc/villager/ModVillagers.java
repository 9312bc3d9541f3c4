package github.jorgaomc.villager;

import github.jorgaomc.LegendaryMonuments;

/**
 * Entry points for villager professions and trades; both methods only log.
 */
public class ModVillagers {

    /**
     * No profession of the mod exists yet, so this only logs.
     */
    public static void registerVillagers() {
        LegendaryMonuments.LOGGER.info("Registering villagers for " + LegendaryMonuments.MOD_ID);
    }

    /**
     * No trade of the mod exists yet, so this only logs.
     */
    public static void registerTrades() {
        LegendaryMonuments.LOGGER.info("Registering villager trades for " + LegendaryMonuments.MOD_ID);
    }
}
