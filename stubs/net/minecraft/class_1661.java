/** Stand-in for Minecraft 1.21.1 entity.player.PlayerInventory (intermediary class_1661). */
package net.minecraft;

public class class_1661 {
    public boolean method_7394(class_1799 p0) { return false; } // insertStack
    public class_1657 field_7546; // player
    public class_2371 field_7547; // main
}
