/** Stand-in for Minecraft 1.21.1 server.network.PlayerAssociatedNetworkHandler (intermediary class_5629). */
package net.minecraft;

public interface class_5629 {
    default class_3222 method_32311() { return null; } // getPlayer
}
