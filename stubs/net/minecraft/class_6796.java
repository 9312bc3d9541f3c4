/** Stand-in for Minecraft 1.21.1 world.gen.feature.PlacedFeature (intermediary class_6796). */
package net.minecraft;

public class class_6796 {
}
