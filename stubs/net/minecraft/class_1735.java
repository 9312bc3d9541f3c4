/** Stand-in for Minecraft 1.21.1 Slot (intermediary class_1735): one inventory index shown in a screen handler. */
package net.minecraft;

public class class_1735 {
    private final int field_7875; // index
    public final class_1263 field_7871; // inventory
    public int field_7874; // id in the handler
    public final int field_7873; // x
    public final int field_7872; // y

    public class_1735(class_1263 inventory, int index, int x, int y) {
        this.field_7871 = inventory;
        this.field_7875 = index;
        this.field_7873 = x;
        this.field_7872 = y;
    }

    public int method_34266() { return field_7875; } // getIndex
    public class_1799 method_7677() { return field_7871.method_5438(field_7875); } // getStack
    public boolean method_7681() { return !method_7677().method_7960(); } // hasStack
    public void method_53512(class_1799 stack) { method_7673(stack); } // setStack
    public void method_7673(class_1799 stack) { field_7871.method_5447(field_7875, stack); method_7668(); } // setStackNoCallbacks
    public void method_7668() { field_7871.method_5431(); } // markDirty
    public boolean method_7680(class_1799 stack) { return true; } // canInsert
    public boolean method_7674(class_1657 player) { return true; } // canTakeItems
    public boolean method_7682() { return true; } // isEnabled
    public int method_7675() { return field_7871.method_5444(); } // getMaxItemCount
    public int method_7676(class_1799 stack) { return Math.min(method_7675(), stack.method_7914()); } // getMaxItemCount(stack)
    public class_1799 method_7671(int amount) { return field_7871.method_5434(field_7875, amount); } // takeStack
    public void method_7667(class_1657 player, class_1799 stack) { method_7668(); } // onTakeItem

    public class_1799 method_7678(class_1799 stack) { return method_32756(stack, stack.method_7947()); } // insertStack
    /** insertStack(stack, count): moves up to count items of the stack in; returns the (shrunk) stack */
    public class_1799 method_32756(class_1799 stack, int count) {
        if (stack.method_7960() || !method_7680(stack)) return stack;
        class_1799 current = method_7677();
        int n = Math.min(Math.min(count, stack.method_7947()), method_7676(stack) - current.method_7947());
        if (n <= 0) return stack;
        if (current.method_7960()) method_53512(stack.method_7971(n));
        else if (class_1799.method_31577(current, stack)) {
            stack.method_7934(n);
            current.method_7933(n);
            method_53512(current);
        }
        return stack;
    }
}
