/** Stand-in for Minecraft 1.21.1 ClientPlayNetworkHandler (intermediary class_634). */
package net.minecraft;

public class class_634 {
    public final class_310 client;

    /**
     * Holds only the client, while Minecraft's handler also runs the connection and its packets.
     */
    public class_634(class_310 client) { this.client = client; }
}
