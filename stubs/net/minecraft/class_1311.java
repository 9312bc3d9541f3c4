/** Stand-in for Minecraft 1.21.1 SpawnGroup (intermediary class_1311). */
package net.minecraft;

public enum class_1311 {
    field_6294("creature"), // CREATURE
    field_17715("misc"); // MISC

    private final String name;

    class_1311(String name) { this.name = name; }

    public String method_6133() { return name; } // getName
}
