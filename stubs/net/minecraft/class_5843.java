/** Stand-in for Minecraft 1.21.1 YOffset (intermediary class_5843): a fixed Y. */
package net.minecraft;

public class class_5843 {
    private final int y;

    private class_5843(int y) { this.y = y; }

    public static class_5843 method_33841(int y) { return new class_5843(y); } // fixed

    /**
     * Unlike Minecraft's YOffset, the Y needs no height context.
     */
    public int getY() { return y; }

    @Override
    public String toString() { return "YOffset[" + y + "]"; }
}
