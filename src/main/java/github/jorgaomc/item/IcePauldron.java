/*
 * Trinket that, while worn by a player, reapplies a class_1294.field_5926 effect on the server,
 * and adds a translated tooltip line ahead of the inherited lines.
 */
package github.jorgaomc.item;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.TrinketItem;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_2561;

public class IcePauldron extends TrinketItem {
    public IcePauldron(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public void tick(class_1799 stack, SlotReference slot, class_1309 entity) {
        if (entity instanceof class_1657 player) {
            // Server only, and only when field_6012 is a multiple of 40; the duration of 60
            // exceeds that interval, so successive applications overlap.
            if (!player.method_37908().field_9236 && player.field_6012 % 40 == 0) {
                player.method_6092(new class_1293(class_1294.field_5926, 60, 0, false, false)); // Luck I
            }
        }
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 tooltipContext, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.effect.minecraft.luck").method_27692(class_124.field_1060));
        super.method_7851(stack, tooltipContext, tooltip, type);
    }
}
