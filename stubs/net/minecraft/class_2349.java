/** Stand-in for Minecraft 1.21.1 FenceGateBlock (intermediary class_2349). */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2349 extends class_2248 {
    private final class_4719 field_42758; // type
    public class_4719 getWoodType() { return field_42758; }
    public class_2349(class_4719 type, class_4970.class_2251 settings) { super(settings); this.field_42758 = type; }

    /**
     * Unlike vanilla's codec, which records the wood type, this encodes nothing.
     */
    @Override protected MapCodec<? extends class_2349> method_53969() { return MapCodec.unit(this); } // getCodec
}
