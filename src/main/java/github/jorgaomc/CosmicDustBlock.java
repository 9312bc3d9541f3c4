package github.jorgaomc;

import github.jorgaomc.FootprintTracker.FootprintType;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;

/**
 * Cosmic dust on the ground, found like the footprints; fifty finds call Cosmog.
 */
public class CosmicDustBlock extends FootprintBlock {

    /**
     * Same settings as the plain footprints, plus luminance 7 so the dust gives off light.
     */
    public CosmicDustBlock() {
        super(FabricBlockSettings.create().strength(0.5f).nonOpaque().noCollision().luminance(7));
    }

    /**
     * This override is required, because the inherited lookup would count this block as TERRAKION.
     */
    @Override
    protected FootprintType getFootprintType() {
        return FootprintType.COSMIC_DUST;
    }
}
