/** Stand-in for Minecraft 1.21.1 PistonBehavior (intermediary class_3619). */
package net.minecraft;

public enum class_3619 {
    field_15974, // NORMAL
    field_15971, // DESTROY
    field_15972, // BLOCK
    field_15975, // IGNORE
    field_15970; // PUSH_ONLY
}
