/** Stand-in for Minecraft 1.21.1 client.render.entity.EntityRenderer (intermediary class_897). */
package net.minecraft;

public abstract class class_897<T extends class_1297> {
    public class_2960 method_3931(class_1297 p0) { return null; } // getTexture
    public void method_3936(class_1297 p0, float p1, float p2, class_4587 p3, class_4597 p4, int p5) {  } // render
}
