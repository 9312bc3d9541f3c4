/** Stand-in for Minecraft 1.21.1 component.type.AttributeModifierSlot (intermediary class_9274). */
package net.minecraft;

public enum class_9274 {
    field_49217 /* MAINHAND */;
}
