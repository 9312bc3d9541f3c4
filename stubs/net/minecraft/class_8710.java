/** Stand-in for Minecraft 1.21.1 network.packet.CustomPayload (intermediary class_8710). */
package net.minecraft;

public interface class_8710 {
    default class_8710.class_9154 method_56479() { return null; } // getId
    public static class class_9154<T extends class_8710> {
    }
}
