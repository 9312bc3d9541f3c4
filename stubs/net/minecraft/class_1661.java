/** Stand-in for Minecraft 1.21.1 PlayerInventory (intermediary class_1661): 36 main slots (0-8 hotbar), 4 armor, 1 offhand. */
package net.minecraft;

import java.util.List;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037); // main
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037); // armor
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037); // offHand
    private final List<class_2371<class_1799>> combined = List.of(field_7547, field_7548, field_7544);
    public int field_7545; // selectedSlot
    public final class_1657 field_7546; // player

    public class_1661(class_1657 player) { this.field_7546 = player; }

    public class_1799 method_7391() { return field_7545 >= 0 && field_7545 < 9 ? field_7547.get(field_7545) : class_1799.field_8037; } // getMainHandStack
    public int method_7376() { // getEmptySlot
        for (int i = 0; i < field_7547.size(); i++) if (field_7547.get(i).method_7960()) return i;
        return -1;
    }

    /** Merges the stack into matching slots, then empty ones; the stack shrinks by what went in. True when any of it went in. */
    public boolean method_7394(class_1799 stack) { // insertStack
        if (stack.method_7960()) return false;
        int before = stack.method_7947();
        // Unlike the game, a damaged stack with no empty slot is not deleted in creative mode;
        // this just returns false.
        if (stack.method_7986()) { // damaged items are never merged
            int slot = method_7376();
            if (slot < 0) return false;
            field_7547.set(slot, stack.method_7972());
            stack.method_7939(0);
            return true;
        }
        // Merges only into main slots in index order, not the selected or offhand slot first, and
        // creative mode does not delete the leftover as the game does.
        for (int pass = 0; pass < 2 && !stack.method_7960(); pass++) {
            for (int i = 0; i < field_7547.size() && !stack.method_7960(); i++) {
                class_1799 in = field_7547.get(i);
                if (pass == 0 && !in.method_7960() && class_1799.method_31577(in, stack) && in.method_7947() < in.method_7914()) {
                    int n = Math.min(stack.method_7947(), in.method_7914() - in.method_7947());
                    in.method_7933(n);
                    stack.method_7934(n);
                } else if (pass == 1 && in.method_7960()) {
                    int n = Math.min(stack.method_7947(), stack.method_7914());
                    class_1799 put = stack.method_7972();
                    put.method_7939(n);
                    field_7547.set(i, put);
                    stack.method_7934(n);
                }
            }
        }
        return stack.method_7947() < before;
    }

    // ---- Inventory: slots 0-35 main, 36-39 armor, 40 offhand
    public int method_5439() { return field_7547.size() + field_7548.size() + field_7544.size(); } // size
    public boolean method_5442() { // isEmpty
        for (class_2371<class_1799> l : combined) for (class_1799 s : l) if (!s.method_7960()) return false;
        return true;
    }
    public class_1799 method_5438(int slot) { // getStack
        for (class_2371<class_1799> l : combined) { if (slot < l.size()) return slot >= 0 ? l.get(slot) : class_1799.field_8037; slot -= l.size(); }
        return class_1799.field_8037;
    }
    public void method_5447(int slot, class_1799 stack) { // setStack
        for (class_2371<class_1799> l : combined) { if (slot < l.size()) { l.set(slot, stack); return; } slot -= l.size(); }
    }
    public class_1799 method_5434(int slot, int amount) { // removeStack
        class_1799 s = method_5438(slot);
        return s.method_7960() || amount <= 0 ? class_1799.field_8037 : s.method_7971(amount);
    }
    public class_1799 method_5441(int slot) { // removeStack
        class_1799 s = method_5438(slot);
        method_5447(slot, class_1799.field_8037);
        return s;
    }
    /**
     * Does nothing here; the game's markDirty bumps the inventory's change count.
     */
    public void method_5431() { } // markDirty
    public boolean method_5443(class_1657 player) { return player == field_7546; } // canPlayerUse
    public void method_5448() { for (class_2371<class_1799> l : combined) l.clear(); } // clear
}
