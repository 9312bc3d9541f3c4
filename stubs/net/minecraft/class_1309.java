/** Stand-in for Minecraft 1.21.1 LivingEntity (intermediary class_1309): health, status effects, attributes, equipment. */
package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final Map<class_6880<class_1291>, class_1293> activeEffects = new LinkedHashMap<>();
    private final Map<class_6880<class_1320>, Double> attributeBase = new HashMap<>();
    private final Map<class_6880<class_1320>, Map<class_2960, class_1322>> attributeModifiers = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    private class_1268 activeHand;
    private class_1282 lastDamageSource;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.health = method_6063();
    }

    // ---- health and damage
    public float method_6032() { return health; } // getHealth
    public void method_6033(float health) { this.health = Math.max(0f, Math.min(method_6063(), health)); } // setHealth
    public float method_6063() { return (float) method_45325(class_5134.field_23716); } // getMaxHealth
    public void method_6025(float amount) { if (health > 0) method_6033(health + amount); } // heal
    public boolean method_29504() { return health <= 0f; } // isDead
    @Override public boolean method_5805() { return !method_31481() && health > 0f; } // isAlive
    public class_1282 method_6081() { return lastDamageSource; } // getRecentDamageSource
    /** Takes the damage off the health; false when invulnerable or already dead. */
    @Override public boolean method_5643(class_1282 source, float amount) { // damage
        // The raw amount comes off the health, with no armor, resistance, hurt cooldown or death
        // handling as in the real damage.
        if (method_5655() || !method_5805() || amount <= 0f) return false;
        lastDamageSource = source;
        method_6033(health - amount);
        return true;
    }
    /**
     * Fixed here; the real value is the gravity attribute, so its modifiers have no effect.
     */
    @Override protected double method_7490() { return 0.08; } // getGravity
    @Override public boolean method_5863() { return method_5805(); } // canHit
    @Override public boolean method_5810() { return method_5805(); } // isPushable

    @Override public void method_5773() { // tick
        super.method_5773();
        activeEffects.values().removeIf(e -> !e.method_5585(this, () -> { }));
    }

    // ---- status effects
    /** Adds the effect, or replaces one of the same type that it beats; true when it took effect. */
    public boolean method_6092(class_1293 effect) { // addStatusEffect
        class_1293 old = activeEffects.get(effect.method_5579());
        // A weaker effect is lost here; the real class keeps it hidden under the stronger one.
        if (old != null && !effect.isBetterThan(old)) return false;
        activeEffects.put(effect.method_5579(), new class_1293(effect));
        return true;
    }
    public boolean method_6059(class_6880<class_1291> effect) { return activeEffects.containsKey(effect); } // hasStatusEffect
    public class_1293 method_6112(class_6880<class_1291> effect) { return activeEffects.get(effect); } // getStatusEffect
    public Collection<class_1293> method_6026() { return Collections.unmodifiableCollection(activeEffects.values()); } // getStatusEffects
    public boolean method_6016(class_6880<class_1291> effect) { return activeEffects.remove(effect) != null; } // removeStatusEffect
    public boolean method_6012() { boolean any = !activeEffects.isEmpty(); activeEffects.clear(); return any; } // clearStatusEffects

    // ---- attributes
    public double method_45326(class_6880<class_1320> attribute) { // getAttributeBaseValue
        // A missing attribute gives its default here; the real container throws.
        return attributeBase.getOrDefault(attribute, attribute.comp_349().getDefaultValue());
    }
    /** Base, plus ADD_VALUE modifiers, times (1 + sum of ADD_MULTIPLIED_BASE), times each (1 + ADD_MULTIPLIED_TOTAL); clamped. */
    public double method_45325(class_6880<class_1320> attribute) { // getAttributeValue
        Collection<class_1322> mods = attributeModifiers.getOrDefault(attribute, Map.of()).values();
        double v = method_45326(attribute);
        for (class_1322 m : mods) if (m.operation() == class_1322.class_1323.field_6328) v += m.value();
        double base = v;
        for (class_1322 m : mods) if (m.operation() == class_1322.class_1323.field_6330) v += base * m.value();
        for (class_1322 m : mods) if (m.operation() == class_1322.class_1323.field_6331) v *= 1.0 + m.value();
        return attribute.comp_349().clamp(v);
    }
    /** Host: sets an attribute's base value. */
    public void setAttributeBaseValue(class_6880<class_1320> attribute, double value) { attributeBase.put(attribute, value); }
    /** Host: adds (or replaces, by id) a modifier on an attribute. */
    public void addAttributeModifier(class_6880<class_1320> attribute, class_1322 modifier) {
        attributeModifiers.computeIfAbsent(attribute, a -> new LinkedHashMap<>()).put(modifier.id(), modifier);
    }
    /** Host: removes the modifier with that id; true when there was one. */
    public boolean removeAttributeModifier(class_6880<class_1320> attribute, class_2960 id) {
        Map<class_2960, class_1322> m = attributeModifiers.get(attribute);
        return m != null && m.remove(id) != null;
    }
    /** Host: the modifiers on an attribute. */
    public Collection<class_1322> getAttributeModifiers(class_6880<class_1320> attribute) {
        return Collections.unmodifiableCollection(attributeModifiers.getOrDefault(attribute, Map.of()).values());
    }

    // ---- equipment and hands
    public static class_1304 method_56079(class_1268 hand) { return hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171; } // getSlotForHand
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); } // getEquippedStack
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); } // equipStack
    public class_1799 method_5998(class_1268 hand) { return method_6118(method_56079(hand)); } // getStackInHand
    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(method_56079(hand), stack); } // setStackInHand
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); } // getMainHandStack
    public class_1799 method_6079() { return method_6118(class_1304.field_6171); } // getOffHandStack
    /** Starts using the item in that hand. */
    public void method_6019(class_1268 hand) { if (!method_5998(hand).method_7960()) activeHand = hand; } // setCurrentHand
    public class_1268 method_6058() { return activeHand != null ? activeHand : class_1268.field_5808; } // getActiveHand
    public boolean method_6115() { return activeHand != null; } // isUsingItem
    public class_1799 method_6030() { return activeHand == null ? class_1799.field_8037 : method_5998(activeHand); } // getActiveItem
    public void method_6021() { activeHand = null; } // clearActiveItem
}
