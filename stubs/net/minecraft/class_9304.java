/** Stand-in for Minecraft 1.21.1 component.type.ItemEnchantmentsComponent (intermediary class_9304). */
package net.minecraft;

public class class_9304 {
    public int method_57536(class_6880 p0) { return 0; } // getLevel
}
