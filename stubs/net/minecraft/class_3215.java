/** Stand-in for Minecraft 1.21.1 ServerChunkManager (intermediary class_3215): a server world's chunk generator and chunks. */
package net.minecraft;

public class class_3215 {
    private final class_3218 world;
    private class_2794 generator;

    public class_3215(class_3218 world) { this.world = world; }

    public class_3218 method_37() { return world; } // getWorld
    /**
     * This is null until setChunkGenerator runs, unlike Minecraft, where the generator comes with
     * the manager.
     */
    public class_2794 method_12129() { return generator; } // getChunkGenerator
    /** Host: sets the world's chunk generator (as the dimension options would). */
    public void setChunkGenerator(class_2794 generator) { this.generator = generator; }
    public class_2818 method_12126(int x, int z) { return world.method_8497(x, z); } // getWorldChunk
}
