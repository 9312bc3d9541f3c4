/** Stand-in for Minecraft 1.21.1 world.GameMode (intermediary class_1934). */
package net.minecraft;

public enum class_1934 {
    field_9215 /* SURVIVAL */;
}
