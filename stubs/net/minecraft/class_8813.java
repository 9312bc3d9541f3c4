/** Stand-in for Minecraft 1.21.1 SaplingGenerator (intermediary class_8813): the named tree a sapling grows. */
package net.minecraft;

public record class_8813(String name) {
    public static final class_8813 field_46531 = new class_8813("oak"); // OAK
}
