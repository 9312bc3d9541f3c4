/** Stand-in for Minecraft 1.21.1 client.model.ModelPart (intermediary class_630). */
package net.minecraft;

public class class_630 {
    public void method_22699(class_4587 p0, class_4588 p1, int p2, int p3, int p4) {  } // render
    public class_630 method_32086(java.lang.String p0) { return null; } // getChild
    public float field_3675; // yaw
}
