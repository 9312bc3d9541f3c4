/** Stand-in for Minecraft 1.21.1 TrapdoorBlock (intermediary class_2533). */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2533 extends class_2248 {
    private final class_8177 field_40302; // blockSetType
    public class_2533(class_8177 type, class_4970.class_2251 settings) { super(settings); this.field_40302 = type; }

    @Override protected MapCodec<? extends class_2533> method_53969() { return MapCodec.unit(this); } // getCodec
}
