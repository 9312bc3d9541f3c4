/** Stand-in for Minecraft 1.21.1 ItemCooldownManager (intermediary class_1796): cooldowns per item, counted in ticks. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
    private final Map<class_1792, int[]> cooldowns = new HashMap<>(); // item -> {start tick, end tick}
    private int tick;

    /** Puts the item on cooldown for that many ticks. */
    public void method_7906(class_1792 item, int duration) { cooldowns.put(item, new int[]{tick, tick + duration}); } // set
    public boolean method_7904(class_1792 item) { return method_7905(item, 0f) > 0f; } // isCoolingDown
    /** Fraction of the cooldown still to run (0 when none). */
    public float method_7905(class_1792 item, float tickDelta) { // getCooldownProgress
        int[] c = cooldowns.get(item);
        if (c == null) return 0f;
        float total = c[1] - c[0], left = c[1] - (tick + tickDelta);
        return total <= 0 ? 0f : Math.max(0f, Math.min(1f, left / total));
    }
    public void method_7900(class_1792 item) { cooldowns.remove(item); } // remove
    /** One tick: time passes and finished cooldowns end. */
    public void method_7903() { tick++; cooldowns.values().removeIf(c -> c[1] <= tick); } // update
}
