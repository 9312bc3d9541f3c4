package github.jorgaomc.blocks;

import github.jorgaomc.blocks.entity.BasePedestalBlockEntity;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2237;
import net.minecraft.class_2338;
import net.minecraft.class_2464;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/**
 * Shared block of all pedestals. A click hands the main-hand stack to the block entity's special
 * action, which spends one key item when it succeeds; a repeat user keeps the key. Otherwise the
 * pedestal is a display stand: a click puts one item from the hand on it, or hands the shown item
 * back.
 */
public abstract class BasePedestalBlock extends class_2237 {

    public BasePedestalBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2464 method_9604(class_2680 state) {
        return class_2464.field_11458;
    }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        // With no pedestal entity at pos, the click passes and nothing changes.
        if (!(world.method_8321(pos) instanceof BasePedestalBlockEntity pedestal)) {
            return class_1269.field_5811;
        }
        class_1799 held = player.method_6047();
        // The special action is offered the held stack first. One item is spent only when it
        // returns true and the player is not in creative.
        if (pedestal.handleSpecialAction(player, held)) {
            if (!player.method_7337()) {
                held.method_7934(1);
            }
            return class_1269.field_5812;
        }
        // A repeat user's refused key ends here as handled, so the stand neither takes it nor
        // displays it.
        if (pedestal.takeRefusedAsUsed()) {
            return class_1269.field_5812;
        }
        class_1799 shown = pedestal.method_5438(0);
        // An empty hand on an empty stand passes.
        if (shown.method_7960() && held.method_7960()) {
            return class_1269.field_5811;
        }
        // The item moves only once, on the side where field_9236 is false.
        if (world.field_9236) {
            return class_1269.field_5812;
        }
        // The slot is cleared before the item is handed back; whatever does not fit in the
        // inventory is dropped.
        if (!shown.method_7960()) {
            pedestal.method_5447(0, class_1799.field_8037);
            if (!player.method_31548().method_7394(shown)) {
                player.method_7328(shown, false);
            }
        } else {
            // A copy with count 1 is shown; the held stack loses one item unless the player is in
            // creative.
            class_1799 one = held.method_7972();
            one.method_7939(1);
            pedestal.method_5447(0, one);
            if (!player.method_7337()) {
                held.method_7934(1);
            }
        }
        return class_1269.field_5812;
    }
}
