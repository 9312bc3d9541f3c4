/** Stand-in for Minecraft 1.21.1 client.render.entity.feature.FeatureRendererContext (intermediary class_3883). */
package net.minecraft;

public interface class_3883<T extends class_1297, M> {
    default class_2960 method_3931(class_1297 p0) { return null; } // getTexture
}
