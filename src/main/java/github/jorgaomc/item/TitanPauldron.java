/*
 * Defines a trinket worn in a Trinkets slot that adds three attribute modifiers while equipped and
 * reapplies two status effects to players on the server. It also writes tooltip lines that repeat
 * those values as fixed text.
 */
package github.jorgaomc.item;

import com.google.common.collect.Multimap;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketItem;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1320;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_6880;

public class TitanPauldron extends TrinketItem {
    public TitanPauldron(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public Multimap<class_6880<class_1320>, class_1322> getModifiers(class_1799 stack, SlotReference slot, class_1309 entity, class_2960 slotId) {
        // Adds to the parent's modifier map. Each modifier uses slotId as its id, so the three
        // share one id across different attributes, and wearing it in another slot gives different
        // ids.
        Multimap<class_6880<class_1320>, class_1322> modifiers = super.getModifiers(stack, slot, entity, slotId);

        modifiers.put(class_5134.field_23724, new class_1322(slotId, 3.0D, class_1322.class_1323.field_6328));
        // Unlike the other two flat +3 modifiers, this one uses a different operation with 0.2,
        // which the tooltip shows as +20%.
        modifiers.put(class_5134.field_23719, new class_1322(slotId, 0.2D, class_1322.class_1323.field_6331));
        modifiers.put(class_5134.field_23721, new class_1322(slotId, 3.0D, class_1322.class_1323.field_6328));

        return modifiers;
    }

    @Override
    public void tick(class_1799 stack, SlotReference slot, class_1309 entity) {
        if (entity instanceof class_1657 player) {
            // Runs only on the server and only when the player's tick counter is a multiple of 40.
            // Each effect lasts 60 ticks, so each renewal lands 20 ticks before the old one ends,
            // and the effects stay active while the trinket is worn.
            if (!player.method_37908().field_9236 && player.field_6012 % 40 == 0) {
                player.method_6092(new class_1293(class_1294.field_5926, 60, 0, false, false)); // Suerte I
                player.method_6092(new class_1293(class_1294.field_5917, 60, 0, false, false)); // Prisa I
            }
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        // Tooltip values are literal text, not read from the modifiers, so they must be changed by
        // hand whenever getModifiers changes.
        tooltip.add(class_2561.method_43471("attribute.name.generic.armor")
                .method_27693(": +3")
                .method_27692(class_124.field_1078));

        tooltip.add(class_2561.method_43471("attribute.name.generic.movement_speed")
                .method_27693(": +20%")
                .method_27692(class_124.field_1054));

        tooltip.add(class_2561.method_43471("attribute.name.generic.attack_damage")
                .method_27693(": +3")
                .method_27692(class_124.field_1061));

        tooltip.add(class_2561.method_43471("item.effect.minecraft.luck")
                .method_27692(class_124.field_1060));

        tooltip.add(class_2561.method_43471("item.effect.minecraft.haste")
                .method_27692(class_124.field_1065));

        // The parent's lines are appended last, so they appear below these.
        super.method_7851(stack, context, tooltip, type);
    }
}
