/** Stand-in for Fabric API FabricTagProvider: a TagProvider whose tag builders take registry elements. */
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.concurrent.CompletableFuture;
import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2474;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

public abstract class FabricTagProvider<T> extends class_2474<T> {
    public FabricTagProvider(FabricDataOutput output, class_5321<? extends class_2378<T>> registryKey, CompletableFuture<class_7225.class_7874> registriesFuture) {
        super(output, registryKey, registriesFuture);
    }

    /** The builder of the tag; builders of a repeated tag add to the same entries. */
    protected FabricTagBuilder getOrCreateTagBuilder(class_6862<T> tag) {
        return new FabricTagBuilder(tag);
    }

    /** The registry id of an element, as written into the tag file. */
    protected class_2960 reverseLookup(T element) {
        // This stub always throws here, while Fabric API first looks the element up in the
        // matching built-in registry and throws only when that fails.
        throw new UnsupportedOperationException("No id lookup for elements of " + registryRef.method_29177());
    }

    public final class FabricTagBuilder {
        private final class_6862<T> tag;

        private FabricTagBuilder(class_6862<T> tag) {
            this.tag = tag;
        }

        public FabricTagBuilder add(T element) {
            class_2960 id = reverseLookup(element);
            if (id == null) throw new IllegalArgumentException("Unregistered element " + element + " added to tag " + tag.comp_327());
            return add(id);
        }

        public FabricTagBuilder add(class_2960 id) {
            method_10512(tag).add(id);
            return this;
        }

        public FabricTagBuilder addOptional(class_2960 id) {
            method_10512(tag).addOptional(id);
            return this;
        }

        public FabricTagBuilder addTag(class_6862<T> other) {
            method_10512(tag).addTag(other.comp_327());
            return this;
        }
    }

    public abstract static class BlockTagProvider extends FabricTagProvider<class_2248> {
        public BlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, class_5321.method_29180(class_2960.method_60656("block")), registriesFuture);
        }

        @Override
        protected class_2960 reverseLookup(class_2248 block) {
            return class_7923.field_41175.method_10221(block);
        }
    }

    /**
     * Fabric API's ItemTagProvider also has copy, which fills an item tag from a block tag; this
     * stub lacks it.
     */
    public abstract static class ItemTagProvider extends FabricTagProvider<class_1792> {
        protected final BlockTagProvider blockTagProvider;

        public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture, BlockTagProvider blockTagProvider) {
            super(output, class_5321.method_29180(class_2960.method_60656("item")), registriesFuture);
            this.blockTagProvider = blockTagProvider;
        }

        public ItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            this(output, registriesFuture, null);
        }

        @Override
        protected class_2960 reverseLookup(class_1792 item) {
            return class_7923.field_41178.method_10221(item);
        }
    }
}
