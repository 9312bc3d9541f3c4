/** Stand-in for Minecraft 1.21.1 entity.EntityPose (intermediary class_4050). */
package net.minecraft;

public enum class_4050 {
    ;
}
