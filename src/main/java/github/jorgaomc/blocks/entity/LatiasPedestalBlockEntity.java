/*
 * Picks the summon by the held item: a Latios Treat goes to summonOnce for Latios, and anything
 * else goes to summonOnce for Latias, which returns false unless it is a Latias Treat. Both share
 * this entity's one usedBy set.
 */
package github.jorgaomc.blocks.entity;

import github.jorgaomc.ModItems;
import github.jorgaomc.util.LegendaryEffects;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

/**
 * The Latias Treat calls Latias and the Latios Treat calls Latios; either counts as the player's
 * one use of this pedestal.
 */
public class LatiasPedestalBlockEntity extends BasePedestalBlockEntity {

    public LatiasPedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.LATIAS_PEDESTAL_BE, pos, state);
    }

    @Override
    public boolean handleSpecialAction(class_1657 player, class_1799 stack) {
        // Checked first because the Latias call would reject a Latios Treat as the wrong key.
        if (stack.method_31574(ModItems.LATIOS_TREAT)) {
            return summonOnce(player, stack, ModItems.LATIOS_TREAT, "Latios", LegendaryEffects::spawnLatiosEffect,
                    "A soft cry echoes! ", "A brilliant cry echoes! ", class_124.field_1078, class_124.field_1075);
        }
        return summonOnce(player, stack, ModItems.LATIAS_TREAT, "Latias", LegendaryEffects::spawnLatiasEffect,
                "A gentle cry echoes! ", "A radiant cry echoes! ", class_124.field_1061, class_124.field_1076);
    }
}
