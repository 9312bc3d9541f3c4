/*
 * Defines a log block whose outline is a central trunk column with eight small branch stubs. The
 * nine boxes are given in sixteenth-of-a-block units and are combined once into a static shape,
 * which is returned for every state.
 */
package github.jorgaomc.blocks;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_259;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_3726;

public class DistortionLogBlock extends class_2248 {
    /**
     * X and Z run from 3 to 13, which leaves a 3-pixel gap on each side. The trunk spans the full
     * height, 0 to 16.
     */
    private static final class_265 MAIN_SHAPE = class_2248.method_9541(3, 0, 3, 13, 16, 13);

    /**
     * Each of the four sides has an inner 2-pixel stub touching the trunk and an outer stub one
     * step higher that reaches the block face. For example, BRANCH1 sits at x 1–3, y 4–6, and
     * BRANCH3 sits at x 0–2, y 6–7.
     */
    private static final class_265 BRANCH1 = class_2248.method_9541(1, 4, 7, 3, 6, 9);
    private static final class_265 BRANCH2 = class_2248.method_9541(13, 4, 7, 15, 6, 9);
    private static final class_265 BRANCH3 = class_2248.method_9541(0, 6, 7, 2, 7, 9);
    private static final class_265 BRANCH4 = class_2248.method_9541(7, 9, 1, 9, 11, 3);
    private static final class_265 BRANCH5 = class_2248.method_9541(7, 11, 0, 9, 12, 2);
    private static final class_265 BRANCH6 = class_2248.method_9541(7, 9, 13, 9, 11, 15);
    private static final class_265 BRANCH7 = class_2248.method_9541(7, 11, 14, 9, 12, 16);
    private static final class_265 BRANCH8 = class_2248.method_9541(14, 6, 7, 16, 7, 9);

    private static final class_265 SHAPE = class_259.method_17786(MAIN_SHAPE, BRANCH1, BRANCH2, BRANCH3, BRANCH4, BRANCH5, BRANCH6, BRANCH7, BRANCH8);

    public DistortionLogBlock(FabricBlockSettings fabricBlockSettings) {
        super(fabricBlockSettings);
    }

    /**
     * Only method_9530 is overridden here, so the other shape methods keep class_2248's behavior.
     */
    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }
}
