/** Stand-in for Minecraft 1.21.1 RegistryEntry (intermediary class_6880): a value, with its key when it is registered. */
package net.minecraft;

import java.util.Optional;

public interface class_6880<T> {
    T comp_349(); // value
    Optional<class_5321<T>> method_40230(); // getKey
    boolean method_40220(class_6862<T> tag); // isIn

    default boolean method_40225(class_5321<T> key) { return method_40230().map(key::equals).orElse(false); } // matchesKey
    default boolean method_40226(class_2960 id) { return method_40230().map(k -> k.method_29177().equals(id)).orElse(false); } // matchesId
    /**
     * This is always true here, even for a reference with a null key or value, while Minecraft
     * checks both for references.
     */
    default boolean method_40224() { return true; } // hasKeyAndValue

    /** of(value): an entry not tied to a registry */
    static <T> class_6880<T> method_40223(T value) { return new class_6882<>(value); }

    /** Direct entry: a bare value with no key and no tags. */
    record class_6882<T>(T comp_349) implements class_6880<T> {
        public Optional<class_5321<T>> method_40230() { return Optional.empty(); }
        public boolean method_40220(class_6862<T> tag) { return false; }
    }

    /** Reference: an entry registered in a registry under a key; tag membership is asked of that registry. */
    class class_6883<T> implements class_6880<T> {
        private final class_2378<T> owner;
        private final class_5321<T> key;
        private final T value;

        public class_6883(class_2378<T> owner, class_5321<T> key, T value) {
            this.owner = owner;
            this.key = key;
            this.value = value;
        }

        public T comp_349() { return value; }
        public Optional<class_5321<T>> method_40230() { return Optional.of(key); }
        public class_5321<T> method_40237() { return key; } // registryKey
        public boolean method_40220(class_6862<T> tag) { return owner != null && owner.isInTag(tag, value); }
        @Override public String toString() { return "Reference{" + key + "=" + value + "}"; }
    }
}
