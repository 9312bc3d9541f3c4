/** Stand-in for Minecraft 1.21.1 block.SaplingBlock (intermediary class_2473). */
package net.minecraft;

public class class_2473 extends class_2261 {
    public void method_10507(class_3218 p0, class_2338 p1, class_2680 p2, class_5819 p3) {  } // generate
}
