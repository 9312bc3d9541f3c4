/** Stand-in for Minecraft 1.21.1 ScoreHolder (intermediary class_9015). */
package net.minecraft;

public interface class_9015 {
    String method_5820(); // getNameForScoreboard
    default class_2561 method_5476() { return class_2561.method_43470(method_5820()); } // getDisplayName
}
