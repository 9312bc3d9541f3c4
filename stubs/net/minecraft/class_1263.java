/** Stand-in for Minecraft 1.21.1 Inventory (intermediary class_1263): numbered stack slots. */
package net.minecraft;

import java.util.Set;
import java.util.function.Predicate;

public interface class_1263 extends class_3829 {
    int method_5439(); // size
    boolean method_5442(); // isEmpty
    class_1799 method_5438(int slot); // getStack (EMPTY when none)
    class_1799 method_5434(int slot, int amount); // removeStack(slot, amount)
    class_1799 method_5441(int slot); // removeStack(slot)
    void method_5447(int slot, class_1799 stack); // setStack
    void method_5431(); // markDirty
    boolean method_5443(class_1657 player); // canPlayerUse

    default int method_5444() { return 99; } // getMaxCountPerStack
    default int method_54270(class_1799 stack) { return Math.min(method_5444(), stack.method_7914()); } // getMaxCount(stack)
    default void method_5435(class_1657 player) {} // onOpen
    default void method_5432(class_1657 player) {} // onClose
    default boolean method_5437(int slot, class_1799 stack) { return true; } // isValid

    default int method_18861(class_1792 item) { // count
        int n = 0;
        for (int i = 0; i < method_5439(); i++) if (method_5438(i).method_31574(item)) n += method_5438(i).method_7947();
        return n;
    }
    default boolean method_18862(Set<class_1792> items) { return method_43256(s -> !s.method_7960() && items.contains(s.method_7909())); } // containsAny(items)
    default boolean method_43256(Predicate<class_1799> predicate) { // containsAny(predicate)
        for (int i = 0; i < method_5439(); i++) if (predicate.test(method_5438(i))) return true;
        return false;
    }
}
