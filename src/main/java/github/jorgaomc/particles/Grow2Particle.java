/*
 * Variant of Grow1Particle whose only difference is the scale of 0.8 passed to the shared
 * constructor. Its Factory hands over the sprite provider it was built with, so lifetime, fading
 * and sprite animation come unchanged from the parent.
 */
package github.jorgaomc.particles;

import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

/**
 * Burst particle of the Eternatus cocoon; behaves as Grow1Particle, drawn smaller.
 */
public class Grow2Particle extends Grow1Particle {

    protected Grow2Particle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ, class_4002 spriteProvider) {
        // A scale of 0.8, against the parent factory's 1.0 and Grow3's 0.6, makes this the middle
        // size of the three.
        super(world, x, y, z, velocityX, velocityY, velocityZ, spriteProvider, 0.8F);
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new Grow2Particle(world, x, y, z, velocityX, velocityY, velocityZ, spriteProvider);
        }
    }
}
