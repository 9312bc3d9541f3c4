/*
 * Pedestal block entity for Suicune that gives the base class its block entity type and hands
 * every detail of its special action to the inherited summonOnce.
 */
package github.jorgaomc.blocks.entity;

import github.jorgaomc.ModItems;
import github.jorgaomc.util.LegendaryEffects;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class SuicunePedestalBlockEntity extends BasePedestalBlockEntity {

    public SuicunePedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.SUICUNE_PEDESTAL_BE, pos, state);
    }

    @Override
    public boolean handleSpecialAction(class_1657 player, class_1799 stack) {
        // Passes the treat item to match, the display name, an effect callback, two message
        // prefixes and two colours; summonOnce decides how each is used.
        return summonOnce(player, stack, ModItems.SUICUNE_TREAT, "Suicune", LegendaryEffects::spawnSuicuneEffect,
                "A pure north wind blows! ", "A crystal-clear north wind howls! ", class_124.field_1075, class_124.field_1078);
    }
}
