/** Stand-in for Minecraft 1.21.1 ParticleType (intermediary class_2396). */
package net.minecraft;

public class class_2396<T extends class_2394> {
    private final boolean alwaysSpawn;

    public class_2396(boolean alwaysSpawn) { this.alwaysSpawn = alwaysSpawn; }

    public boolean method_10294() { return alwaysSpawn; } // shouldAlwaysSpawn
}
