/** Stand-in for Minecraft 1.21.1 VertexConsumer (intermediary class_4588). */
package net.minecraft;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z); // vertex

    class_4588 method_22913(float u, float v); // texture
}
