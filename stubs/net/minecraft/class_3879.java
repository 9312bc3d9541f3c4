/** Stand-in for Minecraft 1.21.1 client.model.Model (intermediary class_3879). */
package net.minecraft;

public abstract class class_3879 {
    public void method_2828(class_4587 p0, class_4588 p1, int p2, int p3, int p4) {  } // render
    public class_1921 method_23500(class_2960 p0) { return null; } // getLayer
}
