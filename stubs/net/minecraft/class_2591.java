/** Stand-in for Minecraft 1.21.1 BlockEntityType (intermediary class_2591): a block entity factory and the blocks it serves. */
package net.minecraft;

import java.util.Set;

public final class class_2591<T extends class_2586> {
    public static final class_2591<class_2625> field_11911 = create("sign", class_2592.method_20528(class_2625::new)); // SIGN
    public static final class_2591<class_2625> field_40330 = create("hanging_sign", class_2592.method_20528((pos, state) -> new class_2625(class_2591.field_40330, pos, state))); // HANGING_SIGN

    private final class_5559<? extends T> factory;
    private final Set<class_2248> blocks;

    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks, com.mojang.datafixers.types.Type<?> type) {
        this.factory = factory;
        this.blocks = Set.copyOf(blocks);
    }

    private static <T extends class_2586> class_2591<T> create(String id, class_2592<T> builder) {
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60656(id), builder.method_11034(null));
    }

    public static class_2960 method_11033(class_2591<?> type) { return class_7923.field_41181.method_10221(type); } // getId
    public T method_11032(class_2338 pos, class_2680 state) { return factory.method_20527(pos, state); } // instantiate
    public boolean method_20526(class_2680 state) { return blocks.contains(state.method_26204()); } // supports
    public Set<class_2248> getBlocks() { return blocks; }

    @Override public String toString() { class_2960 id = method_11033(this); return "BlockEntityType{" + (id == null ? "unregistered" : id) + "}"; }

    /** BlockEntityType.Builder. */
    public static final class class_2592<T extends class_2586> {
        private final class_5559<? extends T> factory;
        private final Set<class_2248> blocks;

        private class_2592(class_5559<? extends T> factory, Set<class_2248> blocks) { this.factory = factory; this.blocks = blocks; }

        public static <T extends class_2586> class_2591.class_2592<T> method_20528(class_2591.class_5559<? extends T> factory, class_2248... blocks) { // create
            return new class_2592<>(factory, Set.of(blocks));
        }
        public class_2591<T> method_11034(com.mojang.datafixers.types.Type<?> type) { return new class_2591<>(factory, blocks, type); } // build
    }

    /** BlockEntityType.BlockEntityFactory. */
    @FunctionalInterface
    public interface class_5559<T extends class_2586> {
        T method_20527(class_2338 pos, class_2680 state); // create
    }
}
