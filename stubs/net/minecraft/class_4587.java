/** Stand-in for Minecraft 1.21.1 MatrixStack (intermediary class_4587). */
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private final Deque<class_4665> stack = new ArrayDeque<>();

    public class_4587() { stack.push(new class_4665(new Matrix4f())); }

    public void method_22903() { stack.push(new class_4665(new Matrix4f(stack.peek().position))); } // push

    public void method_22909() { // pop
        if (stack.size() == 1) throw new IllegalStateException("Pop without matching push");
        stack.pop();
    }

    /** Host: true when every push was popped. */
    public boolean isEmpty() { return stack.size() == 1; }

    public class_4665 method_23760() { return stack.peek(); } // peek

    public void method_22904(double x, double y, double z) { method_46416((float) x, (float) y, (float) z); } // translate

    public void method_46416(float x, float y, float z) { stack.peek().position.translate(x, y, z); } // translate

    public void method_22905(float x, float y, float z) { stack.peek().position.scale(x, y, z); } // scale

    public void method_22907(Quaternionf rotation) { stack.peek().position.rotate(rotation); } // multiply

    /** Stand-in for MatrixStack.Entry. */
    public static final class class_4665 {
        /**
         * Real MatrixStack entries also hold a normal matrix that scaling and rotation update.
         * This stub keeps only the position matrix, so normals are never tracked.
         */
        private final Matrix4f position;

        class_4665(Matrix4f position) { this.position = position; }

        public Matrix4f method_23761() { return position; } // getPositionMatrix
    }
}
