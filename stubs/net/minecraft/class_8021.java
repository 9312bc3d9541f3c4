/** Stand-in for Minecraft 1.21.1 client.gui.widget.Widget (intermediary class_8021). */
package net.minecraft;

public interface class_8021 {
    default int method_25364() { return 0; } // getHeight
    default int method_25368() { return 0; } // getWidth
    default int method_46426() { return 0; } // getX
    default int method_46427() { return 0; } // getY
}
