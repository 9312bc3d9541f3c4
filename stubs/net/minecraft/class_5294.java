/** Stand-in for Minecraft 1.21.1 client.render.DimensionEffects (intermediary class_5294). */
package net.minecraft;

public abstract class class_5294 {
    public boolean method_28110(int p0, int p1) { return false; } // useThickFog
    public class_243 method_28112(class_243 p0, float p1) { return null; } // adjustFogColor
    public static enum class_5401 {
        field_25639 /* NONE */;
    }
}
