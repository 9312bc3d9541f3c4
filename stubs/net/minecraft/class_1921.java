/** Stand-in for Minecraft 1.21.1 RenderLayer (intermediary class_1921). */
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only a name and texture, with no vertex format, shader or render state, so nothing can
 * draw through it.
 */
public class class_1921 {
    private static final class_1921 CUTOUT_MIPPED = new class_1921("cutout_mipped", null);
    private static final class_1921 CUTOUT = new class_1921("cutout", null);
    private static final class_1921 TRANSLUCENT = new class_1921("translucent", null);
    private static final Map<class_2960, class_1921> ENTITY_TRANSLUCENT = new HashMap<>();

    public final String name;
    /** The texture the layer draws with, or null for the block atlas layers. */
    public final class_2960 texture;

    protected class_1921(String name, class_2960 texture) { this.name = name; this.texture = texture; }

    public static class_1921 method_23579() { return CUTOUT_MIPPED; } // getCutoutMipped
    public static class_1921 method_23581() { return CUTOUT; } // getCutout
    public static class_1921 method_23583() { return TRANSLUCENT; } // getTranslucent

    public static synchronized class_1921 method_23580(class_2960 texture) { // getEntityTranslucent
        return ENTITY_TRANSLUCENT.computeIfAbsent(texture, t -> new class_1921("entity_translucent", t));
    }

    @Override public String toString() { return texture == null ? name : name + "[" + texture + "]"; }
}
