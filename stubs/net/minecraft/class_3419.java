/** Stand-in for Minecraft 1.21.1 sound.SoundCategory (intermediary class_3419). */
package net.minecraft;

public enum class_3419 {
    field_15245 /* BLOCKS */, field_15248 /* PLAYERS */, field_15251 /* HOSTILE */, field_15254 /* NEUTRAL */, field_15256 /* AMBIENT */;
}
