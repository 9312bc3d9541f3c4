/** Stand-in for Minecraft 1.21.1 VehicleInventory (intermediary class_7265). */
package net.minecraft;

public interface class_7265 extends class_1263 {
    class_238 method_5829(); // getBoundingBox
    class_243 method_19538(); // getPos
    class_1937 method_37908(); // getWorld
}
