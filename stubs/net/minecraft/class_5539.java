/** Stand-in for Minecraft 1.21.1 HeightLimitView (intermediary class_5539): the vertical extent of a world. */
package net.minecraft;

public interface class_5539 {
    int method_31605(); // getHeight
    int method_31607(); // getBottomY

    default int method_31600() { return method_31607() + method_31605(); } // getTopY
    default boolean method_31606(class_2338 pos) { return method_31601(pos.method_10264()); } // isOutOfHeightLimit
    default boolean method_31601(int y) { return y < method_31607() || y >= method_31600(); } // isOutOfHeightLimit
}
