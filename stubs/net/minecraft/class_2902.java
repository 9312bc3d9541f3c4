/** Stand-in for Minecraft 1.21.1 world.Heightmap (intermediary class_2902). */
package net.minecraft;

public class class_2902 {
    public static enum class_2903 {
        ;
    }
}
