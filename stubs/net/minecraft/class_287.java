/** Stand-in for Minecraft 1.21.1 BufferBuilder (intermediary class_287): collects vertices until end(). */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_287 implements class_4588 {
    private final class_293.class_5596 drawMode;
    private final class_293 format;
    private final List<float[]> vertices = new ArrayList<>();
    private boolean building = true;

    public class_287(class_293.class_5596 drawMode, class_293 format) { this.drawMode = drawMode; this.format = format; }

    @Override public class_4588 method_22912(float x, float y, float z) { // vertex
        check();
        // UV stays 0 when texture() is not called, and the format is never consulted, unlike
        // Minecraft, which throws for a vertex missing an element of its format.
        vertices.add(new float[] {x, y, z, 0, 0});
        return this;
    }

    @Override public class_4588 method_22913(float u, float v) { // texture
        check();
        if (vertices.isEmpty()) throw new IllegalStateException("Not building a vertex");
        float[] last = vertices.get(vertices.size() - 1);
        last[3] = u; last[4] = v;
        return this;
    }

    /** Host: the vertices added so far (x, y, z, u, v). */
    public List<float[]> getVertices() { return vertices; }

    public class_9801 method_60800() { // end
        check();
        building = false;
        if (vertices.isEmpty()) throw new IllegalStateException("BufferBuilder was empty");
        return new class_9801(drawMode, format, vertices);
    }

    private void check() { if (!building) throw new IllegalStateException("Not building!"); }
}
