/** Stand-in for Minecraft 1.21.1 block.FacingBlock (intermediary class_2318). */
package net.minecraft;

public class class_2318 extends class_2248 {
    public class_2753 field_10927; // FACING
}
