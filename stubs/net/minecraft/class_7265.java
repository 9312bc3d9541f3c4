/** Stand-in for Minecraft 1.21.1 entity.vehicle.VehicleInventory (intermediary class_7265). */
package net.minecraft;

public interface class_7265 {
    default class_238 method_5829() { return null; } // getBoundingBox
    default class_243 method_19538() { return null; } // getPos
    default class_1937 method_37908() { return null; } // getWorld
}
