/** Stand-in for Minecraft 1.21.1 VertexFormats (intermediary class_290). */
package net.minecraft;

public class class_290 {
    public static final class_293 field_1585 = new class_293("position_tex", "Position", "UV0"); // POSITION_TEXTURE
}
