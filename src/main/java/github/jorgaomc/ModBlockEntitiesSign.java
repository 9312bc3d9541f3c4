/*
 * Registers the two block entity types used by the Distortion signs and stores them in static
 * fields for other code to read. Both types use the DistortionSignBlockEntity constructor; one
 * covers the standing and wall signs, the other the hanging and wall-hanging signs. The fields are
 * null until registerBlockEntities has run once, and the blocks it reads from ModBlocks must
 * already be set at that point.
 */
package github.jorgaomc;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntitiesSign {
    /**
     * Non-final and null until registerBlockEntities assigns it; the client renderer registration
     * reads this field.
     */
    public static class_2591<DistortionSignBlockEntity> DISTORTION_SIGN_ENTITY;
    public static class_2591<DistortionSignBlockEntity> DISTORTION_HANGING_SIGN_ENTITY;

    public static void registerBlockEntities() {
        // Registered under the id legendarymonuments:distortion_sign and bound to the two signs
        // that this block entity type serves.
        DISTORTION_SIGN_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655("legendarymonuments", "distortion_sign"),
                FabricBlockEntityTypeBuilder.create(DistortionSignBlockEntity::new,
                        ModBlocks.DISTORTION_SIGN, ModBlocks.DISTORTION_WALL_SIGN
                ).build()
        );

        // Uses the same DistortionSignBlockEntity factory as the standing sign, but under its own
        // id and bound to the hanging sign blocks.
        DISTORTION_HANGING_SIGN_ENTITY = class_2378.method_10230(
                class_7923.field_41181,
                class_2960.method_60655("legendarymonuments", "distortion_hanging_sign"),
                FabricBlockEntityTypeBuilder.create(DistortionSignBlockEntity::new,
                        ModBlocks.DISTORTION_HANGING_SIGN, ModBlocks.DISTORTION_WALL_HANGING_SIGN
                ).build()
        );

        LegendaryMonuments.LOGGER.info("Registered Distortion Sign Block Entities");
    }
}
