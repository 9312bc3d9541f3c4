/*
 * Passes ModParticles.GALARIAN_FLAME and the given settings to the class_2555 constructor and adds
 * nothing else.
 */
package github.jorgaomc.blocks;

import github.jorgaomc.particles.ModParticles;

import net.minecraft.class_2555;
import net.minecraft.class_4970;

public class GalarianWallTorchBlock extends class_2555 {

    public GalarianWallTorchBlock(class_4970.class_2251 settings) {
        super(ModParticles.GALARIAN_FLAME, settings);
    }
}
