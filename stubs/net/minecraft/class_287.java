/** Stand-in for Minecraft 1.21.1 client.render.BufferBuilder (intermediary class_287). */
package net.minecraft;

public class class_287 {
    public class_9801 method_60800() { return null; } // end
}
