/** Stand-in for Minecraft 1.21.1 ServerCommandSource (intermediary class_2168): who runs a command, where, at what level. */
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private final class_2165 output;
    private final class_243 position;
    private final class_241 rotation;
    private final class_3218 world;
    private final int level;
    private final String name;
    private final class_2561 displayName;
    private final MinecraftServer server;
    private final class_1297 entity;
    private final boolean silent;

    public class_2168(class_2165 output, class_243 pos, class_241 rot, class_3218 world, int level, String name, class_2561 displayName, MinecraftServer server, class_1297 entity) {
        this(output, pos, rot, world, level, name, displayName, server, entity, false);
    }

    private class_2168(class_2165 output, class_243 pos, class_241 rot, class_3218 world, int level, String name, class_2561 displayName, MinecraftServer server, class_1297 entity, boolean silent) {
        this.output = output; this.position = pos; this.rotation = rot; this.world = world; this.level = level;
        this.name = name; this.displayName = displayName; this.server = server; this.entity = entity; this.silent = silent;
    }

    public class_2168 method_9208(class_243 pos) { return new class_2168(output, pos, rotation, world, level, name, displayName, server, entity, silent); } // withPosition
    public class_2168 method_9227(class_3218 world) { return new class_2168(output, position, rotation, world, level, name, displayName, server, entity, silent); } // withWorld
    public class_2168 method_9217() { return new class_2168(output, position, rotation, world, level, name, displayName, server, entity, true); } // withSilent
    public class_2168 method_9206(int level) { return new class_2168(output, position, rotation, world, level, name, displayName, server, entity, silent); } // withLevel

    public class_243 method_9222() { return position; } // getPosition
    public class_241 method_9210() { return rotation; } // getRotation
    public class_3218 method_9225() { return world; } // getWorld
    public boolean method_9259(int level) { return this.level >= level; } // hasPermissionLevel
    public String method_9214() { return name; } // getName
    public class_2561 method_9223() { return displayName; } // getDisplayName
    public MinecraftServer method_9211() { return server; } // getServer
    public class_1297 method_9228() { return entity; } // getEntity
    public class_3222 method_44023() { return entity instanceof class_3222 p ? p : null; } // getPlayer
    public class_2165 getOutput() { return output; }
    public int getLevel() { return level; }
    public boolean isSilent() { return silent; }
    /** Sends feedback to the output unless silent. */
    public void method_9226(java.util.function.Supplier<class_2561> feedback, boolean broadcastToOps) { // sendFeedback
        // The broadcastToOps flag is ignored, and the output is never asked whether it wants
        // feedback; in Minecraft a true flag also relays the message to online operators, and a
        // source whose output declines feedback gets none.
        if (!silent && output != null) output.method_43496(feedback.get());
    }

    @Override public String toString() { return "CommandSource[" + name + " @ " + position + (silent ? ", silent" : "") + "]"; }
}
