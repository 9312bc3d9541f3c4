/** Stand-in for Minecraft 1.21.1 MapState (intermediary class_22): a map's centre, scale, dimension and decorations by key. */
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_22 extends class_18 {
    /** MapDecoration: a marker drawn on the map. */
    public record Decoration(class_6880<class_9428> type, byte x, byte z, byte rotation, class_2561 name) {}

    public final int field_116; // centerX
    public final int field_115; // centerZ
    public final byte field_119; // scale
    public final class_5321<class_1937> field_118; // dimension
    final Map<String, Decoration> decorations = new LinkedHashMap<>();

    public class_22(int centerX, int centerZ, byte scale, class_5321<class_1937> dimension) {
        this.field_116 = centerX; this.field_115 = centerZ; this.field_119 = scale; this.field_118 = dimension;
    }

    public Iterable<Decoration> method_32373() { return decorations.values(); } // getDecorations
    public Map<String, Decoration> getDecorationsByKey() { return decorations; }
    public void method_32369(String key) { decorations.remove(key); } // removeDecoration

    /** Places the decoration at the world position, relative to the map centre and scale; positions off the map are clamped to its edge. */
    private void method_107(class_6880<class_9428> type, class_1936 world, String key, double x, double z, double rotation, class_2561 text) { // addDecoration
        int scale = 1 << field_119;
        float fx = (float) (x - field_116) / scale, fz = (float) (z - field_115) / scale;
        // Minecraft clamps only player markers, turning them into off-map types, and removes other
        // markers past ±63; this stub clamps every type.
        byte bx = (byte) (int) Math.max(-128, Math.min(127, fx * 2f + 0.5f));
        byte bz = (byte) (int) Math.max(-128, Math.min(127, fz * 2f + 0.5f));
        byte rot = (byte) (int) ((rotation + (rotation < 0 ? -8.0 : 8.0)) * 16.0 / 360.0);
        decorations.put(key, new Decoration(type, bx, bz, rot, text));
        method_80();
    }

    @Override public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10582("dimension", field_118.method_29177().toString());
        nbt.method_10569("xCenter", field_116);
        nbt.method_10569("zCenter", field_115);
        nbt.method_10569("scale", field_119);
        return nbt;
    }
}
