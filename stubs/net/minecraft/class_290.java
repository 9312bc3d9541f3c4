/** Stand-in for Minecraft 1.21.1 client.render.VertexFormats (intermediary class_290). */
package net.minecraft;

public class class_290 {
    public static class_293 field_1585; // POSITION_TEXTURE
}
