/** Stand-in for Minecraft 1.21.1 ModelPart (intermediary class_630). */
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import org.joml.Matrix4f;
import org.joml.Vector4f;

/**
 * Draws a tree of boxes, each part pushing its pivot and rotation onto the matrix stack before its
 * cuboids and children.
 */
public final class class_630 {
    /** A box in pixels (1/16 block) with its texture offset. */
    public record Cuboid(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ) {}

    public float pivotX, pivotY, pivotZ, pitch, roll;
    public float field_3675; // yaw
    public boolean visible = true;
    public final List<Cuboid> cuboids;
    public final Map<String, class_630> children;

    public class_630(List<Cuboid> cuboids, Map<String, class_630> children) { this.cuboids = cuboids; this.children = children; }

    public void setTransform(class_5603 t) {
        pivotX = t.pivotX; pivotY = t.pivotY; pivotZ = t.pivotZ; pitch = t.pitch; field_3675 = t.yaw; roll = t.roll;
    }

    public class_630 method_32086(String name) { // getChild
        class_630 child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    /** Writes each visible cuboid as six quads (texture = the cuboid's texture offset), moved by the pivot and rotation of this part and its parents. */
    public void method_22699(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) { // render
        if (!visible) return;
        matrices.method_22903();
        matrices.method_46416(pivotX / 16f, pivotY / 16f, pivotZ / 16f);
        matrices.method_23760().method_23761().rotateZYX(roll, field_3675, pitch);
        Matrix4f m = matrices.method_23760().method_23761();
        for (Cuboid c : cuboids) {
            float[] xs = {c.x() / 16f, (c.x() + c.sizeX()) / 16f}, ys = {c.y() / 16f, (c.y() + c.sizeY()) / 16f},
                    zs = {c.z() / 16f, (c.z() + c.sizeZ()) / 16f};
            for (int axis = 0; axis < 3; axis++) for (int side = 0; side < 2; side++) for (int corner = 0; corner < 4; corner++) {
                int a = corner == 1 || corner == 2 ? 1 : 0, b = corner >= 2 ? 1 : 0;
                int[] idx = axis == 0 ? new int[] {side, a, b} : axis == 1 ? new int[] {a, side, b} : new int[] {a, b, side};
                Vector4f p = m.transform(new Vector4f(xs[idx[0]], ys[idx[1]], zs[idx[2]], 1f));
                // Only position and the cuboid's single texture offset are written per vertex;
                // light, overlay, color and normals are ignored here, unlike Minecraft.
                vertices.method_22912(p.x, p.y, p.z).method_22913(c.u(), c.v());
            }
        }
        for (class_630 child : children.values()) child.method_22699(matrices, vertices, light, overlay, color);
        matrices.method_22909();
    }
}
