/** Stand-in for Minecraft 1.21.1 ButtonBlock (intermediary class_2269). */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2269 extends class_2248 {
    protected final class_8177 field_40297; // blockSetType
    private final int field_40298; // pressTicks
    public int getPressTicks() { return field_40298; }
    public class_2269(class_8177 blockSetType, int pressTicks, class_4970.class_2251 settings) { super(settings); this.field_40297 = blockSetType; this.field_40298 = pressTicks; }

    /**
     * Unlike vanilla's field codec, MapCodec.unit encodes nothing and always decodes to this
     * instance.
     */
    @Override protected MapCodec<? extends class_2269> method_53969() { return MapCodec.unit(this); } // getCodec
}
