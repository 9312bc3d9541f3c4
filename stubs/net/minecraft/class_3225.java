/** Stand-in for Minecraft 1.21.1 server.network.ServerPlayerInteractionManager (intermediary class_3225). */
package net.minecraft;

public class class_3225 {
    public class_1934 method_14257() { return null; } // getGameMode
    public class_3222 field_14008; // player
}
