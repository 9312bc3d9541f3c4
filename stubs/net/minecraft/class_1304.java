/** Stand-in for Minecraft 1.21.1 ? (intermediary class_1304). */
package net.minecraft;

public enum class_1304 {
    ;
}
