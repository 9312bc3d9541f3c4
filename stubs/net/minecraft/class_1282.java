/** Stand-in for Minecraft 1.21.1 entity.damage.DamageSource (intermediary class_1282). */
package net.minecraft;

public class class_1282 {
    public boolean method_49708(class_5321 p0) { return false; } // isOf
}
