/*
 * Its single method writes one info log line naming LegendaryMonuments.MOD_ID and does nothing
 * else.
 */
package github.jorgaomc;

public class LMStructures {

    public static void registerStructureTypes() {
        LegendaryMonuments.LOGGER.info("Registering structure types for " + LegendaryMonuments.MOD_ID);
    }
}
