/** Stand-in for Minecraft 1.21.1 entity.effect.StatusEffectInstance (intermediary class_1293). */
package net.minecraft;

public class class_1293 {
}
