/** Stand-in for Minecraft 1.21.1 item.ToolMaterial (intermediary class_1832). */
package net.minecraft;

public class class_1832 {
    public class_1856 method_8023() { return null; } // getRepairIngredient
    public int method_8025() { return 0; } // getDurability
    public int method_8026() { return 0; } // getEnchantability
    public float method_8027() { return 0f; } // getMiningSpeedMultiplier
    public float method_8028() { return 0f; } // getAttackDamage
    public class_6862 method_58419() { return null; } // getInverseTag
}
