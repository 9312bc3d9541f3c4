/** Stand-in for Minecraft 1.21.1 client.gui.screen.ingame.HandledScreens (intermediary class_3929). */
package net.minecraft;

public class class_3929 {
    public static void method_17542(class_3917 p0, class_3929.class_3930 p1) {  } // register
    public static interface class_3930<M extends class_1703, U extends class_437> {
    }
}
