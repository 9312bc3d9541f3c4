/** Stand-in for Minecraft 1.21.1 server.world.ServerWorld (intermediary class_3218). */
package net.minecraft;

public class class_3218 extends class_1937 implements class_5281 {
    public class_2338 method_8487(class_6862 p0, class_2338 p1, int p2, boolean p3) { return null; } // locateStructure
    public class_2995 method_14170() { return null; } // getScoreboard
    public class_3215 method_14178() { return null; } // getChunkManager
    public class_1297 method_14190(java.util.UUID p0) { return null; } // getEntity
    public int method_14199(class_2394 p0, double p1, double p2, double p3, int p4, double p5, double p6, double p7, double p8) { return 0; } // spawnParticles
    public class_26 method_17983() { return null; } // getPersistentStateManager
    public boolean method_17988(int p0, int p1, boolean p2) { return false; } // setChunkForced
}
