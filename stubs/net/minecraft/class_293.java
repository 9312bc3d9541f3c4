/** Stand-in for Minecraft 1.21.1 VertexFormat (intermediary class_293). */
package net.minecraft;

import java.util.List;

public class class_293 {
    public final String name;
    public final List<String> elements;

    public class_293(String name, String... elements) { this.name = name; this.elements = List.of(elements); }

    @Override public String toString() { return name + elements; }

    /** Stand-in for VertexFormat.DrawMode. */
    public static enum class_5596 {
        field_27382(4); // QUADS

        public final int verticesPerPrimitive;
        class_5596(int verticesPerPrimitive) { this.verticesPerPrimitive = verticesPerPrimitive; }
    }
}
