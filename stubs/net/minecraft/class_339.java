/** Stand-in for Minecraft 1.21.1 client.gui.widget.ClickableWidget (intermediary class_339). */
package net.minecraft;

public class class_339 {
    public void method_25355(class_2561 p0) {  } // setMessage
    public boolean field_22763; // active
}
