/*
 * Client particle for the Galarian torches. The constructor sets damping, velocity, a small random
 * spawn offset and a random lifetime. method_18132 shrinks the drawn size as age approaches that
 * lifetime, and method_3068 returns a fixed light value. The nested Factory builds one particle
 * per spawn and picks its sprite from the provider it was given.
 */
package github.jorgaomc.particles;

import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Torch flame of the Galarian torches: a full-bright sprite that drifts with its velocity, slows
 * down and shrinks towards the end of its life, like the vanilla flame.
 */
public class GalarianFlameParticle extends class_4003 {

    protected GalarianFlameParticle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        // Damping factor of 0.96, so most of the speed is kept from one tick to the next.
        this.field_28786 = 0.96F;
        this.method_34753(velocityX, velocityY, velocityZ);
        // Each axis is shifted by the difference of two random draws times 0.05, so the spawn
        // point moves by less than 0.05 in either direction.
        this.method_3063(x + (this.field_3840.method_43057() - this.field_3840.method_43057()) * 0.05F,
                y + (this.field_3840.method_43057() - this.field_3840.method_43057()) * 0.05F,
                z + (this.field_3840.method_43057() - this.field_3840.method_43057()) * 0.05F);
        // Lifetime in ticks: with a random r in [0,1), 8/(0.8r+0.2) runs from 40 at r=0 down
        // towards 8, and adding 4 gives roughly 12 to 44 ticks.
        this.field_3847 = (int) (8.0 / (this.field_3840.method_43057() * 0.8 + 0.2)) + 4;
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }

    @Override
    public float method_18132(float tickDelta) {
        // progress runs from 0 to 1 over the lifetime, and the factor 1 - progress²/2 ends at half
        // size; for example, at progress 0.5 the factor is 0.875.
        float progress = (this.field_3866 + tickDelta) / this.field_3847;
        return this.field_17867 * (1.0F - progress * progress * 0.5F);
    }

    @Override
    public int method_3068(float tickDelta) {
        // Constant packed light value, so the surrounding light level never changes how bright it
        // looks.
        return 0xF000F0;
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            GalarianFlameParticle particle = new GalarianFlameParticle(world, x, y, z, velocityX, velocityY, velocityZ);
            particle.method_18140(spriteProvider);
            return particle;
        }
    }
}
