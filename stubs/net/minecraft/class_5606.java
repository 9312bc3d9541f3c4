/** Stand-in for Minecraft 1.21.1 ModelPartBuilder (intermediary class_5606): the cuboids of one part. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_5606 {
    public final List<class_630.Cuboid> cuboids = new ArrayList<>();
    private int u, v;

    public static class_5606 method_32108() { return new class_5606(); } // create

    public class_5606 method_32101(int u, int v) { this.u = u; this.v = v; return this; } // uv

    public class_5606 method_32097(float x, float y, float z, float sizeX, float sizeY, float sizeZ) { // cuboid
        cuboids.add(new class_630.Cuboid(u, v, x, y, z, sizeX, sizeY, sizeZ));
        return this;
    }
}
