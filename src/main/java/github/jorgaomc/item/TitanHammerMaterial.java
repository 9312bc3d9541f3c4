/*
 * Defines the one tool material, TITAN, whose getters return stored values unchanged: durability
 * 1500, mining speed 6.0, attack damage 8.0, a block tag, enchantability 15 and a repair
 * ingredient built from one item.
 */
package github.jorgaomc.item;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

public enum TitanHammerMaterial implements class_1832 {
    /**
     * Arguments follow the constructor's parameter order, so swapping the two floats would swap
     * mining speed and attack damage.
     */
    TITAN(1500, 6.0F, 8.0F, class_3481.field_49925, 15,
            class_1856.method_8091(new class_1935[] {class_1802.field_22020}));

    private final int durability;
    private final float miningSpeedMultiplier;
    private final float attackDamage;
    /**
     * Block tag returned by method_58419, kept under the name inverseTag.
     */
    private final class_6862<class_2248> inverseTag;
    private final int enchantability;
    private final class_1856 repairIngredient;

    TitanHammerMaterial(int durability, float miningSpeedMultiplier, float attackDamage,
                        class_6862<class_2248> inverseTag, int enchantability, class_1856 repairIngredient) {
        this.durability = durability;
        this.miningSpeedMultiplier = miningSpeedMultiplier;
        this.attackDamage = attackDamage;
        this.inverseTag = inverseTag;
        this.enchantability = enchantability;
        this.repairIngredient = repairIngredient;
    }

    @Override
    public int method_8025() {
        return this.durability;
    }

    @Override
    public float method_8027() {
        return this.miningSpeedMultiplier;
    }

    @Override
    public float method_8028() {
        return this.attackDamage;
    }

    @Override
    public class_6862<class_2248> method_58419() {
        return this.inverseTag;
    }

    @Override
    public int method_8026() {
        return this.enchantability;
    }

    @Override
    public class_1856 method_8023() {
        return this.repairIngredient;
    }
}
