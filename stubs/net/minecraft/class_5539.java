/** Stand-in for Minecraft 1.21.1 world.HeightLimitView (intermediary class_5539). */
package net.minecraft;

public interface class_5539 {
    default int method_31600() { return 0; } // getTopY
    default int method_31605() { return 0; } // getHeight
    default int method_31607() { return 0; } // getBottomY
}
