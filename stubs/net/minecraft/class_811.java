/** Stand-in for Minecraft 1.21.1 ModelTransformationMode (intermediary class_811). */
package net.minecraft;

public enum class_811 {
    field_4318 /* GROUND */, field_4319 /* FIXED */;
}
