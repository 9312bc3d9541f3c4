/** Stand-in for Minecraft 1.21.1 client.render.VertexConsumer (intermediary class_4588). */
package net.minecraft;

public interface class_4588 {
    default class_4588 method_22912(float p0, float p1, float p2) { return null; } // vertex
    default class_4588 method_22913(float p0, float p1) { return null; } // texture
}
