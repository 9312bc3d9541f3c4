/** Stand-in for Minecraft 1.21.1 network.codec.PacketCodecs (intermediary class_9135). */
package net.minecraft;

public class class_9135 {
    public static class_9139 field_48547; // BOOL
    public static class_9139 field_48550; // VAR_INT
    public static class_9139 field_48554; // STRING
}
