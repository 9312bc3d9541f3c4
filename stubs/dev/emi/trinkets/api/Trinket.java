/** Stand-in for Trinkets Trinket: behaviour of an item worn in a trinket slot (all defaults). */
package dev.emi.trinkets.api;

import com.google.common.collect.Multimap;
import com.google.common.collect.MultimapBuilder;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_6880;

public interface Trinket {
    /** Called every tick while the stack is worn. */
    default void tick(class_1799 stack, SlotReference slot, class_1309 entity) {}

    /** Attribute modifiers applied while worn: a new, empty, mutable multimap (insertion-ordered). */
    default Multimap<class_6880<class_1320>, class_1322> getModifiers(class_1799 stack, SlotReference slot, class_1309 entity, class_2960 slotIdentifier) {
        // Empty here; Trinkets adds the stack's stored modifiers.
        return MultimapBuilder.linkedHashKeys().arrayListValues().build();
    }
}
