/** Stand-in for Minecraft 1.21.1 DamageType (intermediary class_8110). */
package net.minecraft;

public record class_8110(String msgId, float exhaustion) { }
