/** Stand-in for Minecraft 1.21.1 item.ToolItem (intermediary class_1831). */
package net.minecraft;

public class class_1831 extends class_1792 {
    public class_1832 method_8022() { return null; } // getMaterial
}
