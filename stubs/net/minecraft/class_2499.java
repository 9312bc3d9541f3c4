/** Stand-in for Minecraft 1.21.1 NbtList (intermediary class_2499): a list of NBT elements. */
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class class_2499 extends AbstractList<class_2520> implements class_2520 {
    private final List<class_2520> values = new ArrayList<>();

    public class_2499() {}

    @Override public class_2520 get(int i) { return values.get(i); }
    @Override public class_2520 set(int i, class_2520 e) { return values.set(i, e); }
    @Override public void add(int i, class_2520 e) { values.add(i, e); }
    @Override public class_2520 remove(int i) { return values.remove(i); }
    @Override public int size() { return values.size(); }

    /** getHeldType: the type of the elements, 0 when empty */
    public byte method_10601() { return values.isEmpty() ? 0 : values.get(0).method_10711(); }
    public class_2487 method_10602(int i) { return i >= 0 && i < size() && get(i) instanceof class_2487 c ? c : new class_2487(); } // getCompound
    public String method_10608(int i) { return i >= 0 && i < size() ? get(i).method_10714() : ""; } // getString
    public class_2499 method_10603(int i) { return i >= 0 && i < size() && get(i) instanceof class_2499 l ? l : new class_2499(); } // getList
    public int method_10600(int i) { return i >= 0 && i < size() && get(i) instanceof class_2520.Value v ? v.number().intValue() : 0; } // getInt
    public double method_10611(int i) { return i >= 0 && i < size() && get(i) instanceof class_2520.Value v ? v.number().doubleValue() : 0; } // getDouble

    @Override public byte method_10711() { return LIST_TYPE; }
    @Override public class_2499 method_10707() { class_2499 l = new class_2499(); for (class_2520 e : values) l.add(e.method_10707()); return l; }
    @Override public String method_10714() { return values.toString(); }
}
