/** Stand-in for Minecraft 1.21.1 MinecraftClient (intermediary class_310): the one client, with its player, world and screen. */
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_310 {
    /** An 854x480 window at GUI scale 2. */
    public static final int WINDOW_WIDTH = 854, WINDOW_HEIGHT = 480, GUI_SCALE = 2;
    private static class_310 instance;

    public class_746 field_1724; // player
    public class_638 field_1687; // world
    public class_437 field_1755; // currentScreen
    public final class_327 field_1772 = new class_327(); // textRenderer
    private final class_918 itemRenderer = new class_918();
    private final class_1060 textureManager = new class_1060();
    /** Every screen set, in order (null entries are closes). */
    public final List<class_437> screenHistory = new ArrayList<>();

    /** The constructed client becomes the one getInstance returns. */
    public class_310() { instance = this; }

    public static synchronized class_310 method_1551() { // getInstance
        // This stub builds a client when none exists; Minecraft's getInstance only returns the
        // running one.
        if (instance == null) new class_310();
        return instance;
    }

    public class_918 method_1480() { return itemRenderer; } // getItemRenderer
    public class_1060 method_1531() { return textureManager; } // getTextureManager

    public int getScaledWidth() { return WINDOW_WIDTH / GUI_SCALE; }

    public int getScaledHeight() { return WINDOW_HEIGHT / GUI_SCALE; }

    /** Tells the old screen it was removed, then inits the new one at the scaled window size. */
    public void method_1507(class_437 screen) { // setScreen
        if (field_1755 != null && field_1755 != screen) field_1755.method_25432();
        field_1755 = screen;
        screenHistory.add(screen);
        if (screen != null) screen.init(this, getScaledWidth(), getScaledHeight());
    }

    /** Runs the task at once (the host has a single thread). */
    public void execute(Runnable task) { task.run(); }
}
