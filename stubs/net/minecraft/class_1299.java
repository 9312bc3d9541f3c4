/** Stand-in for Minecraft 1.21.1 entity.EntityType (intermediary class_1299). */
package net.minecraft;

public class class_1299<T extends class_1297> {
    public boolean method_20210(class_6862 p0) { return false; } // isIn
    public static class_1299 field_6112; // LIGHTNING_BOLT
    public static class_1299 field_6131; // ARMOR_STAND
}
