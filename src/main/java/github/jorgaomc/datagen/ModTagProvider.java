/*
 * Declares which block tags and item tags the distortion wood blocks join, with one nested
 * provider for each kind. Block tags take the blocks themselves, and item tags take each block's
 * item from method_8389. The item provider is built with a block tag provider passed in, so that
 * one has to exist first.
 */
package github.jorgaomc.datagen;

import github.jorgaomc.ModBlocks;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricDataOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagProvider;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_7225;

/**
 * Only holds the two nested providers; it has no state or behaviour of its own.
 */
public class ModTagProvider {
    public static class ModBlockTagProvider extends FabricTagProvider.BlockTagProvider {
        public ModBlockTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture) {
            super(output, registriesFuture);
        }

        /**
         * Each line fetches the builder for one tag, creating it on first use, and appends one
         * block, so a second call for the same tag adds to the same builder.
         */
        @Override
        protected void method_10514(class_7225.class_7874 registries) {
            getOrCreateTagBuilder(class_3481.field_15471).add(ModBlocks.DISTORTION_PLANKS);
            getOrCreateTagBuilder(class_3481.field_15468).add(ModBlocks.DISTORTION_SLAB);
            getOrCreateTagBuilder(class_3481.field_15502).add(ModBlocks.DISTORTION_STAIRS);
            getOrCreateTagBuilder(class_3481.field_17619).add(ModBlocks.DISTORTION_FENCE);
            getOrCreateTagBuilder(class_3481.field_25147).add(ModBlocks.DISTORTION_FENCE_GATE);
            getOrCreateTagBuilder(class_3481.field_15499).add(ModBlocks.DISTORTION_BUTTON);
            getOrCreateTagBuilder(class_3481.field_15477).add(ModBlocks.DISTORTION_PRESSURE_PLATE);
            getOrCreateTagBuilder(class_3481.field_15472).add(ModBlocks.DISTORTION_SIGN);
            getOrCreateTagBuilder(class_3481.field_15492).add(ModBlocks.DISTORTION_WALL_SIGN);
            getOrCreateTagBuilder(class_3481.field_23210).add(ModBlocks.DISTORTION_LOG);
        }
    }

    public static class ModItemTagProvider extends FabricTagProvider.ItemTagProvider {
        public ModItemTagProvider(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture, FabricTagProvider.BlockTagProvider blockTagProvider) {
            super(output, registriesFuture, blockTagProvider);
        }

        /**
         * Lists the same blocks as the block tags apart from DISTORTION_WALL_SIGN, nine in all,
         * each turned into its item with method_8389 before being added.
         */
        @Override
        protected void method_10514(class_7225.class_7874 registries) {
            getOrCreateTagBuilder(class_3489.field_15537).add(ModBlocks.DISTORTION_PLANKS.method_8389());
            getOrCreateTagBuilder(class_3489.field_15534).add(ModBlocks.DISTORTION_SLAB.method_8389());
            getOrCreateTagBuilder(class_3489.field_15557).add(ModBlocks.DISTORTION_STAIRS.method_8389());
            getOrCreateTagBuilder(class_3489.field_17620).add(ModBlocks.DISTORTION_FENCE.method_8389());
            getOrCreateTagBuilder(class_3489.field_40858).add(ModBlocks.DISTORTION_FENCE_GATE.method_8389());
            getOrCreateTagBuilder(class_3489.field_15555).add(ModBlocks.DISTORTION_BUTTON.method_8389());
            getOrCreateTagBuilder(class_3489.field_15540).add(ModBlocks.DISTORTION_PRESSURE_PLATE.method_8389());
            getOrCreateTagBuilder(class_3489.field_15533).add(ModBlocks.DISTORTION_SIGN.method_8389());
            getOrCreateTagBuilder(class_3489.field_23212).add(ModBlocks.DISTORTION_LOG.method_8389());
        }
    }
}
