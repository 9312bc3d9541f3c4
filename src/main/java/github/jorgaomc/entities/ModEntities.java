/*
 * Registers the portal entity type as "legendarymonuments:distortion_portal" in a static
 * initializer, with a 3×3 size that matches DistortionPortalEntity's own dimensions.
 */
package github.jorgaomc.entities;

import github.jorgaomc.LegendaryMonuments;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricEntityTypeBuilder;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4048;
import net.minecraft.class_7923;

public class ModEntities {
    public static final class_1299<DistortionPortalEntity> DISTORTION_PORTAL = class_2378.method_10230(
        class_7923.field_41177,
        class_2960.method_60655("legendarymonuments", "distortion_portal"),
        FabricEntityTypeBuilder.create(class_1311.field_17715, DistortionPortalEntity::new)
            .dimensions(class_4048.method_18385(3.0f, 3.0f))
            .trackRangeChunks(10)
            .trackedUpdateRate(20)
            .build()
    );

    /**
     * Only logs, but calling it makes the class initialise, which runs the DISTORTION_PORTAL
     * registration, so it must run before that type is needed.
     */
    public static void register() {
        LegendaryMonuments.LOGGER.info("Registering mod entities for " + LegendaryMonuments.MOD_ID);
    }
}
