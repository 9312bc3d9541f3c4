/*
 * Runs a two-slot pedestal where firstItem goes only in slot 0 and secondItem only in slot 1. A
 * click with either item is refused for a repeat player. Otherwise it stores a one-item copy in
 * the matching empty slot, unless the other slot already holds its partner. In that case both
 * slots are cleared and, on the server, the player is marked, spawnLegendary runs, and giveReward
 * follows only if it succeeded.
 */
package github.jorgaomc.blocks.entity;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

/**
 * Pedestal that takes two required items, one per slot. The click that completes the pair clears
 * it, spawns the legendary and gives the reward, once per player.
 */
public abstract class DualPedestalBlockEntity extends BasePedestalBlockEntity {

    private final class_1792 firstItem;
    private final class_1792 secondItem;
    protected final String summonId;
    private final String message;
    private final String shinyMessage;
    private final class_124 prefixColor;
    private final class_124 nameColor;

    public DualPedestalBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state, class_1792 firstItem,
                                   class_1792 secondItem, String summonId, String message, String shinyMessage,
                                   class_124 prefixColor, class_124 nameColor) {
        super(type, pos, state, 2);
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.summonId = summonId;
        this.message = message;
        this.shinyMessage = shinyMessage;
        this.prefixColor = prefixColor;
        this.nameColor = nameColor;
    }

    protected abstract void spawnEffects(class_3218 world, class_2338 pos);

    protected abstract String getPokemonName();

    protected abstract void giveReward(class_1657 player);

    @Override
    public boolean handleSpecialAction(class_1657 player, class_1799 stack) {
        // Only the two required items reach the used check, so other items never touch the refusal
        // flag.
        if ((stack.method_31574(firstItem) || stack.method_31574(secondItem)) && hasPlayerUsed(player)) {
            notifyUsed(player);
            return false;
        }
        // Gives 0 for firstItem, 1 for secondItem, or -1 when the item matches neither or its slot
        // is taken; e.g. holding secondItem with slot 1 filled gives -1 and the click is ignored.
        int slot = stack.method_31574(firstItem) && method_5438(0).method_7960() ? 0
                : stack.method_31574(secondItem) && method_5438(1).method_7960() ? 1 : -1;
        if (slot < 0) {
            return false;
        }
        // 1 - slot is the other slot; while it lacks the partner item, this click only places the
        // held item.
        if (!method_5438(1 - slot).method_31574(slot == 0 ? secondItem : firstItem)) {
            if (field_11863.field_9236) {
                return false;
            }
            // The copy is trimmed to one, so the held stack itself is not changed here; the caller
            // spends one on true.
            class_1799 placed = stack.method_7972();
            placed.method_7939(1);
            method_5447(slot, placed);
            return true;
        }
        // The completing item is never stored; both slots are cleared before the world check.
        method_5448();
        if (field_11863.field_9236 || !(field_11863 instanceof class_3218 serverWorld)) {
            return false;
        }
        // Marked before spawning, so a failed spawn still uses up this player's turn and gives no
        // reward.
        markPlayerUsed(player);
        if (!spawnLegendary(serverWorld, player, getPokemonName(), this::spawnEffects, message, shinyMessage, prefixColor, nameColor, false)) {
            return false;
        }
        giveReward(player);
        return true;
    }
}
