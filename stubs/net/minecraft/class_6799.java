/** Stand-in for Minecraft 1.21.1 world.gen.placementmodifier.RarityFilterPlacementModifier (intermediary class_6799). */
package net.minecraft;

public class class_6799 {
    public static class_6799 method_39659(int p0) { return null; } // of
}
