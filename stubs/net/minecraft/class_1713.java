/** Stand-in for Minecraft 1.21.1 screen.slot.SlotActionType (intermediary class_1713). */
package net.minecraft;

public enum class_1713 {
    ;
}
