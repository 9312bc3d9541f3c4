/** Stand-in for Minecraft 1.21.1 client.render.VertexFormat (intermediary class_293). */
package net.minecraft;

public class class_293 {
    public static enum class_5596 {
        field_27382 /* QUADS */;
    }
}
