/** Stand-in for Minecraft 1.21.1 AbstractSignBlock (intermediary class_2478): a sign block with its wood type and sign block entity. */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public abstract class class_2478 extends class_2237 {
    private final class_4719 field_21677; // type

    protected class_2478(class_4719 type, class_4970.class_2251 settings) { super(settings); this.field_21677 = type; }

    @Override protected abstract MapCodec<? extends class_2478> method_53969(); // getCodec
    public class_4719 method_24025() { return field_21677; } // getWoodType
    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new class_2625(pos, state); } // createBlockEntity
}
