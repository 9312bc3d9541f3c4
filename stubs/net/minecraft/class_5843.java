/** Stand-in for Minecraft 1.21.1 world.gen.YOffset (intermediary class_5843). */
package net.minecraft;

public class class_5843 {
    public static class_5843 method_33841(int p0) { return null; } // fixed
}
