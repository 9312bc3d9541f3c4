/** Stand-in for Minecraft 1.21.1 ItemEnchantmentsComponent (intermediary class_9304): enchantment levels of a stack. */
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Keeps no tooltip flag, unlike Minecraft's component, so equality compares the levels alone.
 */
public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(Map.of()); // DEFAULT (empty)
    private final Map<class_6880<class_1887>, Integer> levels;

    private class_9304(Map<class_6880<class_1887>, Integer> levels) { this.levels = Collections.unmodifiableMap(new LinkedHashMap<>(levels)); }

    /**
     * Unlike Minecraft, whose map finds an entry only by that entry's own equality, two entries
     * that share a registry key count as one here.
     */
    private static boolean same(class_6880<class_1887> a, class_6880<class_1887> b) {
        return a.equals(b) || a.method_40230().isPresent() && a.method_40230().equals(b.method_40230());
    }

    /** getLevel(enchantment): 0 when absent; entries match by identity or by key */
    public int method_57536(class_6880<class_1887> enchantment) {
        for (Map.Entry<class_6880<class_1887>, Integer> e : levels.entrySet()) if (same(e.getKey(), enchantment)) return e.getValue();
        return 0;
    }
    public Set<class_6880<class_1887>> method_57534() { return levels.keySet(); } // getEnchantments
    public int method_57541() { return levels.size(); } // getSize
    public boolean method_57543() { return levels.isEmpty(); } // isEmpty

    @Override public boolean equals(Object o) { return o instanceof class_9304 c && c.levels.equals(levels); }
    @Override public int hashCode() { return Objects.hash(levels); }
    @Override public String toString() { return "ItemEnchantments" + levels; }

    /** Builder: starts from a component, sets levels (0 removes), builds a new one. */
    public static class class_9305 {
        private final Map<class_6880<class_1887>, Integer> levels;

        public class_9305(class_9304 from) { levels = new LinkedHashMap<>(from.levels); }

        public void method_57547(class_6880<class_1887> enchantment, int level) { // set
            levels.keySet().removeIf(k -> same(k, enchantment));
            if (level > 0) levels.put(enchantment, level);
        }
        public void method_57548(class_6880<class_1887> enchantment, int level) { // add: keeps the higher level
            if (level > 0) method_57547(enchantment, Math.max(level, method_57546(enchantment)));
        }
        public int method_57546(class_6880<class_1887> enchantment) { // getLevel
            for (Map.Entry<class_6880<class_1887>, Integer> e : levels.entrySet()) if (same(e.getKey(), enchantment)) return e.getValue();
            return 0;
        }
        public class_9304 method_57549() { return new class_9304(levels); } // build
    }
}
