/** Stand-in for Minecraft 1.21.1 DoorBlock (intermediary class_2323). */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2323 extends class_2248 {
    private final class_8177 field_40296; // blockSetType
    public class_8177 method_51169() { return field_40296; } // getBlockSetType
    public class_2323(class_8177 type, class_4970.class_2251 settings) { super(settings); this.field_40296 = type; }

    /**
     * Unlike vanilla's codec, this encodes nothing and decodes to this block.
     */
    @Override protected MapCodec<? extends class_2323> method_53969() { return MapCodec.unit(this); } // getCodec
}
