/** Stand-in for Minecraft 1.21.1 block.BlockSetType (intermediary class_8177). */
package net.minecraft;

public class class_8177 {
    public static class_8177 field_42821; // STONE
    public static class_8177 field_42823; // OAK
}
