/*
 * Defines a horizontally facing block whose outline shape depends on its facing, with the facing
 * set from the placement context. FACING is the only state property, and the codec rebuilds the
 * block from its settings through the same constructor.
 */
package github.jorgaomc.blocks;

import com.mojang.serialization.MapCodec;

import net.minecraft.class_1750;
import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2383;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_3726;
import net.minecraft.class_4970;

/**
 * Suitcase Block - A horizontally facing block with a 12x12x12 shape
 * (units of 1/16), offset according to its facing
 */
public class SuitcaseBlock extends class_2383 {
    // Outline shapes for each facing direction
    private static final class_265 SHAPE_NORTH = class_2248.method_9541(2.0, 0.0, 1.0, 14.0, 12.0, 13.0);
    /**
     * Every shape is 12 units wide on X and Z and 12 high, placed at a different offset for each
     * facing; SHAPE_NORTH covers Z 1 to 13, SHAPE_SOUTH covers Z 3 to 15.
     */
    private static final class_265 SHAPE_EAST = class_2248.method_9541(3.0, 0.0, 2.0, 15.0, 12.0, 14.0);
    private static final class_265 SHAPE_SOUTH = class_2248.method_9541(2.0, 0.0, 3.0, 14.0, 12.0, 15.0);
    private static final class_265 SHAPE_WEST = class_2248.method_9541(1.0, 0.0, 2.0, 13.0, 12.0, 14.0);

    public SuitcaseBlock(class_4970.class_2251 settings) {
        super(settings);
        // Default state faces field_11043.
        this.method_9590(this.field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // field_11177 is the only property of this block.
        builder.method_11667(field_11177);
    }

    @Override
    public class_2680 method_9605(class_1750 ctx) {
        // Facing is ctx.method_8042() passed through method_10153.
        return this.method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        // Return different shapes based on the facing direction
        class_2350 direction = state.method_11654(field_11177);
        return switch (direction) {
            case field_11043 -> SHAPE_NORTH; // North
            case field_11034 -> SHAPE_EAST; // East
            case field_11035 -> SHAPE_SOUTH; // South
            case field_11039 -> SHAPE_WEST; // West
            // Any value outside the four cases gets the field_11043 shape.
            default -> SHAPE_NORTH;
        };
    }

    public boolean isTranslucent(class_2680 state, class_1922 world, class_2338 pos) {
        return true;
    }

    @Override
    public float method_9575(class_2680 state, class_1922 world, class_2338 pos) {
        return 1.0F; // Full brightness, no ambient occlusion darkening
    }

    @Override
    public MapCodec<? extends class_2383> method_53969() {
        // The codec builds instances through the same constructor, so a decoded block has the same
        // default state.
        return method_54094(SuitcaseBlock::new);
    }
}
