/**
 * Stand-in for Minecraft 1.21.1 SpriteBillboardParticle (intermediary class_4003): a billboard particle showing one sprite.
 * Sprites (class_1058) have no stand-in, so a sprite is held as its id (class_2960) and covers the whole square (u, v 0..1).
 */
package net.minecraft;

public abstract class class_4003 extends class_3940 {
    protected class_2960 field_17886; // sprite

    protected class_4003(class_638 world, double x, double y, double z) { super(world, x, y, z); }

    protected class_4003(class_638 world, double x, double y, double z, double vx, double vy, double vz) {
        super(world, x, y, z, vx, vy, vz);
    }

    protected void method_18141(class_2960 sprite) { field_17886 = sprite; } // setSprite(Sprite)

    /** A random sprite of the provider. */
    public void method_18140(class_4002 spriteProvider) { method_18141(spriteProvider.method_18139(field_3840)); } // setSprite(SpriteProvider)

    /** The provider's sprite for the current age (only while alive). */
    public void method_18142(class_4002 spriteProvider) { // setSpriteForAge
        if (!field_3843) method_18141(spriteProvider.method_18138(field_3866, field_3847));
    }

    /** Host: the sprite shown now, or null. */
    public class_2960 getSprite() { return field_17886; }

    @Override protected float method_18133() { return 0f; } // getMinU
    @Override protected float method_18134() { return 1f; } // getMaxU
    @Override protected float method_18135() { return 0f; } // getMinV
    @Override protected float method_18136() { return 1f; } // getMaxV
}
