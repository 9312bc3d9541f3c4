/** Stand-in for Minecraft 1.21.1 StructurePlacementData (intermediary class_3492): how a template is placed. */
package net.minecraft;

/**
 * Keeps only mirror, rotation and the ignore-entities flag, while Minecraft's placement data also
 * holds processors, bounds and other settings.
 */
public class class_3492 {
    private class_2415 mirror = class_2415.field_11302;
    private class_2470 rotation = class_2470.field_11467;
    private boolean ignoreEntities;

    public class_3492 method_15125(class_2415 mirror) { this.mirror = mirror; return this; } // setMirror
    public class_3492 method_15123(class_2470 rotation) { this.rotation = rotation; return this; } // setRotation
    public class_3492 method_15133(boolean ignoreEntities) { this.ignoreEntities = ignoreEntities; return this; } // setIgnoreEntities

    public class_2415 getMirror() { return mirror; }
    public class_2470 getRotation() { return rotation; }
    public boolean shouldIgnoreEntities() { return ignoreEntities; }
}
