/** Stand-in for Minecraft 1.21.1 world.gen.placementmodifier.SquarePlacementModifier (intermediary class_5450). */
package net.minecraft;

public class class_5450 {
    public static class_5450 method_39639() { return null; } // of
}
