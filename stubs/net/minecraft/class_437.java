/** Stand-in for Minecraft 1.21.1 client.gui.screen.Screen (intermediary class_437). */
package net.minecraft;

public abstract class class_437 {
    public void method_25419() {  } // close
    public void method_25420(class_332 p0, int p1, int p2, float p3) {  } // renderBackground
    public boolean method_25421() { return false; } // shouldPause
    public void method_25426() {  } // init
    public void method_25432() {  } // removed
    public class_364 method_37063(class_364 p0) { return null; } // addDrawableChild
    public class_2561 field_22785; // title
    public class_310 field_22787; // client
    public int field_22789; // width
    public int field_22790; // height
    public class_327 field_22793; // textRenderer
}
