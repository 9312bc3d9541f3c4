/** Stand-in for Minecraft 1.21.1 DustParticleEffect (intermediary class_2390). */
package net.minecraft;

import org.joml.Vector3f;

public class class_2390 implements class_2394 {
    private final Vector3f color;
    private final float scale;

    public class_2390(Vector3f color, float scale) { this.color = new Vector3f(color); this.scale = Math.max(0.01f, Math.min(4.0f, scale)); }

    @Override public class_2396<class_2390> method_10295() { return class_2398.field_11212; } // getType
    public Vector3f getColor() { return new Vector3f(color); }
    public float getScale() { return scale; }
}
