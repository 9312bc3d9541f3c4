/** Stand-in for Minecraft 1.21.1 TorchBlock (intermediary class_2527): a standing torch with its flame particle. */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2527 extends class_2248 {
    protected static final class_265 field_11766 = class_2248.method_9541(6, 0, 6, 10, 10, 10); // SHAPE
    protected final class_2400 field_22155; // particle

    public class_2527(class_2400 particle, class_4970.class_2251 settings) { super(settings); this.field_22155 = particle; }

    @Override protected MapCodec<? extends class_2527> method_53969() { return MapCodec.unit(this); }
    @Override protected class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) { return field_11766; }
    /** randomDisplayTick: the flame above the torch. */
    @Override public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        world.method_8406(field_22155, pos.method_10263() + 0.5, pos.method_10264() + 0.7, pos.method_10260() + 0.5, 0, 0, 0);
    }
    /** A torch needs a solid block below. */
    @Override protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return world.method_8320(pos.method_10074()).method_26212(world, pos.method_10074());
    }
}
