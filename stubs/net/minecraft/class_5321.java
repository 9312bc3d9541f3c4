/** Stand-in for Minecraft 1.21.1 RegistryKey (intermediary class_5321): a registry id plus a value id; instances are interned. */
package net.minecraft;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public final class class_5321<T> {
    /**
     * A plain map keeps every key for good, while Minecraft interns keys weakly.
     */
    private static final Map<String, class_5321<?>> INSTANCES = new ConcurrentHashMap<>();
    private static final class_2960 ROOT = class_2960.method_60656("root");
    private final class_2960 registry;
    private final class_2960 value;

    private class_5321(class_2960 registry, class_2960 value) {
        this.registry = registry;
        this.value = value;
    }

    @SuppressWarnings("unchecked")
    private static <T> class_5321<T> intern(class_2960 registry, class_2960 value) {
        return (class_5321<T>) INSTANCES.computeIfAbsent(registry + " " + value, k -> new class_5321<>(registry, value));
    }

    /** of(registryKey, id) */
    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 value) {
        return intern(registry.value, value);
    }

    /** ofRegistry(id) */
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 registry) { return intern(ROOT, registry); }

    public class_2960 method_29177() { return value; } // getValue
    public class_2960 method_41185() { return registry; } // getRegistry

    /** isOf(registryKey) */
    public boolean method_31163(class_5321<? extends class_2378<?>> registryKey) { return registry.equals(registryKey.method_29177()); }

    /** tryCast(registryKey) */
    @SuppressWarnings("unchecked")
    public <E> Optional<class_5321<E>> method_39154(class_5321<? extends class_2378<E>> registryKey) {
        return method_31163(registryKey) ? Optional.of((class_5321<E>) this) : Optional.empty();
    }

    @Override public String toString() { return "ResourceKey[" + registry + " / " + value + "]"; }
}
