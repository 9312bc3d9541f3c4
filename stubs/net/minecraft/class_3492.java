/** Stand-in for Minecraft 1.21.1 structure.StructurePlacementData (intermediary class_3492). */
package net.minecraft;

public class class_3492 {
    public class_3492 method_15123(class_2470 p0) { return null; } // setRotation
    public class_3492 method_15125(class_2415 p0) { return null; } // setMirror
    public class_3492 method_15133(boolean p0) { return null; } // setIgnoreEntities
}
