/*
 * Passes ModParticles.GALARIAN_FLAME and the given settings to the class_2527 constructor and adds
 * nothing else.
 */
package github.jorgaomc.blocks;

import github.jorgaomc.particles.ModParticles;

import net.minecraft.class_2527;
import net.minecraft.class_4970;

public class GalarianTorchBlock extends class_2527 {

    public GalarianTorchBlock(class_4970.class_2251 settings) {
        super(ModParticles.GALARIAN_FLAME, settings);
    }
}
