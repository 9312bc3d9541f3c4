/** Stand-in for Minecraft 1.21.1 WallHangingSignBlock (intermediary class_7715). */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_7715 extends class_2478 {
    public static final class_2753 field_11726 = class_2383.field_11177; // FACING

    public class_7715(class_4719 type, class_4970.class_2251 settings) {
        super(type, settings);
        method_9590(field_10647.method_11664().method_11657(field_11726, class_2350.field_11043));
    }

    @Override protected MapCodec<? extends class_7715> method_53969() { return MapCodec.unit(this); } // getCodec
    @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11726); }
    /**
     * Gives a plain sign block entity of the hanging sign type, where Minecraft gives a
     * HangingSignBlockEntity.
     */
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2625(class_2591.field_40330, pos, state); } // createBlockEntity
}
