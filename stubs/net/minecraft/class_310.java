/** Stand-in for Minecraft 1.21.1 client.MinecraftClient (intermediary class_310). */
package net.minecraft;

public class class_310 {
    public class_918 method_1480() { return null; } // getItemRenderer
    public void method_1507(class_437 p0) {  } // setScreen
    public static class_310 method_1551() { return null; } // getInstance
    public class_638 field_1687; // world
    public class_746 field_1724; // player
    public class_327 field_1772; // textRenderer
}
