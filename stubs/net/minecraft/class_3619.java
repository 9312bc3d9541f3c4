/** Stand-in for Minecraft 1.21.1 block.piston.PistonBehavior (intermediary class_3619). */
package net.minecraft;

public enum class_3619 {
    field_15971 /* DESTROY */;
}
