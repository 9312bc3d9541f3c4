/** Stand-in for Minecraft 1.21.1 screen.Property (intermediary class_3915). */
package net.minecraft;

public class class_3915 {
    public void method_17404(int p0) {  } // set
}
