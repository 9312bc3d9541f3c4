/** Stand-in for Minecraft 1.21.1 TrialSpawnerState (intermediary class_8967). */
package net.minecraft;

public enum class_8967 implements class_3542 {
    field_47383("inactive"), // INACTIVE
    field_47384("waiting_for_players"), // WAITING_FOR_PLAYERS
    field_47385("active"), // ACTIVE
    field_47386("waiting_for_reward_ejection"), // WAITING_FOR_REWARD_EJECTION
    field_47387("ejecting_reward"), // EJECTING_REWARD
    field_47388("cooldown"); // COOLDOWN

    private final String id;
    class_8967(String id) { this.id = id; }
    @Override public String method_15434() { return id; }
}
