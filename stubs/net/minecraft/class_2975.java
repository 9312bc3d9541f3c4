/** Stand-in for Minecraft 1.21.1 world.gen.feature.ConfiguredFeature (intermediary class_2975). */
package net.minecraft;

public class class_2975<FC extends class_3037, F extends class_3031<FC>> {
}
