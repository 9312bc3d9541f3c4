/** Stand-in for Minecraft 1.21.1 scoreboard.ServerScoreboard (intermediary class_2995). */
package net.minecraft;

public class class_2995 extends class_269 {
}
