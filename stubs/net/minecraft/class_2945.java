/** Stand-in for Minecraft 1.21.1 entity.data.DataTracker (intermediary class_2945). */
package net.minecraft;

public class class_2945 {
    public static class class_9222 {
    }
}
