/** Stand-in for Minecraft 1.21.1 client.render.GameRenderer (intermediary class_757). */
package net.minecraft;

public class class_757 {
    public class_5944 method_34542() { return null; } // getPositionTexProgram
}
