/** Stand-in for Minecraft 1.21.1 ButtonWidget (intermediary class_4185). */
package net.minecraft;

public class class_4185 extends class_339 {
    protected final class_4241 pressAction;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.pressAction = onPress;
    }

    public static class_7840 method_46430(class_2561 message, class_4241 onPress) { return new class_7840(message, onPress); } // builder

    /** Runs the press action (a click on an inactive button never gets here; a host may call this directly). */
    public void onPress() { pressAction.onPress(this); }

    @Override public void onClick(double mouseX, double mouseY) { onPress(); }

    /** Stand-in for ButtonWidget.PressAction. */
    @FunctionalInterface
    public static interface class_4241 {
        void onPress(class_4185 button);
    }

    /** Stand-in for ButtonWidget.Builder. */
    public static class class_7840 {
        private final class_2561 message;
        private final class_4241 onPress;
        private int x, y, width = 150, height = 20;

        public class_7840(class_2561 message, class_4241 onPress) { this.message = message; this.onPress = onPress; }

        public class_7840 method_46434(int x, int y, int width, int height) { // dimensions
            this.x = x; this.y = y; this.width = width; this.height = height;
            return this;
        }

        public class_4185 method_46431() { return new class_4185(x, y, width, height, message, onPress); } // build
    }
}
