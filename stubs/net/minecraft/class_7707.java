/** Stand-in for Minecraft 1.21.1 item.HangingSignItem (intermediary class_7707). */
package net.minecraft;

public class class_7707 extends class_1747 {
}
