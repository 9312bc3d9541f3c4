/** Stand-in for Minecraft 1.21.1 util.math.ChunkPos (intermediary class_1923). */
package net.minecraft;

public class class_1923 {
    public int field_9180; // z
    public int field_9181; // x
}
