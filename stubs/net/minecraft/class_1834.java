/** Stand-in for Minecraft 1.21.1 ToolMaterials (intermediary class_1834): the vanilla tiers of the vanilla tools the mod names. */
package net.minecraft;

import java.util.function.Supplier;

public enum class_1834 implements class_1832 {
    field_8923(class_3481.field_49927, 250, 6.0f, 2.0f, 14, () -> class_1856.method_8091(class_1802.field_8620)), // IRON
    field_22033(class_3481.field_49925, 2031, 9.0f, 4.0f, 15, () -> class_1856.method_8091(class_1802.field_22020)); // NETHERITE

    private final class_6862<class_2248> inverseTag;
    private final int durability;
    private final float speed;
    private final float attackDamage;
    private final int enchantability;
    private final Supplier<class_1856> repair;

    class_1834(class_6862<class_2248> inverseTag, int durability, float speed, float attackDamage, int enchantability, Supplier<class_1856> repair) {
        this.inverseTag = inverseTag;
        this.durability = durability;
        this.speed = speed;
        this.attackDamage = attackDamage;
        this.enchantability = enchantability;
        this.repair = repair;
    }

    @Override public int method_8025() { return durability; }
    @Override public float method_8027() { return speed; }
    @Override public float method_8028() { return attackDamage; }
    @Override public class_6862<class_2248> method_58419() { return inverseTag; }
    @Override public int method_8026() { return enchantability; }
    /**
     * Builds a new ingredient on each call, where Minecraft memoizes the repair ingredient.
     */
    @Override public class_1856 method_8023() { return repair.get(); }
}
