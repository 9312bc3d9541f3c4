/** Stand-in for Minecraft 1.21.1 registry.tag.EntityTypeTags (intermediary class_3483). */
package net.minecraft;

public class class_3483 {
    public static class_3483 field_46232; // UNDEAD
    public static class_3483 field_48289; // ARTHROPOD
}
