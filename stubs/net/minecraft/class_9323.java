/** Stand-in for Minecraft 1.21.1 ComponentMap (intermediary class_9323): data component values by type. */
package net.minecraft;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public interface class_9323 {
    <T> T method_57829(class_9331<? extends T> type); // get (null when absent)
    Set<class_9331<?>> method_57831(); // getTypes

    default <T> T method_58695(class_9331<? extends T> type, T fallback) { T v = method_57829(type); return v != null ? v : fallback; } // getOrDefault
    default boolean method_57832(class_9331<?> type) { return method_57829(type) != null; } // contains
    default int method_57837() { return method_57831().size(); } // size
    default boolean method_57835() { return method_57837() == 0; } // isEmpty

    class_9323 field_49584 = of(Map.of()); // EMPTY

    /** Host: an unmodifiable map holding a copy of the given values. */
    static class_9323 of(Map<class_9331<?>, Object> values) {
        Map<class_9331<?>, Object> copy = Collections.unmodifiableMap(new LinkedHashMap<>(values));
        return new class_9323() {
            @SuppressWarnings("unchecked") public <T> T method_57829(class_9331<? extends T> type) { return (T) copy.get(type); }
            public Set<class_9331<?>> method_57831() { return copy.keySet(); }
            @Override public boolean equals(Object o) { return o instanceof class_9323 m && m.method_57831().equals(copy.keySet()) && copy.entrySet().stream().allMatch(e -> e.getValue().equals(m.method_57829(e.getKey()))); }
            @Override public int hashCode() { return copy.hashCode(); }
            @Override public String toString() { return copy.toString(); }
        };
    }
}
