/** Stand-in for Minecraft 1.21.1 world.gen.placementmodifier.CountPlacementModifier (intermediary class_6793). */
package net.minecraft;

public class class_6793 {
    public static class_6793 method_39623(int p0) { return null; } // of
}
