/** Stand-in for Minecraft 1.21.1 PressurePlateBlock (intermediary class_2440). */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2440 extends class_2248 {
    protected final class_8177 field_40301; // blockSetType
    public class_2440(class_8177 type, class_4970.class_2251 settings) { super(settings); this.field_40301 = type; }

    /**
     * A unit codec that always decodes to this same block, unlike the real pressure plate codec,
     * which records the block set type and the block settings.
     */
    @Override protected MapCodec<? extends class_2440> method_53969() { return MapCodec.unit(this); } // getCodec
}
