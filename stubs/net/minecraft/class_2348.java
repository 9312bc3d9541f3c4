/** Stand-in for Minecraft 1.21.1 SimpleDefaultedRegistry (intermediary class_2348): unknown ids and values map to the default entry. */
package net.minecraft;

import java.util.Iterator;
import java.util.Optional;
import java.util.Set;

public class class_2348<T> extends class_2370<T> implements class_7922<T> {
    private final class_2960 defaultId;
    private Runnable bootstrap;

    /** bootstrap (may be null) loads the class that registers the vanilla entries; it runs before the first lookup. */
    public class_2348(String defaultId, class_5321<? extends class_2378<T>> key, Runnable bootstrap) {
        super(key);
        this.defaultId = class_2960.method_60654(defaultId);
        this.bootstrap = bootstrap;
    }

    private void boot() {
        Runnable b = bootstrap;
        // The lazy bootstrap has no vanilla counterpart, where registries are filled before use;
        // method_10221 never runs it, so before any booting lookup every value maps to the default
        // id.
        if (b != null) { bootstrap = null; b.run(); }
    }

    private T defaultValue() { boot(); return super.method_10223(defaultId); }

    @Override public class_2960 method_10137() { return defaultId; }
    @Override public T method_10223(class_2960 id) { boot(); T v = super.method_10223(id); return v != null ? v : defaultValue(); }
    @Override public class_2960 method_10221(T value) { class_2960 id = super.method_10221(value); return id != null ? id : defaultId; }
    @Override public int method_10206(T value) { int i = super.method_10206(value); return i >= 0 ? i : super.method_10206(defaultValue()); }
    @Override public T method_10200(int rawId) { boot(); T v = super.method_10200(rawId); return v != null ? v : defaultValue(); }
    @Override public Set<class_2960> method_10235() { boot(); return super.method_10235(); }
    @Override public int method_10204() { boot(); return super.method_10204(); }
    @Override public Iterator<T> iterator() { boot(); return super.iterator(); }
    @Override public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) { boot(); return super.method_40264(key); }
}
