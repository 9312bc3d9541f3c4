/*
 * Client particle that animates through its sprites. The constructor sets velocity, a damping of
 * 0.9, zeroes field_3844, and sets a random lifetime and the given scale. Each tick, method_3070
 * picks the sprite frame for the current age and lowers alpha. Grow2Particle and Grow3Particle
 * reuse all of this and change only the scale they pass in.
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
 * Burst particle of the Eternatus cocoon: a short-lived sprite that moves with its velocity, slows
 * down, animates through its sprites and fades out.
 */
public class Grow1Particle extends class_4003 {
    /**
     * Kept so that every tick can choose the frame that matches the current age.
     */
    private final class_4002 spriteProvider;

    protected Grow1Particle(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ,
                            class_4002 spriteProvider, float scale) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
        this.spriteProvider = spriteProvider;
        this.method_34753(velocityX, velocityY, velocityZ);
        this.field_28786 = 0.9F;
        this.field_3844 = 0.0F;
        // method_43048(20) yields 0 to 19, so the lifetime is 20 to 39 ticks.
        this.field_3847 = 20 + this.field_3840.method_43048(20);
        this.method_3087(scale);
        this.method_18142(spriteProvider);
    }

    @Override
    public void method_3070() {
        super.method_3070();
        // The frame and alpha are updated only if method_3086 still reports true after the super
        // tick has run.
        if (this.method_3086()) {
            this.method_18142(spriteProvider);
            // Alpha falls linearly with age: at age 10 of a 20-tick life it is 0.5, and it reaches
            // 0 at the end.
            this.method_3083(1.0F - (float) this.field_3866 / this.field_3847);
        }
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public int method_3068(float tickDelta) {
        return 0xF000F0;
    }

    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            // This factory always passes scale 1.0, the largest of the three variants.
            return new Grow1Particle(world, x, y, z, velocityX, velocityY, velocityZ, spriteProvider, 1.0F);
        }
    }
}
