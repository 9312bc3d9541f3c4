/** Stand-in for Minecraft 1.21.1 block.PlantBlock (intermediary class_2261). */
package net.minecraft;

public class class_2261 extends class_2248 {
    public boolean method_9695(class_2680 p0, class_1922 p1, class_2338 p2) { return false; } // canPlantOnTop
}
