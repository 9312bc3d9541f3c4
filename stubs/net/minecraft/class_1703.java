/** Stand-in for Minecraft 1.21.1 ScreenHandler (intermediary class_1703): slots, a cursor stack and synced properties; clicks move stacks between slots. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1703 {
    public final class_2371<class_1735> field_7761 = class_2371.method_10211(); // slots
    public final int field_7763; // syncId
    private final class_3917<?> field_17493; // type
    private final List<class_3915> properties = new ArrayList<>();
    private class_1799 cursorStack = class_1799.field_8037;

    protected class_1703(class_3917<?> type, int syncId) {
        this.field_17493 = type;
        this.field_7763 = syncId;
    }

    public class_3917<?> method_17358() { // getType
        if (field_17493 == null) throw new UnsupportedOperationException("Unable to construct this menu by type");
        return field_17493;
    }

    public abstract class_1799 method_7601(class_1657 player, int slot); // quickMove
    public abstract boolean method_7597(class_1657 player); // canUse

    protected class_1735 method_7621(class_1735 slot) { slot.field_7874 = field_7761.size(); field_7761.add(slot); return slot; } // addSlot
    public class_1735 method_7611(int index) { return field_7761.get(index); } // getSlot
    protected class_3915 method_17362(class_3915 property) { properties.add(property); return property; } // addProperty
    public List<class_3915> getProperties() { return properties; }
    public class_1799 method_34255() { return cursorStack; } // getCursorStack
    public void method_34254(class_1799 stack) { cursorStack = stack; } // setCursorStack
    public boolean method_40442(int slot) { return slot == -1 || slot == -999 || slot >= 0 && slot < field_7761.size(); } // isValid
    public void method_7609(class_1263 inventory) { method_7623(); } // onContentChanged
    /**
     * Does nothing here; the game sends changed slots and properties to its listeners.
     */
    public void method_7623() {} // sendContentUpdates

    /** onClosed(player): a stack left on the cursor goes back to the player's inventory */
    public void method_7595(class_1657 player) {
        // Whatever the inventory cannot hold is lost here; the game offers the cursor stack to the
        // inventory or drops it.
        if (!cursorStack.method_7960()) player.method_31548().method_7394(cursorStack);
        cursorStack = class_1799.field_8037;
    }

    /** insertItem(stack, start, end, fromLast): merges into matching stacks of slots [start, end), then fills empty ones */
    protected boolean method_7616(class_1799 stack, int start, int end, boolean fromLast) {
        boolean moved = false;
        for (int pass = 0; pass < 2; pass++) {
            for (int k = 0; k < end - start && !stack.method_7960(); k++) {
                class_1735 slot = field_7761.get(fromLast ? end - 1 - k : start + k);
                class_1799 cur = slot.method_7677();
                if (pass == 0 && stack.method_7946() && !cur.method_7960() && class_1799.method_31577(stack, cur)) {
                    int n = Math.min(stack.method_7947(), slot.method_7676(cur) - cur.method_7947());
                    if (n > 0) { cur.method_7933(n); stack.method_7934(n); slot.method_7668(); moved = true; }
                } else if (pass == 1 && cur.method_7960() && slot.method_7680(stack)) {
                    // Keeps filling further empty slots; the game stops after the first empty slot
                    // it fills.
                    slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), slot.method_7676(stack))));
                    moved = true;
                }
            }
        }
        return moved;
    }

    /** onSlotClick(slot, button, action, player): PICKUP, QUICK_MOVE, SWAP (button = hotbar index), CLONE, PICKUP_ALL; others do nothing */
    public void method_7593(int slotIndex, int button, class_1713 action, class_1657 player) {
        // A click at -999 does not drop the cursor stack here, as it does in the game.
        if (slotIndex < 0 || slotIndex >= field_7761.size()) return;
        class_1735 slot = field_7761.get(slotIndex);
        class_1799 inSlot = slot.method_7677();
        switch (action) {
            case field_7790 -> { // PICKUP: button 0 = all, 1 = half / one
                if (inSlot.method_7960()) {
                    if (!cursorStack.method_7960()) slot.method_32756(cursorStack, button == 0 ? cursorStack.method_7947() : 1);
                } else if (cursorStack.method_7960()) {
                    if (slot.method_7674(player)) {
                        cursorStack = slot.method_7671(button == 0 ? inSlot.method_7947() : (inSlot.method_7947() + 1) / 2);
                        slot.method_7667(player, cursorStack);
                    }
                } else if (class_1799.method_31577(inSlot, cursorStack)) {
                    slot.method_32756(cursorStack, button == 0 ? cursorStack.method_7947() : 1);
                } else if (slot.method_7680(cursorStack) && slot.method_7674(player) && cursorStack.method_7947() <= slot.method_7676(cursorStack)) {
                    class_1799 old = inSlot;
                    slot.method_53512(cursorStack);
                    cursorStack = old;
                }
                if (cursorStack.method_7960()) cursorStack = class_1799.field_8037;
                slot.method_7668();
            }
            case field_7794 -> { // QUICK_MOVE
                if (!slot.method_7674(player)) return;
                for (class_1799 moved = method_7601(player, slotIndex); !moved.method_7960() && class_1799.method_7984(slot.method_7677(), moved); moved = method_7601(player, slotIndex)) {}
            }
            case field_7791 -> { // SWAP with the player's inventory slot `button`
                class_1661 inv = player.method_31548();
                class_1799 other = inv.method_5438(button);
                if (!inSlot.method_7960() && !slot.method_7674(player) || !other.method_7960() && !slot.method_7680(other)) return;
                inv.method_5447(button, inSlot.method_7960() ? class_1799.field_8037 : inSlot);
                slot.method_53512(other.method_7960() ? class_1799.field_8037 : other);
            }
            case field_7796 -> { // CLONE (creative)
                if (player.method_7337() && cursorStack.method_7960() && !inSlot.method_7960()) cursorStack = inSlot.method_46651(inSlot.method_7914());
            }
            case field_7793 -> { // PICKUP_ALL: gathers matching stacks onto the cursor
                if (cursorStack.method_7960()) return;
                for (class_1735 s : field_7761) {
                    // One forward pass that also takes full stacks and ignores the clicked slot;
                    // the game skips full stacks first and walks backward for button 1.
                    if (cursorStack.method_7947() >= cursorStack.method_7914()) break;
                    class_1799 st = s.method_7677();
                    if (!st.method_7960() && class_1799.method_31577(st, cursorStack) && s.method_7674(player))
                        cursorStack.method_7933(s.method_7671(cursorStack.method_7914() - cursorStack.method_7947()).method_7947());
                }
            }
            default -> {}
        }
    }
}
