/** Stand-in for Minecraft 1.21.1 particle.DustParticleEffect (intermediary class_2390). */
package net.minecraft;

public class class_2390 implements class_2394 {
}
