/** Stand-in for Minecraft 1.21.1 structure.StructureTemplate (intermediary class_3499). */
package net.minecraft;

public class class_3499 {
    public boolean method_15172(class_5425 p0, class_2338 p1, class_2338 p2, class_3492 p3, class_5819 p4, int p5) { return false; } // place
}
