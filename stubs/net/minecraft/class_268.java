/** Stand-in for Minecraft 1.21.1 scoreboard.Team (intermediary class_268). */
package net.minecraft;

public class class_268 extends class_270 {
    public void method_1141(class_124 p0) {  } // setColor
}
