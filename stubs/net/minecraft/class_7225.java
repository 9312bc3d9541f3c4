/** Stand-in for Minecraft 1.21.1 RegistryWrapper (intermediary class_7225): a read view of one registry; WrapperLookup finds them by key. */
package net.minecraft;

import java.util.Optional;
import java.util.stream.Stream;

public interface class_7225<T> extends class_7871<T> {
    Stream<class_6880.class_6883<T>> method_42017(); // streamEntries

    /** Impl: a wrapper that knows its registry key. */
    interface class_7226<T> extends class_7225<T> {
        class_5321<? extends class_2378<? extends T>> method_46765(); // getRegistryKey
    }

    /** WrapperLookup: registry wrappers by registry key. */
    interface class_7874 {
        <T> Optional<class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> registryRef); // getOptionalWrapper

        default <T> class_7226<T> method_46762(class_5321<? extends class_2378<? extends T>> registryRef) { // getWrapperOrThrow
            return this.<T>method_46759(registryRef).orElseThrow(() -> new IllegalStateException("Registry " + registryRef.method_29177() + " not found"));
        }
    }
}
