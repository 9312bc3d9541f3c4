/** Stand-in for Minecraft 1.21.1 State (intermediary class_2688): an owner plus a value for each of its properties. */
package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class class_2688<O, S> {
    protected final O field_24739; // owner
    private final Map<class_2769<?>, Comparable<?>> entries;
    /** All states of the owner, keyed by their property values; shared by the owner's states. */
    Map<Map<class_2769<?>, Comparable<?>>, S> table;

    protected class_2688(O owner, Map<class_2769<?>, Comparable<?>> entries) {
        this.field_24739 = owner;
        this.entries = Collections.unmodifiableMap(new LinkedHashMap<>(entries));
    }

    public Map<class_2769<?>, Comparable<?>> method_11656() { return entries; } // getEntries
    public Collection<class_2769<?>> method_28501() { return entries.keySet(); } // getProperties

    public <T extends Comparable<T>> boolean method_28498(class_2769<T> property) { return entries.containsKey(property); } // contains

    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { // get
        Comparable<?> value = entries.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + field_24739);
        return property.method_11902().cast(value);
    }

    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>, V extends T> S method_11657(class_2769<T> property, V value) { // with
        Comparable<?> current = entries.get(property);
        if (current == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + field_24739);
        if (current.equals(value)) return (S) this;
        if (!property.method_11898().contains(value))
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + field_24739 + ", it is not an allowed value");
        Map<class_2769<?>, Comparable<?>> key = new HashMap<>(entries);
        key.put(property, value);
        return table.get(key);
    }

    public <T extends Comparable<T>> S method_28493(class_2769<T> property) { // cycle
        T current = method_11654(property);
        Iterator<T> it = property.method_11898().iterator();
        T first = null;
        while (it.hasNext()) {
            T v = it.next();
            if (first == null) first = v;
            if (v.equals(current)) return method_11657(property, it.hasNext() ? it.next() : first);
        }
        return method_11657(property, first);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override public String toString() {
        String props = entries.entrySet().stream()
            .map(e -> e.getKey().method_11899() + "=" + ((class_2769) e.getKey()).method_11901(e.getValue()))
            .collect(Collectors.joining(","));
        return field_24739 + (props.isEmpty() ? "" : "[" + props + "]");
    }
}
