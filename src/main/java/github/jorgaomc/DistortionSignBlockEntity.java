/*
 * A sign block entity that takes its block entity type from its block: the two distortion hanging
 * sign blocks get DISTORTION_HANGING_SIGN_ENTITY and every other block gets
 * DISTORTION_SIGN_ENTITY. The type is found in a static helper because it must be passed to super
 * before the instance exists.
 */
package github.jorgaomc;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2591;
import net.minecraft.class_2596;
import net.minecraft.class_2625;
import net.minecraft.class_2680;

public class DistortionSignBlockEntity extends class_2625 {
    public DistortionSignBlockEntity(class_2338 pos, class_2680 state) {
        super(getBlockEntityType(state), pos, state);
    }

    private static class_2591<?> getBlockEntityType(class_2680 state) {
        class_2248 block = state.method_26204();
        if (block == ModBlocks.DISTORTION_HANGING_SIGN || block == ModBlocks.DISTORTION_WALL_HANGING_SIGN) {
            return ModBlockEntitiesSign.DISTORTION_HANGING_SIGN_ENTITY;
        } else {
            return ModBlockEntitiesSign.DISTORTION_SIGN_ENTITY;
        }
    }

    @Override
    public class_2596 method_38235() {
        return super.method_38249();
    }
}
