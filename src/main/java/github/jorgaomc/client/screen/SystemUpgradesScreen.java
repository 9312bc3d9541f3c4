/*
 * Draws a phone-style menu of four upgrade apps and lets the player unlock one with a left click.
 * Every frame, drawScreenElements paints the outline and screen textures and places the apps two
 * per row. It also writes each app's position into its AppIcon and draws the icon, its label, a
 * check or cross from ClientPlayerDataCache, and the cost items from getCostStacks. The render
 * method then draws the title and tooltips from those stored positions, and click handling reads
 * the same positions. A successful unlock closes the screen and, half a second later, reuses the
 * main-hand item on the client thread.
 */
package github.jorgaomc.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.data.ClientPlayerDataCache;
import github.jorgaomc.data.PlayerAppData;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3417;
import net.minecraft.class_437;
import net.minecraft.class_757;
import net.minecraft.class_7923;

public class SystemUpgradesScreen extends class_437 {


    /**
     * Frame texture, drawn at 700×390 behind the phone screen.
     */
    private static final class_2960 PHONE_OUTLINE = class_2960.method_60655("legendarymonuments", "textures/gui/arc_phone_outline.png");
    private static final class_2960 PHONE_SCREEN = class_2960.method_60655("legendarymonuments", "textures/gui/arc_phone_app_screen.png");
    private static final class_2960 APP_ICONS = class_2960.method_60655("legendarymonuments", "textures/gui/arc_phone_app_icons.png");

    /**
     * Size of the phone screen texture, which is centered in the window and serves as the origin
     * for every app and cost position.
     */
    private static final int SCREEN_WIDTH = 330;
    private static final int SCREEN_HEIGHT = 194;
    private static final int APP_ICON_SIZE = 48;

    // --- Outline offsets ---
    private static final int OUTLINE_X_OFFSET = 81;
    private static final int OUTLINE_Y_OFFSET = 0;

    // --- Layout constants ---
    private static final int TOP_TITLE_SPACE = 40;          // space reserved above apps
    private static final int LEFT_PADDING = 60;             // x position for first column
    private static final int LEFT_PADDING_SECOND_COLUMN = 185; // x position for second column
    /**
     * Apps are placed with i / 2 for the row and i % 2 for the column. Index 3, for example, lands
     * in row 1, column 1.
     */
    private static final int APPS_PER_ROW = 2;
    private static final int GAP_Y = 30;        // vertical gap between rows
    private static final int TEXT_GAP = 8;      // space between icon bottom and text top

    /**
     * Starting positions are placeholders that drawScreenElements overwrites each frame; until the
     * first frame every app sits at (0, 0). The name is the key for the unlock checks and the
     * getCostStacks switch; the description is the label drawn under the icon.
     */
    private static final AppIcon[] UPGRADE_APPS = {
            new AppIcon(0, 0, "PC", "PC Upgrade"),
            new AppIcon(0, 0, "Pok\u00e9dex", "Pok\u00e9dex Upgrade"),
            new AppIcon(0, 0, "Heal", "Heal Upgrade"),
            new AppIcon(0, 0, "Ender Chest", "Ender Chest Upgrade")
    };


    public SystemUpgradesScreen() {
        // The same translation key is drawn again as the visible title in the render method.
        super(class_2561.method_43471("screen.legendarymonuments.system_upgrades"));
    }

