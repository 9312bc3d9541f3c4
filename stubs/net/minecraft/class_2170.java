/** Stand-in for Minecraft 1.21.1 server.command.CommandManager (intermediary class_2170). */
package net.minecraft;

public class class_2170 {
    public void method_44252(class_2168 p0, java.lang.String p1) {  } // executeWithPrefix
}
