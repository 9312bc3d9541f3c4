/** Stand-in for Minecraft 1.21.1 EntityRendererFactory (intermediary class_5617). */
package net.minecraft;

import java.util.Map;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    /** Stand-in for EntityRendererFactory.Context: builds model parts from the registered layer definitions. */
    public static class class_5618 {
        private final Map<class_5601, class_5607> layers;
        public final class_918 itemRenderer;

        public class_5618(Map<class_5601, class_5607> layers, class_918 itemRenderer) { this.layers = layers; this.itemRenderer = itemRenderer; }

        public class_630 method_32167(class_5601 layer) { // getPart
            class_5607 data = layers.get(layer);
            if (data == null) throw new IllegalArgumentException("No model for layer " + layer);
            return data.createModel();
        }
    }
}