    @Override
    protected void method_25426() {
        super.method_25426();
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Background first, then the phone and apps, then the title, so that later layers are
        // drawn over earlier ones.
        this.method_25420(context, mouseX, mouseY, delta);
        drawScreenElements(context, mouseX, mouseY, delta);
        // Title is centered horizontally, 22 pixels below the top of the phone screen.
        context.method_27534(this.field_22793,
                class_2561.method_43471("screen.legendarymonuments.system_upgrades"),
                this.field_22789 / 2, (this.field_22790 - SCREEN_HEIGHT) / 2 + 22, 0xFFFFFF);
        // tooltips: app name when hovering an app, item name when hovering a cost item
        int screenX = (this.field_22789 - SCREEN_WIDTH) / 2;
        int screenY = (this.field_22790 - SCREEN_HEIGHT) / 2;
        for (int i = 0; i < UPGRADE_APPS.length; i++) {
            AppIcon app = UPGRADE_APPS[i];
            int ax = screenX + app.x;
            int ay = screenY + app.y;
            // Relies on app.x and app.y having just been refreshed by drawScreenElements earlier
            // in this frame.
            boolean hover = isMouseOverApp(mouseX, mouseY, ax, ay);
            if (hover) {
                // show app name
                context.method_51438(this.field_22793, class_2561.method_30163(app.name), mouseX, mouseY);
            }

            // draw tooltip for costs if mouse hovers cost items
            List<class_1799> costs = getCostStacks(app.name);
            // Cost hit boxes have to match the drawing loop: a column 10 pixels right of the icon,
            // starting 4 pixels down, with 16-pixel items every 22 pixels. For an app at (60, 40)
            // the cost items sit at screen-relative (118, 44) and (118, 66).
            int baseX = ax + APP_ICON_SIZE + 10;
            int baseY = ay + 4;
            int cost_item_size = 16;
            for (int ci = 0; ci < costs.size(); ci++) {
                int ix = baseX;
                int iy = baseY + ci * (cost_item_size + 6);
                // Half-open test, so each 16-pixel item covers exactly 16 pixels in each
                // direction.
                if (mouseX >= ix && mouseX < ix + cost_item_size && mouseY >= iy && mouseY < iy + cost_item_size) {
                    class_1799 stack = costs.get(ci);
                    context.method_51438(this.field_22793, stack.method_7964(), mouseX, mouseY);
                }
            }
        }
    }

