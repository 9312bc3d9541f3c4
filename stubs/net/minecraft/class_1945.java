/** Stand-in for Minecraft 1.21.1 world.ModifiableWorld (intermediary class_1945). */
package net.minecraft;

public interface class_1945 {
    default boolean method_8649(class_1297 p0) { return false; } // spawnEntity
    default boolean method_8650(class_2338 p0, boolean p1) { return false; } // removeBlock
    default boolean method_8652(class_2338 p0, class_2680 p1, int p2) { return false; } // setBlockState
    default boolean method_22352(class_2338 p0, boolean p1) { return false; } // breakBlock
}
