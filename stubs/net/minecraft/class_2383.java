/** Stand-in for Minecraft 1.21.1 block.HorizontalFacingBlock (intermediary class_2383). */
package net.minecraft;

public class class_2383 extends class_2248 {
    public class_2753 field_11177; // FACING
}
