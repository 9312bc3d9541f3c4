/** Stand-in for Minecraft 1.21.1 entity.damage.DamageSources (intermediary class_8109). */
package net.minecraft;

public class class_8109 {
    public class_1282 method_48802(class_1657 p0) { return null; } // playerAttack
}
