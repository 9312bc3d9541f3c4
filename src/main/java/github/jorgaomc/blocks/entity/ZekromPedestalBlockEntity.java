/*
 * Zekrom pedestal built on the two-slot pedestal base. The constructor supplies the two items, a
 * summon key, and message prefixes and colours. The overridden hooks give the effect, the display
 * name and the reward.
 */
package github.jorgaomc.blocks.entity;

import github.jorgaomc.ModItems;
import github.jorgaomc.util.LegendaryEffects;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

public class ZekromPedestalBlockEntity extends DualPedestalBlockEntity {

    public ZekromPedestalBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntities.ZEKROM_PEDESTAL_BE, pos, state, ModItems.DARKSTONE, ModItems.IDEALS_BOTTLE, "zekromsummon",
                "The lightning of ideals strikes! ", "The lightning of ideals roars! ", class_124.field_1078, class_124.field_1063);
    }

    @Override
    protected void spawnEffects(class_3218 world, class_2338 pos) {
        // Uses the general spawnLegendaryEffect from LegendaryEffects rather than a
        // species-specific one like Suicune's.
        LegendaryEffects.spawnLegendaryEffect(world, pos);
    }

    @Override
    protected String getPokemonName() {
        return "Zekrom";
    }

    @Override
    protected void giveReward(class_1657 player) {
        class_1799 reward = new class_1799(ModItems.IDEALS_BOTTLE);
        // method_7394 returns false when the inventory cannot take the stack, so the bottle is
        // dropped at the player instead of being lost.
        if (!player.method_31548().method_7394(reward)) {
            player.method_7328(reward, false);
        }
        // The true flag sends the notice to the action bar instead of chat.
        player.method_7353(class_2561.method_43470("You received an Ideals Bottle!").method_27692(class_124.field_1078), true);
    }
}
