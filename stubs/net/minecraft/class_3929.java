/** Stand-in for Minecraft 1.21.1 HandledScreens (intermediary class_3929): one screen factory per screen handler type. */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3929 {
    private static final Map<class_3917<?>, class_3930<?, ?>> PROVIDERS = new HashMap<>();

    public static <M extends class_1703, U extends class_437> void method_17542(class_3917<? extends M> type, class_3930<M, U> provider) { // register
        if (PROVIDERS.containsKey(type)) throw new IllegalStateException("Duplicate registration for " + type);
        PROVIDERS.put(type, provider);
    }

    /** Host: whether a screen factory is registered for the type. */
    public static boolean hasProvider(class_3917<?> type) { return PROVIDERS.containsKey(type); }

    /**
     * Host: builds the screen for a client-side handler of the given type from the registered factory
     * and sets it on the client. Returns the screen, or null when no factory is registered.
     */
    @SuppressWarnings("unchecked")
    public static <T extends class_1703> class_437 open(class_3917<T> type, T handler, class_310 client, class_2561 title) {
        class_3930<T, ?> provider = (class_3930<T, ?>) PROVIDERS.get(type);
        if (provider == null) return null;
        class_437 screen = provider.create(handler, client.field_1724.method_31548(), title);
        client.method_1507(screen);
        return screen;
    }

    /** Host: as in Minecraft, builds the client handler from the type's factory with the sync id, then opens its screen. */
    public static <T extends class_1703> class_437 open(class_3917<T> type, class_310 client, int syncId, class_2561 title) {
        return PROVIDERS.containsKey(type) ? open(type, type.method_17390(syncId, client.field_1724.method_31548()), client, title) : null;
    }

    /** Stand-in for HandledScreens.Provider. */
    @FunctionalInterface
    public static interface class_3930<M extends class_1703, U extends class_437> {
        U create(M handler, class_1661 inventory, class_2561 title);
    }
}
