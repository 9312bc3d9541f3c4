/** Stand-in for Minecraft 1.21.1 client.gui.screen.ConfirmLinkScreen (intermediary class_407). */
package net.minecraft;

public class class_407 {
}
