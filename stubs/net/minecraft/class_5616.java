/** Stand-in for Minecraft 1.21.1 BlockEntityRendererFactories (intermediary class_5616): keeps the factory per block entity type. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5616 {
    public static final Map<class_2591<?>, class_5614<?>> FACTORIES = new LinkedHashMap<>();

    public static <T extends class_2586> void method_32144(class_2591<? extends T> type, class_5614<T> factory) { // register
        FACTORIES.put(type, factory);
    }

    /** Host: a renderer for the type from its registered factory, or null when none is registered. */
    @SuppressWarnings("unchecked")
    public static <T extends class_2586> class_827<T> create(class_2591<? extends T> type, class_5614.class_5615 context) {
        class_5614<T> factory = (class_5614<T>) FACTORIES.get(type);
        return factory == null ? null : factory.create(context);
    }
}
