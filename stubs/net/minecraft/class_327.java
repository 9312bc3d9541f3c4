/** Stand-in for Minecraft 1.21.1 client.font.TextRenderer (intermediary class_327). */
package net.minecraft;

public class class_327 {
    public int method_1727(java.lang.String p0) { return 0; } // getWidth
    public int method_27525(class_5348 p0) { return 0; } // getWidth
}
