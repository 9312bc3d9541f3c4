/** Stand-in for Minecraft 1.21.1 Packet (intermediary class_2596): something sent to a packet listener of type T. */
package net.minecraft;

public interface class_2596<T> {
    /** Whether an error while writing the packet may be skipped. */
    default boolean method_11051() { return false; } // isWritingErrorSkippable
}
