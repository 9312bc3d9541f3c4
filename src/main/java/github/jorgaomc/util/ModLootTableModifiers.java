package github.jorgaomc.util;

import github.jorgaomc.LegendaryMonuments;

/**
 * Entry point for loot table changes; its only method just logs.
 */
public class ModLootTableModifiers {

    /**
     * No loot table is changed yet, so this only logs.
     */
    public static void modifyLootTables() {
        LegendaryMonuments.LOGGER.info("Modifying loot tables for " + LegendaryMonuments.MOD_ID);
    }
}
