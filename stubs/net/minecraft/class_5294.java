/** Stand-in for Minecraft 1.21.1 DimensionEffects (intermediary class_5294). */
package net.minecraft;

public abstract class class_5294 {
    public final float cloudsHeight;
    public final boolean alternateSkyColor;
    public final class_5401 skyType;
    public final boolean brightenLighting;
    public final boolean darkened;

    public class_5294(float cloudsHeight, boolean alternateSkyColor, class_5401 skyType, boolean brightenLighting, boolean darkened) {
        this.cloudsHeight = cloudsHeight; this.alternateSkyColor = alternateSkyColor; this.skyType = skyType;
        this.brightenLighting = brightenLighting; this.darkened = darkened;
    }

    public abstract class_243 method_28112(class_243 color, float sunHeight); // adjustFogColor

    public abstract boolean method_28110(int camX, int camY); // useThickFog

    /** Stand-in for DimensionEffects.SkyType. */
    public static enum class_5401 {
        /**
         * Only NONE here; Minecraft's SkyType also has NORMAL and END.
         */
        field_25639 /* NONE */;
    }
}
