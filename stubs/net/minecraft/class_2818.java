/** Stand-in for Minecraft 1.21.1 WorldChunk (intermediary class_2818): a chunk of a world, reading and writing the world's blocks. */
package net.minecraft;

public class class_2818 extends class_2791 {
    private final class_1937 world;

    public class_2818(class_1937 world, class_1923 pos) { super(pos, world); this.world = world; }

    public class_1937 method_12200() { return world; } // getWorld
    @Override public class_2680 method_8320(class_2338 pos) { return world.method_8320(pos); }
    @Override public class_2586 method_8321(class_2338 pos) { return world.method_8321(pos); }
    /** Sets the state without neighbour updates; replaced/added hooks and block entities are handled as in the world. */
    @Override public class_2680 method_12010(class_2338 pos, class_2680 state, boolean moved) { return world.setBlockStateInChunk(pos, state, moved); }
    @Override public void method_12007(class_2586 blockEntity) { world.method_8438(blockEntity); }
    @Override public void method_12041(class_2338 pos) { world.method_8544(pos); }
}
