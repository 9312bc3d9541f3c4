/** Stand-in for Minecraft 1.21.1 Element (intermediary class_364): a GUI element that takes input. */
package net.minecraft;

public interface class_364 {
    default boolean method_25402(double mouseX, double mouseY, int button) { return false; } // mouseClicked

    default boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) { return false; } // mouseScrolled

    default boolean method_25404(int keyCode, int scanCode, int modifiers) { return false; } // keyPressed
}
