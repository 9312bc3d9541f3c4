/** Stand-in for Minecraft 1.21.1 entity.player.ItemCooldownManager (intermediary class_1796). */
package net.minecraft;

public class class_1796 {
    public void method_7906(class_1792 p0, int p1) {  } // set
}
