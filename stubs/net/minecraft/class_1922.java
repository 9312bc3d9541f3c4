/** Stand-in for Minecraft 1.21.1 world.BlockView (intermediary class_1922). */
package net.minecraft;

public interface class_1922 extends class_5539 {
    default class_2680 method_8320(class_2338 p0) { return null; } // getBlockState
    default class_2586 method_8321(class_2338 p0) { return null; } // getBlockEntity
}