    private void drawScreenElements(class_332 context, int mouseX, int mouseY, float delta) {
        // The outline is drawn whole at its texture size, centered and then moved 81 pixels right.
        // In an 854-wide window that puts it at x = (854 − 700)/2 + 81 = 158, while the phone
        // screen starts at (854 − 330)/2 = 262.
        final int outlineWidth = 700;
        final int outlineHeight = 390;
        int outlineX = (this.field_22789 - outlineWidth) / 2 + OUTLINE_X_OFFSET;
        int outlineY = (this.field_22790 - outlineHeight) / 2 + OUTLINE_Y_OFFSET;
        int screenX = (this.field_22789 - SCREEN_WIDTH) / 2;
        int screenY = (this.field_22790 - SCREEN_HEIGHT) / 2;

        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

        // Draw the outline
        context.method_25290(PHONE_OUTLINE,
                outlineX, outlineY,
                0.0f, 0.0f,
                outlineWidth, outlineHeight,
                outlineWidth, outlineHeight);

        // Draw the screen
        RenderSystem.enableBlend();
        // Blending is on only while the phone screen texture is drawn.
        RenderSystem.defaultBlendFunc();

        context.method_25290(PHONE_SCREEN,
                screenX, screenY,
                0.0f, 0.0f,
                SCREEN_WIDTH, SCREEN_HEIGHT,
                SCREEN_WIDTH, SCREEN_HEIGHT);

        RenderSystem.disableBlend();

        // Draw app icons in two columns
        for (int i = 0; i < UPGRADE_APPS.length; i++) {
            AppIcon app = UPGRADE_APPS[i];

            int row = i / APPS_PER_ROW;
            int col = i % APPS_PER_ROW;

            int appX = (col == 0) ? LEFT_PADDING : LEFT_PADDING_SECOND_COLUMN;
            // Rows are 48 + 30 = 78 pixels apart, so app 2 (row 1, column 0) lands at (60, 118).
            // The icon sheet is 48 wide and nine icons tall, and app i uses icon row i + 5, so app
            // 3 reads from v = 384, the last row.
            int appY = TOP_TITLE_SPACE + row * (APP_ICON_SIZE + GAP_Y);

            // Store position for hover checking
            app.x = appX;
            // Positions are stored relative to the screen origin; hover and click code add the
            // current origin back.
            app.y = appY;

            // Draw the icon (upgrade icons start at row 5 of the icon sheet)
            context.method_25290(APP_ICONS,
                    screenX + appX, screenY + appY,
                    0.0f, (i + 5) * APP_ICON_SIZE,
                    APP_ICON_SIZE, APP_ICON_SIZE,
                    APP_ICON_SIZE, APP_ICON_SIZE * 9);

            // Draw description centered below icon
            context.method_27535(this.field_22793,
                    class_2561.method_30163(app.description),
                    screenX + appX + APP_ICON_SIZE / 2 - this.field_22793.method_1727(app.description) / 2,
                    screenY + appY + APP_ICON_SIZE + TEXT_GAP,
                    0xFFFFFF);

            // Check unlock status

            PlayerAppData appData = ClientPlayerDataCache.getAppData();
            // The unlock state is read from the client cache for every app in every frame, so the
            // check or cross follows the cache as soon as it changes.
            boolean isUnlocked = appData.isAppUnlocked(app.name);


            // Draw check or X symbol in bottom right corner
            if(isUnlocked) {
                // The mark is drawn 10 pixels in from the icon's bottom-right corner, with a
                // shadow.
                context.method_51433(this.field_22793, "\u2713",
                        screenX + appX + APP_ICON_SIZE - 10,
                        screenY + appY + APP_ICON_SIZE - 10,
                        0x55FF55, true);  // Bright green
            }
            else {
                context.method_51433(this.field_22793, "\u2717",
                        screenX + appX + APP_ICON_SIZE - 10,
                        screenY + appY + APP_ICON_SIZE - 10,
                        0xFF5555, true);  // Bright red
            }
            // Draw cost stacks: small item icons to the right of each app icon
            List<class_1799> costs = getCostStacks(app.name);
            // Cost items are stacked down a column beside the icon, with an "x" count label 4
            // pixels to the right of each item.
            int costBaseX = screenX + appX + APP_ICON_SIZE + 10;
            int costBaseY = screenY + appY + 4; // a bit down from top
            int cost_item_size = 16;
            for (int ci = 0; ci < costs.size(); ci++) {
                class_1799 stack = costs.get(ci);
                int ix = costBaseX;
                int iy = costBaseY + ci * (cost_item_size + 6);
                context.method_51427(stack, ix, iy);
                // text showing count
                String countText = "x" + stack.method_7947();
                context.method_25303(this.field_22793, countText, ix + cost_item_size + 4, iy + 4, 0xFFFFFF);
            }
        }
        RenderSystem.disableBlend();
    }

