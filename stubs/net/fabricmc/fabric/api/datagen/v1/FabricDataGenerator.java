/** Stand-in for Fabric API FabricDataGenerator: packs of data providers, run into one output directory. */
package net.fabricmc.fabric.api.datagen.v1;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.class_2405;
import net.minecraft.class_7225;

/**
 * Unlike Fabric API, whose generator extends the vanilla DataGenerator, this stub is a standalone
 * class.
 */
public final class FabricDataGenerator {
    private final FabricDataOutput output;
    private final CompletableFuture<class_7225.class_7874> registries;
    private final List<Pack> packs = new ArrayList<>();

    public FabricDataGenerator(String modId, Path outputDirectory, CompletableFuture<class_7225.class_7874> registries) {
        this.output = new FabricDataOutput(modId, outputDirectory);
        this.registries = registries;
    }

    public Pack createPack() {
        Pack pack = new Pack();
        packs.add(pack);
        return pack;
    }

    public List<Pack> getPacks() {
        return Collections.unmodifiableList(packs);
    }

    /** Host-facing: runs every provider of every pack in the order added, waiting for each. */
    public void run() {
        for (Pack pack : packs) {
            for (class_2405 provider : pack.providers) provider.run().join();
        }
    }

    public final class Pack {
        private final List<class_2405> providers = new ArrayList<>();

        private Pack() {}

        public <T extends class_2405> T addProvider(Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }

        public <T extends class_2405> T addProvider(RegistryDependentFactory<T> factory) {
            T provider = factory.create(output, registries);
            providers.add(provider);
            return provider;
        }

        public List<class_2405> getProviders() {
            return Collections.unmodifiableList(providers);
        }

        @FunctionalInterface
        public interface Factory<T extends class_2405> {
            T create(FabricDataOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends class_2405> {
            T create(FabricDataOutput output, CompletableFuture<class_7225.class_7874> registriesFuture);
        }
    }
}
