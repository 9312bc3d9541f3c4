/** Stand-in for Minecraft 1.21.1 SimpleInventory (intermediary class_1277): a fixed number of stack slots. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1277 implements class_1263 {
    private final int size;
    public final class_2371<class_1799> field_5828; // heldStacks

    public class_1277(int size) {
        this.size = size;
        this.field_5828 = class_2371.method_10213(size, class_1799.field_8037);
    }

    public class_1277(class_1799... items) {
        this.size = items.length;
        this.field_5828 = class_2371.method_10212(class_1799.field_8037, items);
    }

    @Override public int method_5439() { return size; }
    @Override public boolean method_5442() { for (class_1799 s : field_5828) if (!s.method_7960()) return false; return true; }
    @Override public class_1799 method_5438(int slot) { return slot >= 0 && slot < size ? field_5828.get(slot) : class_1799.field_8037; }

    @Override public class_1799 method_5434(int slot, int amount) {
        class_1799 s = method_5438(slot);
        if (s.method_7960() || amount <= 0) return class_1799.field_8037;
        class_1799 taken = s.method_7971(amount);
        if (s.method_7960()) field_5828.set(slot, class_1799.field_8037);
        method_5431();
        return taken;
    }

    @Override public class_1799 method_5441(int slot) {
        class_1799 s = method_5438(slot);
        if (s.method_7960()) return class_1799.field_8037;
        field_5828.set(slot, class_1799.field_8037);
        return s;
    }

    /**
     * The stack is stored as given, unlike SimpleInventory, which first caps its count at the
     * slot's maximum.
     */
    @Override public void method_5447(int slot, class_1799 stack) {
        field_5828.set(slot, stack);
        method_5431();
    }

    /**
     * This markDirty does nothing, unlike SimpleInventory, which notifies every listener added to
     * the inventory; the calls to it here only keep the order of the real class.
     */
    @Override public void method_5431() {}
    @Override public boolean method_5443(class_1657 player) { return true; }
    @Override public void method_5448() { field_5828.clear(); method_5431(); } // clear

    public List<class_1799> method_54454() { return field_5828; } // getHeldStacks

    /** canInsert(stack): whether some slot is empty or can take more of it */
    public boolean method_27070(class_1799 stack) {
        for (class_1799 s : field_5828) if (s.method_7960() || class_1799.method_31577(s, stack) && s.method_7947() < method_54270(s)) return true;
        return false;
    }

    /** addStack(stack): merges into matching stacks, then empty slots; returns what did not fit */
    public class_1799 method_5491(class_1799 stack) {
        class_1799 rest = stack.method_7972();
        for (int i = 0; i < size && !rest.method_7960(); i++) {
            class_1799 s = field_5828.get(i);
            if (!s.method_7960() && class_1799.method_31577(s, rest)) {
                int n = Math.min(rest.method_7947(), method_54270(s) - s.method_7947());
                if (n > 0) { s.method_7933(n); rest.method_7934(n); }
            }
        }
        for (int i = 0; i < size && !rest.method_7960(); i++)
            if (field_5828.get(i).method_7960()) field_5828.set(i, rest.method_7971(method_54270(rest)));
        if (rest.method_7947() != stack.method_7947()) method_5431();
        return rest.method_7960() ? class_1799.field_8037 : rest;
    }

    @Override public String toString() {
        List<class_1799> l = new ArrayList<>();
        for (class_1799 s : field_5828) if (!s.method_7960()) l.add(s);
        return l.toString();
    }
}
