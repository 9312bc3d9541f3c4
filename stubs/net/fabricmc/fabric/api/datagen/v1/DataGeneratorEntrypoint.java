/** Stand-in for Fabric API DataGeneratorEntrypoint (the "fabric-datagen" entrypoint). */
package net.fabricmc.fabric.api.datagen.v1;

@FunctionalInterface
public interface DataGeneratorEntrypoint {
    void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator);
}
