/** Stand-in for Minecraft 1.21.1 block.enums.TrialSpawnerState (intermediary class_8967). */
package net.minecraft;

public enum class_8967 {
    field_47383 /* INACTIVE */, field_47384 /* WAITING_FOR_PLAYERS */, field_47385 /* ACTIVE */, field_47386 /* WAITING_FOR_REWARD_EJECTION */, field_47387 /* EJECTING_REWARD */, field_47388 /* COOLDOWN */;
}
