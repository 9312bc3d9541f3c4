/** Stand-in for Minecraft 1.21.1 SaplingBlock (intermediary class_2473). Tree generation is left to subclasses. */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2473 extends class_2261 implements class_2256 {
    protected final class_8813 field_46533; // generator

    public class_2473(class_8813 generator, class_4970.class_2251 settings) { super(settings); this.field_46533 = generator; }

    @Override protected MapCodec<? extends class_2473> method_53969() { return MapCodec.unit(this); }
    /** Light 9 or more above and a 1 in 7 roll. */
    @Override protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) { // randomTick
        if (world.method_22339(pos.method_10084()) >= 9 && random.method_43048(7) == 0) method_10507(world, pos, state, random);
    }
    /**
     * Does nothing here; the real sapling advances its stage, then grows the tree.
     */
    public void method_10507(class_3218 world, class_2338 pos, class_2680 state, class_5819 random) {} // generate
    @Override public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state) { return true; } // isFertilizable
    @Override public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) { return random.method_43057() < 0.45f; } // canGrow
    @Override public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) { method_10507(world, pos, state, random); } // grow
}
