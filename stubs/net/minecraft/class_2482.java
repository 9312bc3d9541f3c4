/** Stand-in for Minecraft 1.21.1 SlabBlock (intermediary class_2482). */
package net.minecraft;

import com.mojang.serialization.MapCodec;

public class class_2482 extends class_2248 {

    public class_2482(class_4970.class_2251 settings) { super(settings); }

    @Override protected MapCodec<? extends class_2482> method_53969() { return MapCodec.unit(this); } // getCodec
}
