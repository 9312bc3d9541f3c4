/** Stand-in for Minecraft 1.21.1 item.SignItem (intermediary class_1822). */
package net.minecraft;

public class class_1822 extends class_1747 {
}
