/** Stand-in for Minecraft 1.21.1 PersistentStateManager (intermediary class_26): a world's persistent states by name. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_26 {
    private final Map<String, class_18> loaded = new LinkedHashMap<>();
    /** NBT of states saved earlier, read back by getOrCreate/get. */
    private final Map<String, class_2487> saved = new LinkedHashMap<>();
    private final java.util.function.Supplier<? extends class_7225.class_7874> registries;

    /** The registries are asked for when states are read or written. */
    public class_26(java.util.function.Supplier<? extends class_7225.class_7874> registries) { this.registries = registries; }

    /** The loaded state of that name; else one read from saved NBT; else a new one (kept). */
    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) { // getOrCreate
        T state = method_20786(type, id);
        if (state == null) {
            state = type.constructor().get();
            method_123(id, state);
        }
        return state;
    }

    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_20786(class_18.class_8645<T> type, String id) { // get
        class_18 state = loaded.get(id);
        if (state == null && saved.containsKey(id)) {
            state = type.deserializer().apply(saved.get(id).method_10562("data"), registries.get());
            loaded.put(id, state);
        }
        return (T) state;
    }

    public void method_123(String id, class_18 state) { loaded.put(id, state); } // set

    /** Writes every dirty state to its saved NBT and clears its dirty flag. */
    public void method_125() { // save
        loaded.forEach((id, state) -> {
            if (state.method_79()) { saved.put(id, state.method_32376(registries.get())); state.method_78(false); }
        });
    }
    public Map<String, class_18> getLoadedStates() { return loaded; }
    public Map<String, class_2487> getSavedStates() { return saved; }
}
