/*
 * When initialize is called, registers DistortionDimensionChunkGenerator.CODEC as the chunk
 * generator type legendarymonuments:distortion_world, so data that names that type can be decoded,
 * then logs it.
 */
package github.jorgaomc.world;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.world.dimension.DistortionDimensionChunkGenerator;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModDimensions {

    public static void initialize() {
        class_2378.method_10230(class_7923.field_41157,
                class_2960.method_60655("legendarymonuments", "distortion_world"),
                DistortionDimensionChunkGenerator.CODEC);
        LegendaryMonuments.LOGGER.info("Registered Distortion World chunk generator");
    }
}
