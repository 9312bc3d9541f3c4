/** Stand-in for Minecraft 1.21.1 scoreboard.ScoreHolder (intermediary class_9015). */
package net.minecraft;

public interface class_9015 {
    default class_2561 method_5476() { return null; } // getDisplayName
}
