/** Stand-in for Fabric API BiomeSelectionContext: the biome a selector is asked about. */
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_5321;
import net.minecraft.class_6862;

public interface BiomeSelectionContext {
    class_5321<class_1959> getBiomeKey();

    /** Whether the biome can generate in the dimension of this world key. */
    boolean canGenerateIn(class_5321<class_1937> dimensionKey);

    /** Whether the biome is in {@code tag}. */
    boolean hasTag(class_6862<class_1959> tag);
}
