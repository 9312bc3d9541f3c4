/** Stand-in for Fabric API DimensionRenderingRegistry: sky/fog effects per dimension-effects id. */
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.class_2960;
import net.minecraft.class_5294;

public final class DimensionRenderingRegistry {
    private static final Map<class_2960, class_5294> EFFECTS = new LinkedHashMap<>();

    private DimensionRenderingRegistry() {}

    /** Registers effects for the id; registering an id twice throws IllegalStateException. */
    public static void registerDimensionEffects(class_2960 key, class_5294 effects) {
        if (EFFECTS.containsKey(key)) throw new IllegalStateException("Dimension effects " + key + " already registered");
        EFFECTS.put(key, effects);
    }

    /** The effects registered for the id, or null. */
    public static class_5294 getDimensionEffects(class_2960 key) {
        return EFFECTS.get(key);
    }
}
