/** Stand-in for Minecraft 1.21.1 Particle (intermediary class_703): a client-side particle that moves with its velocity and dies at its max age. */
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851; // world
    protected final class_5819 field_3840 = class_5819.method_43047(); // random
    protected double field_3858, field_3838, field_3856; // prevPosX, prevPosY, prevPosZ
    protected double field_3874, field_3854, field_3871; // x, y, z
    protected double field_3852, field_3869, field_3850; // velocityX, velocityY, velocityZ
    protected boolean field_3845; // onGround
    protected boolean field_3843; // dead
    protected int field_3866; // age
    protected int field_3847; // maxAge
    protected float field_3844; // gravityStrength
    protected float field_3861 = 1f, field_3842 = 1f, field_3859 = 1f, field_3841 = 1f; // red, green, blue, alpha
    protected float field_3839, field_3857; // angle, prevAngle
    protected float field_28786 = 0.98f; // velocityMultiplier

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        method_3063(x, y, z);
        field_3858 = x; field_3838 = y; field_3856 = z;
        field_3847 = (int) (4f / (field_3840.method_43057() * 0.9f + 0.1f));
    }

    /** The velocity is stored as given. */
    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        this(world, x, y, z);
        // Minecraft randomizes and rescales this velocity; the stub keeps it exact.
        method_34753(velocityX, velocityY, velocityZ);
    }

    /** Ages the particle (dead once the age reaches maxAge), applies gravity, moves it by its velocity and slows it. */
    public void method_3070() { // tick
        field_3858 = field_3874; field_3838 = field_3854; field_3856 = field_3871;
        if (field_3866++ >= field_3847) { method_3085(); return; }
        field_3869 -= 0.04 * field_3844;
        method_3069(field_3852, field_3869, field_3850);
        // Minecraft also slows on-ground particles horizontally by 0.7; nothing here sets
        // onGround.
        field_3852 *= field_28786; field_3869 *= field_28786; field_3850 *= field_28786;
    }

    /** Moves by the offset (no collision with the world). */
    public void method_3069(double dx, double dy, double dz) { method_3063(field_3874 + dx, field_3854 + dy, field_3871 + dz); } // move

    public void method_3063(double x, double y, double z) { field_3874 = x; field_3854 = y; field_3871 = z; } // setPos

    public void method_34753(double vx, double vy, double vz) { field_3852 = vx; field_3869 = vy; field_3850 = vz; } // setVelocity

    public void method_3084(float red, float green, float blue) { field_3861 = red; field_3842 = green; field_3859 = blue; } // setColor

    protected void method_3083(float alpha) { field_3841 = alpha; } // setAlpha

    public void method_3077(int maxAge) { field_3847 = maxAge; } // setMaxAge

    public int method_3068(float tickDelta) { // getBrightness
        int light = field_3851.method_22339(class_2338.method_49637(field_3874, field_3854, field_3871));
        return light << 20 | light << 4;
    }
    public int method_3082() { return field_3847; } // getMaxAge

    /**
     * The scale is ignored, while Minecraft resizes the bounding box by it.
     */
    public class_703 method_3087(float scale) { return this; } // scale

    public void method_3085() { field_3843 = true; } // markDead

    public boolean method_3086() { return !field_3843; } // isAlive

    public abstract void method_3074(class_4588 vertexConsumer, class_4184 camera, float tickDelta); // buildGeometry

    public abstract class_3999 method_18122(); // getType

    /** Host: current position. */
    public class_243 getPos() { return new class_243(field_3874, field_3854, field_3871); }

    /** Host: current velocity. */
    public class_243 getVelocity() { return new class_243(field_3852, field_3869, field_3850); }

    /** Host: age in ticks. */
    public int getAge() { return field_3866; }

    @Override public String toString() {
        return getClass().getSimpleName() + "[" + field_3874 + ", " + field_3854 + ", " + field_3871 + ", age " + field_3866 + "/" + field_3847 + "]";
    }
}
