/** Stand-in for Minecraft 1.21.1 server.MinecraftServer (intermediary server/MinecraftServer). */
package net.minecraft.server;

import net.minecraft.*;

public class MinecraftServer {
    public class_2170 method_3734() { return null; } // getCommandManager
    public java.lang.Iterable method_3738() { return null; } // getWorlds
    public class_2168 method_3739() { return null; } // getCommandSource
    public boolean method_3750() { return false; } // isStopped
    public class_3218 method_3847(class_5321 p0) { return null; } // getWorld
    public java.nio.file.Path method_27050(class_5218 p0) { return null; } // getSavePath
    public class_3485 method_27727() { return null; } // getStructureTemplateManager
    public class_3218 method_30002() { return null; } // getOverworld
}
