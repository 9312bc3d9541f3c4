/** Stand-in for Minecraft 1.21.1 Ingredient (intermediary class_1856): matches stacks of listed items or of an item tag. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class class_1856 implements Predicate<class_1799> {
    public static final class_1856 field_9017 = new class_1856(List.of(), null); // EMPTY
    private final List<class_1792> items;
    private final class_6862<class_1792> tag;

    private class_1856(List<class_1792> items, class_6862<class_1792> tag) {
        this.items = List.copyOf(items);
        this.tag = tag;
    }

    public static class_1856 method_8091(class_1935... items) { // ofItems
        List<class_1792> l = new ArrayList<>();
        // Air is kept here, while Minecraft turns each item into a stack and drops empty ones.
        for (class_1935 i : items) l.add(i.method_8389());
        return new class_1856(l, null);
    }
    public static class_1856 method_8101(class_1799... stacks) { // ofStacks
        List<class_1792> l = new ArrayList<>();
        for (class_1799 s : stacks) if (!s.method_7960()) l.add(s.method_7909());
        return new class_1856(l, null);
    }
    public static class_1856 method_8106(class_6862<class_1792> tag) { return new class_1856(List.of(), tag); } // fromTag

    public boolean method_8093(class_1799 stack) { // test
        // Empty stacks never match here; in Minecraft the empty ingredient matches an empty stack.
        return stack != null && !stack.method_7960() && (items.contains(stack.method_7909()) || tag != null && stack.method_31573(tag));
    }
    @Override public boolean test(class_1799 stack) { return method_8093(stack); }

    public class_1799[] method_8105() { // getMatchingStacks
        List<class_1799> l = new ArrayList<>();
        for (class_1792 i : items) l.add(new class_1799(i));
        if (tag != null) for (class_6880<class_1792> e : class_7923.field_41178.method_40286(tag)) l.add(new class_1799(e));
        return l.toArray(new class_1799[0]);
    }
    public boolean method_8103() { return items.isEmpty() && tag == null; } // isEmpty
}
