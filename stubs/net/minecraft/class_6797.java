/** Stand-in for Minecraft 1.21.1 world.gen.placementmodifier.PlacementModifier (intermediary class_6797). */
package net.minecraft;

public abstract class class_6797 {
}
