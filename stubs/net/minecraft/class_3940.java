/** Stand-in for Minecraft 1.21.1 BillboardParticle (intermediary class_3940): a particle drawn as one square facing the camera. */
package net.minecraft;

public abstract class class_3940 extends class_703 {
    protected float field_17867; // scale (half the side, in blocks)

    protected class_3940(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
        field_17867 = 0.1f * (field_3840.method_43057() * 0.5f + 0.5f) * 2f;
    }

    protected class_3940(class_638 world, double x, double y, double z, double vx, double vy, double vz) {
        super(world, x, y, z, vx, vy, vz);
        field_17867 = 0.1f * (field_3840.method_43057() * 0.5f + 0.5f) * 2f;
    }

    public float method_18132(float tickDelta) { return field_17867; } // getSize

    @Override public class_703 method_3087(float scale) { field_17867 *= scale; return super.method_3087(scale); } // scale

    protected abstract float method_18133(); // getMinU
    protected abstract float method_18134(); // getMaxU
    protected abstract float method_18135(); // getMinV
    protected abstract float method_18136(); // getMaxV

    /** Writes the four corners of the square (in the x/y plane) around the position interpolated for tickDelta. */
    @Override public void method_3074(class_4588 vertices, class_4184 camera, float tickDelta) { // buildGeometry
        float x = (float) (field_3858 + (field_3874 - field_3858) * tickDelta), y = (float) (field_3838 + (field_3854 - field_3838) * tickDelta),
                z = (float) (field_3856 + (field_3871 - field_3856) * tickDelta), s = method_18132(tickDelta);
        // Camera ignored: the square stays flat in x/y, while Minecraft turns it to face the
        // camera.
        vertices.method_22912(x + s, y - s, z).method_22913(method_18134(), method_18136());
        vertices.method_22912(x + s, y + s, z).method_22913(method_18134(), method_18135());
        vertices.method_22912(x - s, y + s, z).method_22913(method_18133(), method_18135());
        vertices.method_22912(x - s, y - s, z).method_22913(method_18133(), method_18136());
    }
}
