/** Stand-in for Minecraft 1.21.1 block.enums.DoubleBlockHalf (intermediary class_2756). */
package net.minecraft;

public enum class_2756 {
    field_12607 /* LOWER */, field_12609 /* UPPER */;
}
