/** Stand-in for Minecraft 1.21.1 client.render.Tessellator (intermediary class_289). */
package net.minecraft;

public class class_289 {
    public static class_289 method_1348() { return null; } // getInstance
    public class_287 method_60827(class_293.class_5596 p0, class_293 p1) { return null; } // begin
}
