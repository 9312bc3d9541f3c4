/** Stand-in for Minecraft 1.21.1 ItemRenderer (intermediary class_918): records the items it was asked to render. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public class class_918 {
    /** An item render call, with copies of the stack and of the position matrix at the time. */
    public record Rendered(class_1799 stack, class_811 mode, int light, int overlay, Matrix4f matrix, class_1937 world, int seed) {}

    public final List<Rendered> rendered = new ArrayList<>();

    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, // renderItem
            class_4597 vertexConsumers, class_1937 world, int seed) {
        if (stack.method_7960()) return;
        rendered.add(new Rendered(stack.method_7972(), mode, light, overlay, new Matrix4f(matrices.method_23760().method_23761()), world, seed));
    }
}
