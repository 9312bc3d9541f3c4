/** Stand-in for Minecraft 1.21.1 DataFixTypes (intermediary class_4284): kinds of saved data. No data fixing happens here and no kind is needed. */
package net.minecraft;

public enum class_4284 {
}
