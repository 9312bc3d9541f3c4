/** Stand-in for Minecraft 1.21.1 BlockEntityRendererFactory (intermediary class_5614). */
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);

    /** Stand-in for BlockEntityRendererFactory.Context. */
    public static class class_5615 {
        public final class_918 itemRenderer;

        public class_5615(class_918 itemRenderer) { this.itemRenderer = itemRenderer; }
    }
}
