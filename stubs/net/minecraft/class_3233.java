/** Stand-in for Minecraft 1.21.1 ChunkRegion (intermediary class_3233): a world view used during generation, reading and writing a server world. */
package net.minecraft;

import java.util.List;
import java.util.function.Predicate;

public class class_3233 implements class_5281 {
    private final class_3218 world;
    private final class_1923 center;

    public class_3233(class_3218 world, class_1923 center) { this.world = world; this.center = center; }

    public class_1923 method_33561() { return center; } // getCenterPos
    @Override public class_3218 method_8410() { return world; }
    @Override public long method_8412() { return world.method_8412(); }
    @Override public net.minecraft.server.MinecraftServer method_8503() { return world.method_8503(); }
    @Override public class_5819 method_8409() { return world.method_8409(); }
    @Override public boolean method_8608() { return false; }
    @Override public class_5455 method_30349() { return world.method_30349(); }
    @Override public int method_31605() { return world.method_31605(); }
    @Override public int method_31607() { return world.method_31607(); }
    @Override public class_2680 method_8320(class_2338 pos) { return world.method_8320(pos); }
    @Override public class_2586 method_8321(class_2338 pos) { return world.method_8321(pos); }
    /**
     * Writes pass straight to the server world without any bounds check, unlike Minecraft, whose
     * chunk region refuses block changes outside the chunks it covers.
     */
    @Override public boolean method_30092(class_2338 pos, class_2680 state, int flags, int depth) { return world.method_30092(pos, state, flags, depth); }
    @Override public boolean method_8650(class_2338 pos, boolean move) { return world.method_8650(pos, move); }
    @Override public boolean method_8651(class_2338 pos, boolean drop, class_1297 entity, int depth) { return world.method_8651(pos, drop, entity, depth); }
    @Override public boolean method_8649(class_1297 entity) { return world.method_8649(entity); }
    @Override public void method_39279(class_2338 pos, class_2248 block, int delay) { world.method_39279(pos, block, delay); }
    @Override public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {}
    @Override public void method_8406(class_2394 parameters, double x, double y, double z, double vx, double vy, double vz) {}
    @Override public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) {}
    /**
     * Entity queries and the player list read the server world here, whereas Minecraft's chunk
     * region answers all three with empty lists.
     */
    @Override public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) { return world.method_8333(except, box, predicate); }
    @Override public <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate) { return world.method_18023(filter, box, predicate); }
    @Override public List<? extends class_1657> method_18456() { return world.method_18456(); }
}
