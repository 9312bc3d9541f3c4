/** Stand-in for Minecraft 1.21.1 HangingSignBlock (intermediary class_7713). */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_7713 extends class_2478 {

    public class_7713(class_4719 type, class_4970.class_2251 settings) {
        super(type, settings);
    }

    @Override protected MapCodec<? extends class_7713> method_53969() { return MapCodec.unit(this); } // getCodec
    /**
     * Gives a plain sign block entity of the hanging sign type, where Minecraft gives a
     * HangingSignBlockEntity.
     */
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2625(class_2591.field_40330, pos, state); } // createBlockEntity
}
