/** Stand-in for Minecraft 1.21.1 scoreboard.AbstractTeam (intermediary class_270). */
package net.minecraft;

public class class_270 {
    public class_124 method_1202() { return null; } // getColor
}
