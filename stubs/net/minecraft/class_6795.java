/** Stand-in for Minecraft 1.21.1 world.gen.placementmodifier.HeightRangePlacementModifier (intermediary class_6795). */
package net.minecraft;

public class class_6795 {
    public static class_6795 method_39634(class_5843 p0, class_5843 p1) { return null; } // uniform
    public static class_6795 method_39637(class_5843 p0, class_5843 p1) { return null; } // trapezoid
}