    /**
     * Takes absolute screen coordinates and tests a half-open 48×48 box.
     */
    private boolean isMouseOverApp(int mouseX, int mouseY, int appX, int appY) {
        return mouseX >= appX && mouseX < appX + APP_ICON_SIZE &&
                mouseY >= appY && mouseY < appY + APP_ICON_SIZE;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only the left button is handled here; other buttons, and left clicks outside every app,
        // go to the base class.
        if (button == 0) { // Left click
            int screenX = (this.field_22789 - SCREEN_WIDTH) / 2;
            int screenY = (this.field_22790 - SCREEN_HEIGHT) / 2;
            for (int i = 0; i < UPGRADE_APPS.length; i++) {
                AppIcon app = UPGRADE_APPS[i];
                // Mouse coordinates are truncated to whole pixels before the box test.
                if (isMouseOverApp((int) mouseX, (int) mouseY,
                        screenX + app.x, screenY + app.y)) {
                    // The first app under the cursor handles the click, and returning true stops
                    // anyone else from handling it.
                    handleAppClick(i);
                    return true;
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    /**
     * An already unlocked app only produces an overlay message and a log line. Otherwise unlockApp
     * is asked to unlock it for the client player, and only a true result leads to the chat
     * message, the sound, closing the screen and the delayed item use. A false result shows
     * nothing here.
     */
    private void handleAppClick(int appIndex) {
        AppIcon app = UPGRADE_APPS[appIndex];
        String appName = app.name;

        PlayerAppData appData = ClientPlayerDataCache.getAppData();

        if (appData.isAppUnlocked(appName)) {
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                this.field_22787.field_1724.method_7353(
                        class_2561.method_43469("message.legendarymonuments.app_already_unlocked", appName),
                        true
                );
            }
            LegendaryMonuments.LOGGER.info("App {} is already unlocked", appName);
        } else {
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                // Only runs when a client player exists; the cache's unlockApp decides whether the
                // unlock happens.
                boolean unlocked = appData.unlockApp(appName, this.field_22787.field_1724);
                if (unlocked) {
                    this.field_22787.field_1724.method_7353(
                            class_2561.method_43469("message.legendarymonuments.app_unlocked", appName),
                            false
                    );

                    // Play sound effect
                    this.field_22787.field_1724.method_5783(class_3417.field_14709, 1.0f, 1.0f);
                    LegendaryMonuments.LOGGER.info("Player {} unlocked app: {}",
                            this.field_22787.field_1724.method_5477().getString(), appName);
                    // The screen is closed before the delayed item use is scheduled.
                    this.method_25419();
                    // After a short delay, use the held item again on the client thread
                    Thread delayThread = new Thread(() -> {
                        // The wait runs on its own thread so the client thread is not blocked. The
                        // item use itself is handed back through execute so that it runs on the
                        // client thread.
                        try {
                            Thread.sleep(500);
                            this.field_22787.execute(() -> {
                                // Uses whatever stack is in the main hand when the task runs, in
                                // the current client world.
                                this.field_22787.field_1724.method_5998(class_1268.field_5808).method_7913(
                                        this.field_22787.field_1687,
                                        this.field_22787.field_1724,
                                        class_1268.field_5808
                                );
                            });
                        } catch (InterruptedException e) {
                            LegendaryMonuments.LOGGER.error("Error while waiting after app unlock", e);
                        }
                    });
                    // As a daemon thread it does not keep the JVM alive if the game exits during
                    // the wait.
                    delayThread.setDaemon(true);
                    delayThread.start();
                }
            }
        }
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        if (keyCode == 256) { // ESC
            this.method_25419();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    /**
     * Builds a new list on every call, and it is called twice per app per frame. Each list starts
     * with one cobblemon:upgrade item, followed by a single item chosen by app name; a name that
     * matches no case gets only the upgrade.
     */
    private List<class_1799> getCostStacks(String appName) {
        List<class_1799> list = new ArrayList<>();

        var upgrade = class_7923.field_41178.method_10223(class_2960.method_60655("cobblemon", "upgrade"));

        list.add(new class_1799(upgrade, 1));
        switch (appName) {
            case "Pok\u00e9dex" -> list.add(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("cobblemon", "pokedex_white")), 1));
            case "PC" -> list.add(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("cobblemon", "pc")), 1));
            // The Ender Chest cost comes straight from the vanilla item constants, not from a
            // registry lookup by id.
            case "Ender Chest" -> list.add(new class_1799(class_1802.field_8466, 1));
            case "Heal" -> list.add(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("cobblemon", "healing_machine")), 1));
            default -> {
            }
        }

        return list;
    }


    // Helper class for app data with position
    private static class AppIcon {
        /**
         * x and y are mutable and rewritten on every frame; name and description are fixed at
         * construction.
         */
        public int x, y;
        public final String name, description;

        public AppIcon(int x, int y, String name, String description) {
            this.x = x;
            this.y = y;
            this.name = name;
            this.description = description;
        }
    }
}
