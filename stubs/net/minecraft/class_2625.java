/** Stand-in for Minecraft 1.21.1 block.entity.SignBlockEntity (intermediary class_2625). */
package net.minecraft;

public class class_2625 extends class_2586 {
    public class_2622 method_38249() { return null; } // toUpdatePacket
}
