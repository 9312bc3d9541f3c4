/** Stand-in for Minecraft 1.21.1 entity.player.PlayerEntity (intermediary class_1657). */
package net.minecraft;

public abstract class class_1657 extends class_1309 {
    public boolean method_7270(class_1799 p0) { return false; } // giveItemStack
    public class_1542 method_7328(class_1799 p0, boolean p1) { return null; } // dropItem
    public boolean method_7337() { return false; } // isCreative
    public void method_7353(class_2561 p0, boolean p1) {  } // sendMessage
    public class_1796 method_7357() { return null; } // getItemCooldownManager
    public class_1661 method_31548() { return null; } // getInventory
    public class_1656 method_31549() { return null; } // getAbilities
}
