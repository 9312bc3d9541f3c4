/** Stand-in for Minecraft 1.21.1 WallTorchBlock (intermediary class_2555): a torch on a wall, facing away from it. */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2555 extends class_2527 {
    public static final class_2753 field_11731 = class_2383.field_11177; // FACING

    public class_2555(class_2400 particle, class_4970.class_2251 settings) {
        super(particle, settings);
        method_9590(field_10647.method_11664().method_11657(field_11731, class_2350.field_11043));
    }

    @Override protected MapCodec<? extends class_2555> method_53969() { return MapCodec.unit(this); }
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11731); }
    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        class_2350 f = state.method_11654(field_11731);
        return class_2248.method_9541(5.5 - f.method_10148() * 5.5, 3, 5.5 - f.method_10165() * 5.5, 10.5 - f.method_10148() * 5.5, 13, 10.5 - f.method_10165() * 5.5);
    }
    /** getPlacementState: facing away from the clicked side face; none on a floor or ceiling. */
    @Override public class_2680 method_9605(class_1750 ctx) {
        class_2350 side = ctx.method_8038();
        return side.method_10166().method_10179() ? method_9564().method_11657(field_11731, side) : null;
    }
    /** randomDisplayTick: the flame, shifted toward the wall. */
    @Override public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        class_2350 back = state.method_11654(field_11731).method_10153();
        world.method_8406(field_22155, pos.method_10263() + 0.5 + 0.27 * back.method_10148(), pos.method_10264() + 0.92, pos.method_10260() + 0.5 + 0.27 * back.method_10165(), 0, 0, 0);
    }
    /** Needs a solid block behind it. */
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 behind = pos.method_10093(state.method_11654(field_11731).method_10153());
        return world.method_8320(behind).method_26212(world, behind);
    }
    @Override protected class_2680 method_9598(class_2680 state, class_2470 rotation) {
        return state.method_11657(field_11731, rotation.method_10503(state.method_11654(field_11731)));
    }
}
