/** Stand-in for Minecraft 1.21.1 world.chunk.Chunk (intermediary class_2791). */
package net.minecraft;

public class class_2791 {
    public class_1923 method_12004() { return null; } // getPos
    public class_2680 method_12010(class_2338 p0, class_2680 p1, boolean p2) { return null; } // setBlockState
}
