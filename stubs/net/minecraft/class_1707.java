/** Stand-in for Minecraft 1.21.1 GenericContainerScreenHandler (intermediary class_1707): rows of 9 slots over an inventory, then the player's. */
package net.minecraft;

public class class_1707 extends class_1703 {
    private final class_1263 inventory;
    private final int rows;

    public class_1707(class_3917<?> type, int syncId, class_1661 playerInventory, class_1263 inventory, int rows) {
        // No size check or onOpen call, unlike the game.
        super(type, syncId);
        this.inventory = inventory;
        this.rows = rows;
        for (int row = 0; row < rows; row++)
            for (int col = 0; col < 9; col++) method_7621(new class_1735(inventory, col + row * 9, 8 + col * 18, 18 + row * 18));
        // Hotbar slots get handler ids right after the container here; the game adds main rows
        // 9-35 first, hotbar last.
        for (int i = 0; i < 36; i++) method_7621(new class_1735(playerInventory, i, 8 + i % 9 * 18, 18 + rows * 18 + 14 + (i < 9 ? 58 : (i / 9 - 1) * 18)));
    }

    public static class_1707 method_19245(int syncId, class_1661 playerInventory, class_1263 inventory) { // createGeneric9x3
        return new class_1707(class_3917.field_17326, syncId, playerInventory, inventory, 3);
    }

    public class_1263 method_7629() { return inventory; } // getInventory
    public int method_17388() { return rows; } // getRows

    @Override
    public class_1799 method_7601(class_1657 player, int slot) { // quickMove
        class_1735 from = field_7761.get(slot);
        if (!from.method_7681()) return class_1799.field_8037;
        class_1799 stack = from.method_7677();
        class_1799 original = stack.method_7972();
        int containerSlots = rows * 9;
        if (slot < containerSlots ? !method_7616(stack, containerSlots, field_7761.size(), true) : !method_7616(stack, 0, containerSlots, false))
            return class_1799.field_8037;
        if (stack.method_7960()) from.method_7673(class_1799.field_8037); else from.method_7668();
        return original;
    }

    @Override
    public boolean method_7597(class_1657 player) { return inventory.method_5443(player); } // canUse
}
