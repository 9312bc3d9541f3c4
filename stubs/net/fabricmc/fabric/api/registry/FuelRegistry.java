/** Stand-in for Fabric API FuelRegistry: furnace burn time in ticks per item. */
package net.fabricmc.fabric.api.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_1792;
import net.minecraft.class_1935;

public final class FuelRegistry {
    public static final FuelRegistry INSTANCE = new FuelRegistry();

    private final Map<class_1792, Integer> times = new LinkedHashMap<>();

    private FuelRegistry() {}

    /** Sets the burn time of the item (a later call for the same item replaces the value). */
    public void add(class_1935 item, Integer cookTime) {
        times.put(item.method_8389(), cookTime);
    }

    /** The burn time of the item, or null if it is no fuel here. */
    public Integer get(class_1935 item) {
        // Vanilla fuels are not listed here, unlike in Fabric API.
        return times.get(item.method_8389());
    }
}
