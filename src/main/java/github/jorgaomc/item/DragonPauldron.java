/*
 * Trinket that adds a flat +3 attack damage modifier when worn and shows that bonus at the top of
 * its tooltip.
 */
package github.jorgaomc.item;

import com.google.common.collect.Multimap;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketItem;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public class DragonPauldron extends TrinketItem {
    public DragonPauldron(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public Multimap<class_6880<class_1320>, class_1322> getModifiers(class_1799 stack, SlotReference slot, class_1309 entity, class_2960 slotId) {
        // Starts from the trinket's own modifiers so any the base class supplies are kept.
        Multimap<class_6880<class_1320>, class_1322> modifiers = super.getModifiers(stack, slot, entity, slotId);
        // The slot id doubles as the modifier id, keeping it distinct per slot; the operation adds
        // 3 to the attribute value.
        modifiers.put(class_5134.field_23721, new class_1322(slotId, 3.0D, class_1322.class_1323.field_6328));
        return modifiers;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // The tooltip text is fixed, so it must be changed along with the value above.
        tooltip.add(class_2561.method_43471("attribute.name.generic.attack_damage").method_27693(": +3").method_27692(class_124.field_1061));
        super.method_7851(stack, context, tooltip, type);
    }
}
