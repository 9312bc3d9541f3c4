/** Stand-in for Minecraft 1.21.1 component.DataComponentTypes (intermediary class_9334). */
package net.minecraft;

public class class_9334 {
    public static class_9334 field_49631; // CUSTOM_NAME
}
