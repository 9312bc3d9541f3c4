/** Stand-in for Minecraft 1.21.1 world.explosion.Explosion (intermediary class_1927). */
package net.minecraft;

public class class_1927 {
    public class_1937 field_9187; // world
    public double field_9189; // z
    public double field_9192; // y
    public double field_9195; // x
}
