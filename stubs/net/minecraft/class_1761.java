/** Stand-in for Minecraft 1.21.1 ItemGroup (intermediary class_1761): a creative tab; its entries are collected in order by updateEntries. */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    private final class_2561 displayName;
    private final Supplier<class_1799> iconSupplier;
    private final class_7914 entryCollector;
    private List<class_1799> displayStacks = List.of();

    protected class_1761(class_2561 displayName, Supplier<class_1799> iconSupplier, class_7914 entryCollector) {
        this.displayName = displayName;
        this.iconSupplier = iconSupplier;
        this.entryCollector = entryCollector;
    }

    /** create(row, column) */
    public static class_7913 method_47307(class_7915 row, int column) { return new class_7913(row, column); }

    public class_2561 method_7737() { return displayName; } // getDisplayName
    public class_1799 method_7747() { return iconSupplier.get(); } // getIcon
    public Collection<class_1799> method_47313() { return displayStacks; } // getDisplayStacks

    /** updateEntries(context): runs the entry collector; a stack whose count is not 1, or the same stack twice, throws */
    public void method_47306(class_8128 context) {
        List<class_1799> list = new ArrayList<>();
        // Visibility is ignored in this stub and every accepted stack joins the one display list;
        // in the game, a SEARCH_TAB_ONLY stack stays off the tab's own list and an item whose
        // feature is not enabled is skipped.
        entryCollector.accept(context, (stack, visibility) -> {
            if (stack.method_7947() != 1) throw new IllegalArgumentException("Stack size must be exactly 1");
            for (class_1799 s : list) if (class_1799.method_31577(s, stack)) throw new IllegalStateException("Accidentally adding the same item stack twice " + stack + " to a Creative Mode Tab: " + displayName.getString());
            list.add(stack);
        });
        displayStacks = Collections.unmodifiableList(list);
    }

    /** contains(stack) */
    public boolean contains(class_1799 stack) {
        for (class_1799 s : displayStacks) if (class_1799.method_31577(s, stack)) return true;
        return false;
    }

    /** Row */
    public enum class_7915 { field_41049, field_41050 } // TOP, BOTTOM

    /** StackVisibility */
    public enum class_7705 { PARENT_AND_SEARCH_TABS, PARENT_TAB_ONLY, SEARCH_TAB_ONLY }

    /** DisplayContext: enabled features, operator permission, registry lookup. */
    public record class_8128(class_7699 enabledFeatures, boolean hasPermissions, class_7225.class_7874 lookup) {}

    /** Entries: where the entry collector adds stacks. */
    @FunctionalInterface
    public interface class_7704 {
        void method_45417(class_1799 stack, class_7705 visibility); // add(stack, visibility)

        default void method_45420(class_1799 stack) { method_45417(stack, class_7705.PARENT_AND_SEARCH_TABS); } // add(stack)
        default void method_45421(class_1935 item) { method_45420(new class_1799(item)); } // add(item)
        default void method_45423(Collection<class_1799> stacks) { for (class_1799 s : stacks) method_45420(s); } // addAll
    }

    /** EntryCollector */
    @FunctionalInterface
    public interface class_7914 {
        void accept(class_8128 displayContext, class_7704 entries);
    }

    /** Builder */
    public static class class_7913 {
        private class_2561 displayName = class_2561.method_43473();
        private Supplier<class_1799> iconSupplier = () -> class_1799.field_8037;
        private class_7914 entryCollector = (c, e) -> {};

        /**
         * Row and column are dropped in this stub, unlike the game's builder, which keeps them to
         * place the tab.
         */
        public class_7913(class_7915 row, int column) {}

        public class_7913 method_47321(class_2561 name) { displayName = name; return this; } // displayName
        public class_7913 method_47320(Supplier<class_1799> icon) { iconSupplier = icon; return this; } // icon
        public class_7913 method_47317(class_7914 collector) { entryCollector = collector; return this; } // entries
        public class_1761 method_47324() { return new class_1761(displayName, iconSupplier, entryCollector); } // build
    }
}
