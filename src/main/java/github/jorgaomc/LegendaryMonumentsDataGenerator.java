/*
 * Builds the mod's data generation pack by adding a recipe provider, a block tag provider and an
 * item tag provider. The item tag provider is given the block tag provider's handle, so the block
 * provider has to be added first.
 */
package github.jorgaomc;

import github.jorgaomc.datagen.ModRecipeProvider;
import github.jorgaomc.datagen.ModTagProvider;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class LegendaryMonumentsDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        pack.addProvider(ModRecipeProvider::new);
        // The returned provider handle is captured by the lambda below and passed into
        // ModItemTagProvider.
        var blockProvider = pack.addProvider(ModTagProvider.ModBlockTagProvider::new);
        pack.addProvider(
                (output, future) ->
                        new ModTagProvider.ModItemTagProvider(output, future, blockProvider));
    }
}
