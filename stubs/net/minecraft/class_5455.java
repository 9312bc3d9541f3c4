/** Stand-in for Minecraft 1.21.1 DynamicRegistryManager (intermediary class_5455): the static registries plus data-driven ones by key. */
package net.minecraft;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

public interface class_5455 extends class_7225.class_7874 {
    <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key); // get

    /**
     * Never empty, unlike Minecraft.
     */
    default <E> Optional<class_2378<E>> method_33310(class_5321<? extends class_2378<? extends E>> key) { return Optional.of(method_30530(key)); } // getOptional

    @SuppressWarnings("unchecked")
    @Override default <T> Optional<class_7225.class_7226<T>> method_46759(class_5321<? extends class_2378<? extends T>> key) {
        class_2378<T> r = method_30530(key);
        return r instanceof class_7225.class_7226 ? Optional.of((class_7225.class_7226<T>) r) : Optional.empty();
    }

    /**
     * Host: a new manager. Keys of static registries (Registries) give those; any other key gives a registry of this
     * manager, made empty on first use, except the enchantment registry, which holds one Enchantment per Enchantments key.
     */
    static class_5455 create() {
        Map<class_2960, class_2378<?>> dynamic = new ConcurrentHashMap<>();
        return new class_5455() {
            @SuppressWarnings({"unchecked", "rawtypes"})
            @Override public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
                class_2378<?> r = class_7923.REGISTRIES.method_10223(key.method_29177());
                // Any unknown key makes an empty registry here, where Minecraft throws.
                if (r == null) r = dynamic.computeIfAbsent(key.method_29177(), id -> {
                    class_2370 reg = new class_2370<>((class_5321) key);
                    if (key.equals(class_7924.field_41265)) class_1893.bootstrap(reg);
                    return reg;
                });
                return (class_2378<E>) r;
            }
        };
    }
}
