/** Stand-in for Minecraft 1.21.1 block.Fertilizable (intermediary class_2256). */
package net.minecraft;

public interface class_2256 {
    default void method_9652(class_3218 p0, class_5819 p1, class_2338 p2, class_2680 p3) {  } // grow
}
