/** Stand-in for Minecraft 1.21.1 ForgingScreenHandler (intermediary class_4861): two input slots (0, 1), a result slot (2), then the player's inventory. */
package net.minecraft;

public abstract class class_4861 extends class_1703 {
    protected final class_1277 field_22480; // input
    protected final class_1277 field_22479 = new class_1277(1); // output
    protected final class_1657 field_22482; // player

    protected class_4861(class_3917<?> type, int syncId, class_1661 playerInventory) {
        super(type, syncId);
        this.field_22482 = playerInventory.field_7546;
        this.field_22480 = new class_1277(2) {
            @Override public void method_5431() { class_4861.this.method_7609(this); }
        };
        method_7621(new class_1735(field_22480, 0, 27, 47));
        method_7621(new class_1735(field_22480, 1, 76, 47));
        method_7621(new class_1735(field_22479, 0, 134, 47) {
            @Override public boolean method_7680(class_1799 stack) { return false; }
            @Override public boolean method_7674(class_1657 player) { return canTakeOutput(player, method_7681()); }
            @Override public void method_7667(class_1657 player, class_1799 stack) { onTakeOutput(player, stack); }
        });
        for (int row = 0; row < 3; row++)
            for (int col = 0; col < 9; col++) method_7621(new class_1735(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++) method_7621(new class_1735(playerInventory, col, 8 + col * 18, 142));
    }

    /** updateResult: computes the result slot from the inputs */
    public abstract void method_24928();
    protected abstract boolean canTakeOutput(class_1657 player, boolean present);
    protected abstract void onTakeOutput(class_1657 player, class_1799 stack);

    @Override public void method_7609(class_1263 inventory) {
        super.method_7609(inventory);
        if (inventory == field_22480) method_24928();
    }

    /**
     * Always true here. The real ForgingScreenHandler checks, through its screen handler context,
     * that the block is still there and the player is within reach.
     */
    @Override public boolean method_7597(class_1657 player) { return true; }

    /**
     * The real handler returns the inputs with dropInventory, which drops what cannot go to the
     * player. This stub only inserts them into the inventory.
     */
    @Override public void method_7595(class_1657 player) {
        super.method_7595(player);
        for (int i = 0; i < 2; i++) {
            class_1799 s = field_22480.method_5441(i);
            if (!s.method_7960()) player.method_31548().method_7394(s);
        }
    }

    /** quickMove: result and inputs go to the player's inventory; the player's stacks go to the inputs */
    @Override public class_1799 method_7601(class_1657 player, int index) {
        class_1735 slot = field_7761.get(index);
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 stack = slot.method_7677();
        class_1799 copy = stack.method_7972();
        boolean moved = index < 3 ? method_7616(stack, 3, field_7761.size(), true) : method_7616(stack, 0, 2, false);
        if (!moved) return class_1799.field_8037;
        if (index == 2) slot.method_7667(player, copy);
        if (stack.method_7960()) slot.method_53512(class_1799.field_8037); else slot.method_7668();
        return copy;
    }
}
