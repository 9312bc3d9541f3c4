/*
 * Grasswither shrine whose progress hooks use FirescourgeShrine.ShrineProgress under the
 * GRASSWITHER type, the same saved state and type that GrasswitherStake pulls add to.
 */
package github.jorgaomc.blocks.shrine;

import github.jorgaomc.blocks.ShrineBlock;

import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_4970;

public class GrasswitherShrine extends ShrineBlock {

    public GrasswitherShrine(class_4970.class_2251 settings) {
        super(settings, ShrineType.GRASSWITHER);
    }

    @Override
    protected int getPlayerProgress(class_1657 player) {
        return FirescourgeShrine.ShrineProgress.get(player, getShrineType());
    }

    @Override
    protected void setPlayerProgress(class_1657 player, int amount) {
        FirescourgeShrine.ShrineProgress.set(player, getShrineType(), amount);
    }

    @Override
    protected String getShrineTypeName() {
        return "Grasswither";
    }

    @Override
    protected void spawnPokemon(class_3218 world, class_2338 pos, class_1657 player) {
        // wochien is the species id in the spawn command; Wo-Chien appears only in the chat
        // message.
        FirescourgeShrine.ShrineProgress.spawn(world, pos, player, "wochien", "Wo-Chien");
    }
}
