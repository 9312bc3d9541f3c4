/** Stand-in for Minecraft 1.21.1 server.world.ServerChunkManager (intermediary class_3215). */
package net.minecraft;

public class class_3215 {
    public class_2794 method_12129() { return null; } // getChunkGenerator
}
