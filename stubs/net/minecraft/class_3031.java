/** Stand-in for Minecraft 1.21.1 world.gen.feature.Feature (intermediary class_3031). */
package net.minecraft;

public abstract class class_3031<FC extends class_3037> {
    public boolean method_13151(class_5821 p0) { return false; } // generate
}
