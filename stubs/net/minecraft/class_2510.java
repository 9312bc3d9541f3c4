/** Stand-in for Minecraft 1.21.1 StairsBlock (intermediary class_2510). */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2510 extends class_2248 {
    protected final class_2680 field_11580; // baseBlockState
    public class_2510(class_2680 baseBlockState, class_4970.class_2251 settings) { super(settings); this.field_11580 = baseBlockState; }

    @Override protected MapCodec<? extends class_2510> method_53969() { return MapCodec.unit(this); } // getCodec
}
