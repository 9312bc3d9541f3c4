/** Stand-in for Minecraft 1.21.1 particle.BlockStateParticleEffect (intermediary class_2388). */
package net.minecraft;

public class class_2388 implements class_2394 {
}
