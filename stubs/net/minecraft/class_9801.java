/** Stand-in for Minecraft 1.21.1 BuiltBuffer (intermediary class_9801): the vertices a BufferBuilder ended with. */
package net.minecraft;

import java.util.List;

public class class_9801 {
    public final class_293.class_5596 drawMode;
    public final class_293 format;
    /** One entry per vertex: x, y, z, u, v. */
    public final List<float[]> vertices;

    public class_9801(class_293.class_5596 drawMode, class_293 format, List<float[]> vertices) {
        this.drawMode = drawMode; this.format = format; this.vertices = List.copyOf(vertices);
    }
}
