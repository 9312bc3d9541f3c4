/** Stand-in for Minecraft 1.21.1 FeatureRendererContext (intermediary class_3883). */
package net.minecraft;

public interface class_3883<T extends class_1297, M> {
    class_2960 method_3931(T entity); // getTexture
}
