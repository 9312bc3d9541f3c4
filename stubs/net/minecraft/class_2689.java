/** Stand-in for Minecraft 1.21.1 StateManager (intermediary class_2689): every state of an owner, one per combination of property values. */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public class class_2689<O, S extends class_2688<O, S>> {
    private final O owner;
    private final Map<String, class_2769<?>> properties;
    private final List<S> states;

    protected class_2689(Function<O, S> defaultStateGetter, O owner, class_2689.class_2691<O, S> factory, Map<String, class_2769<?>> properties) {
        this.owner = owner;
        // Properties keep the order they were added in, unlike Minecraft's StateManager, which
        // sorts them by name; that order also sets the order of states and the default state.
        this.properties = Collections.unmodifiableMap(new LinkedHashMap<>(properties));
        List<Map<class_2769<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (class_2769<?> p : properties.values()) {
            List<Map<class_2769<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<class_2769<?>, Comparable<?>> c : combos)
                for (Comparable<?> v : p.method_11898()) {
                    Map<class_2769<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            combos = next;
        }
        Map<Map<class_2769<?>, Comparable<?>>, S> table = new HashMap<>();
        List<S> list = new ArrayList<>();
        for (Map<class_2769<?>, Comparable<?>> c : combos) {
            S state = factory.create(owner, c);
            state.table = table;
            table.put(new HashMap<>(c), state);
            list.add(state);
        }
        this.states = Collections.unmodifiableList(list);
    }

    public List<S> method_11662() { return states; } // getStates
    public S method_11664() { return states.get(0); } // getDefaultState
    public O method_11660() { return owner; } // getOwner
    public Collection<class_2769<?>> method_11659() { return properties.values(); } // getProperties
    public class_2769<?> method_11663(String name) { return properties.get(name); } // getProperty

    /** StateManager.Builder: collects the owner's properties. */
    public static class class_2690<O, S extends class_2688<O, S>> {
        private final O owner;
        private final Map<String, class_2769<?>> properties = new LinkedHashMap<>();

        public class_2690(O owner) { this.owner = owner; }

        public class_2689.class_2690<O, S> method_11667(class_2769<?>... props) { // add
            for (class_2769<?> p : props) {
                // Only the name and duplicates are checked, unlike Minecraft, which also rejects a
                // property with fewer than two values or with an invalidly named value.
                if (!p.method_11899().matches("[a-z0-9_]+")) throw new IllegalArgumentException(owner + " has invalidly named property: " + p.method_11899());
                if (properties.containsKey(p.method_11899())) throw new IllegalArgumentException(owner + " has duplicate property: " + p.method_11899());
                properties.put(p.method_11899(), p);
            }
            return this;
        }

        public class_2689<O, S> method_11668(Function<O, S> defaultStateGetter, class_2689.class_2691<O, S> factory) { // build
            return new class_2689<>(defaultStateGetter, owner, factory, properties);
        }
    }

    /** StateManager.Factory: builds one state from its owner and property values. */
    public interface class_2691<O, S> {
        S create(O owner, Map<class_2769<?>, Comparable<?>> entries);
    }
}
