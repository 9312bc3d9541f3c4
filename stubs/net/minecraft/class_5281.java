/** Stand-in for Minecraft 1.21.1 StructureWorldAccess (intermediary class_5281). */
package net.minecraft;

public interface class_5281 extends class_5425 {
    long method_8412(); // getSeed

    default boolean method_37368(class_2338 pos) { return true; } // isValidForSetBlock
}
