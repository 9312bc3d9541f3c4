/** Stand-in for Minecraft 1.21.1 Registry (intermediary class_2378): values keyed by Identifier, in registration order. */
package net.minecraft;

import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public interface class_2378<T> extends Iterable<T> {
    class_5321<? extends class_2378<T>> method_30517(); // getKey
    class_2960 method_10221(T value); // getId (null when absent)
    Optional<class_5321<T>> method_29113(T value); // getKey(value)
    T method_10223(class_2960 id); // get (null when absent)
    int method_10206(T value); // getRawId (-1 when absent)
    T method_10200(int rawId); // get(rawId)
    Set<class_2960> method_10235(); // getIds
    Set<Map.Entry<class_5321<T>, T>> method_29722(); // getEntrySet
    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key); // getEntry(key)
    class_6880<T> method_47983(T value); // getEntry(value): its reference, or a direct entry when unregistered
    Iterable<class_6880<T>> method_40286(class_6862<T> tag); // iterateEntries(tag)
    int method_10204(); // size

    /** Host: adds an entry (MutableRegistry.add); an id or a value registered twice throws IllegalStateException. */
    class_6880.class_6883<T> add(class_5321<T> key, T value);
    /** Host: whether the value is in the tag, as recorded by {@link #addToTag} or read from data/NS/tags/REGISTRY/PATH.json on the classpath. */
    boolean isInTag(class_6862<T> tag, T value);
    /** Host: records ids (or "#ns:tag" references) as members of a tag. */
    void addToTag(class_6862<T> tag, class_2960... ids);

    default T method_29107(class_5321<T> key) { return key == null ? null : method_40264(key).map(class_6880.class_6883::comp_349).orElse(null); } // get(key)
    default boolean method_10250(class_2960 id) { return method_10235().contains(id); } // containsId
    default boolean method_35842(class_5321<T> key) { return method_40264(key).isPresent(); } // contains
    default Optional<T> method_17966(class_2960 id) { return method_10250(id) ? Optional.ofNullable(method_10223(id)) : Optional.empty(); } // getOrEmpty
    default Optional<T> method_31189(class_5321<T> key) { return Optional.ofNullable(method_29107(key)); } // getOrEmpty(key)
    default Optional<class_6880.class_6883<T>> method_55841(class_2960 id) { // getEntry(id)
        return method_40264(class_5321.method_29179(method_30517(), id));
    }
    default T method_31140(class_5321<T> key) { // getOrThrow
        T v = method_29107(key);
        if (v == null) throw new IllegalStateException("Missing key in " + method_30517() + ": " + key);
        return v;
    }
    default Stream<T> method_10220() { return StreamSupport.stream(spliterator(), false); } // stream

    /** register(registry, id, value) */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        return method_39197(registry, class_5321.method_29179(registry.method_30517(), id), value);
    }

    /** register(registry, key, value) */
    static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T value) {
        registry.add(key, value);
        return value;
    }

    /** register(registry, "ns:path", value) */
    static <T> T method_10226(class_2378<? super T> registry, String id, T value) {
        @SuppressWarnings("unchecked") class_2378<Object> r = (class_2378<Object>) registry;
        r.add(class_5321.method_29179(r.method_30517(), class_2960.method_60654(id)), value);
        return value;
    }

    /** registerReference(registry, key, value) */
    static <T> class_6880.class_6883<T> method_47984(class_2378<T> registry, class_5321<T> key, T value) { return registry.add(key, value); }

    /** registerReference(registry, id, value) */
    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) {
        return registry.add(class_5321.method_29179(registry.method_30517(), id), value);
    }
}
