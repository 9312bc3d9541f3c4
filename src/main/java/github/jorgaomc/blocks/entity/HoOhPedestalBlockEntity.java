/*
 * Single pedestal that, through summonOnce, takes only ModItems.RAINBOW_FEATHER and spawns Ho-Oh,
 * whose species id becomes "hooh" once spawnLegendary drops the hyphen, after
 * LegendaryEffects.spawnHoOhEffect, once per player.
 */
package github.jorgaomc.blocks.entity;

import github.jorgaomc.ModItems;
import github.jorgaomc.util.LegendaryEffects;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class HoOhPedestalBlockEntity extends BasePedestalBlockEntity {

    public HoOhPedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.HO_OH_PEDESTAL_BE, pos, state);
    }

    @Override
    public boolean handleSpecialAction(class_1657 player, class_1799 stack) {
        return summonOnce(player, stack, ModItems.RAINBOW_FEATHER, "Ho-Oh", LegendaryEffects::spawnHoOhEffect,
                "A rainbow spans the sky! ", "A blazing rainbow spans the sky! ", class_124.field_1065, class_124.field_1061);
    }
}
