/** Stand-in for Minecraft 1.21.1 ClientWorld (intermediary class_638): the client's copy of a dimension. */
package net.minecraft;

import java.util.ArrayList;

public class class_638 extends class_1937 {
    public class_638(class_5321<class_1937> key) { super(key, true); }

    /** A client world has no server (as in Minecraft). */
    @Override public net.minecraft.server.MinecraftServer method_8503() { return null; } // getServer

    /** The client runs no block ticks; the server does. */
    @Override public void method_39279(class_2338 pos, class_2248 block, int delay) {} // scheduleBlockTick

    /** Host: one client tick: time advances and the entities tick. */
    public void tick() {
        advanceTime();
        for (class_1297 e : new ArrayList<>(entities)) if (!e.method_31481()) e.method_5773();
        entities.removeIf(class_1297::method_31481);
    }
}
