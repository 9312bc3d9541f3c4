/** Stand-in for Minecraft 1.21.1 ToolMaterial (intermediary class_1832): durability, speed, damage, enchantability, repair ingredient, blocks it cannot drop. */
package net.minecraft;

public interface class_1832 {
    int method_8025(); // getDurability
    float method_8027(); // getMiningSpeedMultiplier
    float method_8028(); // getAttackDamage
    class_6862<class_2248> method_58419(); // getInverseTag
    int method_8026(); // getEnchantability
    class_1856 method_8023(); // getRepairIngredient
}
