/** Stand-in for Minecraft 1.21.1 GameRenderer (intermediary class_757). */
package net.minecraft;

public class class_757 {
    private static final class_5944 POSITION_TEX = new class_5944("position_tex");

    public static class_5944 method_34542() { return POSITION_TEX; } // getPositionTexProgram
}
