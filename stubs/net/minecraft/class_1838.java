/** Stand-in for Minecraft 1.21.1 item.ItemUsageContext (intermediary class_1838). */
package net.minecraft;

public class class_1838 {
    public class_1657 method_8036() { return null; } // getPlayer
    public class_2338 method_8037() { return null; } // getBlockPos
    public class_2350 method_8038() { return null; } // getSide
    public class_2350 method_8042() { return null; } // getHorizontalPlayerFacing
    public class_1937 method_8045() { return null; } // getWorld
}
