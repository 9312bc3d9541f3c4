/** Stand-in for Minecraft 1.21.1 VoxelShape (intermediary class_265): a union of boxes in block units. */
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_265 {
    private final List<class_238> boxes;

    class_265(List<class_238> boxes) { this.boxes = Collections.unmodifiableList(new ArrayList<>(boxes)); }

    public List<class_238> method_1090() { return boxes; } // getBoundingBoxes
    public boolean method_1110() { return boxes.isEmpty(); } // isEmpty

    public class_238 method_1107() { // getBoundingBox
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        double x1 = Double.MAX_VALUE, y1 = Double.MAX_VALUE, z1 = Double.MAX_VALUE, x2 = -Double.MAX_VALUE, y2 = -Double.MAX_VALUE, z2 = -Double.MAX_VALUE;
        for (class_238 b : boxes) {
            x1 = Math.min(x1, b.field_1323); y1 = Math.min(y1, b.field_1322); z1 = Math.min(z1, b.field_1321);
            x2 = Math.max(x2, b.field_1320); y2 = Math.max(y2, b.field_1325); z2 = Math.max(z2, b.field_1324);
        }
        return new class_238(x1, y1, z1, x2, y2, z2);
    }

    public class_265 method_1096(double dx, double dy, double dz) { // offset
        List<class_238> out = new ArrayList<>();
        for (class_238 b : boxes) out.add(b.method_989(dx, dy, dz));
        return new class_265(out);
    }

    /**
     * Shapes with equal box lists are equal here, unlike Minecraft's VoxelShape, which does not
     * override equals and so compares by identity.
     */
    @Override public boolean equals(Object o) { return o instanceof class_265 s && s.boxes.equals(boxes); }
    @Override public int hashCode() { return boxes.hashCode(); }
    @Override public String toString() { return "VoxelShape" + boxes; }
}
