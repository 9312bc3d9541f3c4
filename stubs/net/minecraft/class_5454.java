/** Stand-in for Minecraft 1.21.1 world.TeleportTarget (intermediary class_5454). */
package net.minecraft;

public class class_5454 {
    public static class_5454.class_9823 field_52245; // NO_OP
    public static interface class_9823 {
    }
}
