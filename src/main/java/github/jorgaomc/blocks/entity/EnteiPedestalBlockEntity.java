/*
 * Single pedestal that, through summonOnce, takes only ModItems.ENTEI_TREAT and spawns Entei after
 * LegendaryEffects.spawnEnteiEffect, once per player, with field_1061 for the message and
 * field_1065 for the name.
 */
package github.jorgaomc.blocks.entity;

import github.jorgaomc.ModItems;
import github.jorgaomc.util.LegendaryEffects;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class EnteiPedestalBlockEntity extends BasePedestalBlockEntity {

    public EnteiPedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.ENTEI_PEDESTAL_BE, pos, state);
    }

    @Override
    public boolean handleSpecialAction(class_1657 player, class_1799 stack) {
        return summonOnce(player, stack, ModItems.ENTEI_TREAT, "Entei", LegendaryEffects::spawnEnteiEffect,
                "Volcanic heat rises! ", "Volcanic heat erupts! ", class_124.field_1061, class_124.field_1065);
    }
}
