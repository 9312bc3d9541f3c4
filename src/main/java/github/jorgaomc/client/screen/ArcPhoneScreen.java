/*
 * Phone-style launcher screen: on init it refreshes the client data cache and keeps, in
 * ALL_APP_ICONS order, the icons whose names are unlocked plus Wiki. The background pass draws the
 * outline and screen textures and lays the kept icons out in a four-column grid, writing each
 * position into the shared static AppIcon objects; tooltips and clicks read those stored
 * positions. A left click on an icon closes the phone and, after 150 ms on a daemon thread, runs
 * that app's action on the client thread, which opens another screen, sends a packet or opens the
 * Pokédex.
 */
package github.jorgaomc.client.screen;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.data.ClientPlayerDataCache;
import github.jorgaomc.data.PlayerAppData;
import github.jorgaomc.network.EnderChestOpenPacket;
import github.jorgaomc.network.HealPacket;
import github.jorgaomc.network.KeyItemsOpenPacket;
import github.jorgaomc.network.PCOpenPacket;
import github.jorgaomc.screen.ArcPhoneScreenHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.class_156;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_465;

public class ArcPhoneScreen extends class_465<ArcPhoneScreenHandler> {

    private static final class_2960 PHONE_OUTLINE = class_2960.method_60655("legendarymonuments",
        "textures/gui/arc_phone_outline.png");
    private static final class_2960 PHONE_SCREEN = class_2960.method_60655("legendarymonuments",
        "textures/gui/arc_phone_screen.png");
    /**
     * Icon sheet is one column of 48x48 tiles stacked vertically, where tile k belongs to
     * ALL_APP_ICONS[k]; with nine entries the sheet is 48 by 432.
     */
    private static final class_2960 APP_ICONS = class_2960.method_60655("legendarymonuments",
        "textures/gui/arc_phone_app_icons.png");

    // Dimensions
    private static final int SCREEN_WIDTH = 336;
    /**
     * These two sizes are both the container background size set in the constructor and the drawn
     * size of the screen texture, and all icon coordinates are measured from that texture's
     * top-left corner.
     */
    private static final int SCREEN_HEIGHT = 200;
    private static final int APP_ICON_SIZE = 48;
    /**
     * Added after centring the 700-wide outline, shifting it 81 px to the right of the screen
     * texture's centre.
     */
    private static final int OUTLINE_X_OFFSET = 81;
    private static final int OUTLINE_Y_OFFSET = 0;

    // App Icons Configuration
    private static final int LEFT_BAR_SPACE = 40;
    private static final int GAP_X = 20;
    private static final int GAP_Y = 8;
    private static final int TOP_PADDING = 20;
    private static final int LEFT_PADDING = 10;
    /**
     * With these values the column offsets are 50, 118, 186 and 254 (the last ending at 302 of
     * 336), and rows sit at 20, 76 and 132; the third row ends at 180 of 200, enough room for all
     * nine icons.
     */
    private static final int APPS_PER_ROW = 4;

    // Define all possible app icons with their names
    private static final AppIcon[] ALL_APP_ICONS = {
        new AppIcon(0, 0, "Quests"), // 0
        new AppIcon(0, 0, "Legendary Tracking"), // 1
        new AppIcon(0, 0, "Key Items"), // 2
        new AppIcon(0, 0, "System Upgrades"), // 3
        new AppIcon(0, 0, "Wiki"), // 4
        new AppIcon(0, 0, "PC"), // 5
        new AppIcon(0, 0, "Pokédex"), // 6
        new AppIcon(0, 0, "Heal"), // 7
        new AppIcon(0, 0, "Ender Chest") // 8
    };

    // Filtered array of apps to display (only unlocked apps for current world)
    private AppIcon[] displayedApps = new AppIcon[0];

    /**
     * Position fields are relative to the screen texture and are rewritten on every background
     * draw; because the instances live in the static ALL_APP_ICONS array, the positions carry over
     * between openings of the screen.
     */
    private static class AppIcon {
        public int x, y;
        public final String name;

        public AppIcon(int x, int y, String name) {
            this.x = x;
            this.y = y;
            this.name = name;
        }
    }

    public ArcPhoneScreen(ArcPhoneScreenHandler handler, class_1661 inventory, class_2561 title) {
        // The title argument is ignored and replaced with empty text, and the background size is
        // fixed to the screen texture dimensions.
        super(handler, inventory, class_2561.method_43473());
        this.field_2792 = SCREEN_WIDTH;
        this.field_2779 = SCREEN_HEIGHT;
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        // With the empty title its width is 0, so the title x becomes 336 / 2 = 168; no label
        // appears either way because the label pass is overridden to draw nothing.
        this.field_25267 = (this.field_2792 - this.field_22793.method_27525(this.field_22785)) / 2;

        // Refresh unlocked apps when screen opens
        ClientPlayerDataCache.update();

        // Filter apps based on PlayerAppData for current world
        List<AppIcon> unlockedApps = new ArrayList<>();
        // Read after the update call so the unlocked set reflects the current world.
        PlayerAppData appData = ClientPlayerDataCache.getAppData();
        Set<String> playerUnlockedApps = appData.getUnlockedApps();

        // Filtering walks ALL_APP_ICONS in order, so grid order follows the array; names must
        // match exactly, accent included. Example: unlocked {"Heal", "PC"} yields Wiki, PC, Heal.
        for (AppIcon app : ALL_APP_ICONS) {
            // Filter by player's unlocked apps for current world; Wiki is always shown
            if (playerUnlockedApps.contains(app.name) || "Wiki".equals(app.name)) {
                unlockedApps.add(app);
            }
        }

        // Replaced on every init, so reopening or resizing rebuilds the list from fresh data.
        displayedApps = unlockedApps.toArray(new AppIcon[0]);

        LegendaryMonuments.LOGGER.info("ArcPhone showing {} unlocked apps for current world",
            displayedApps.length);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // Calculate positions
        int outlineWidth = 700; // The phone_outline.png image is 700x390 pixels
        int outlineHeight = 390;
        // Example for a 960x540 window: outline x = (960 - 700) / 2 + 81 = 211, outline y = 75;
        // screen x = 312, screen y = 170.
        int outlineX = (this.field_22789 - outlineWidth) / 2 + OUTLINE_X_OFFSET;
        int outlineY = (this.field_22790 - outlineHeight) / 2 + OUTLINE_Y_OFFSET;

        int screenX = (this.field_22789 - SCREEN_WIDTH) / 2;
        int screenY = (this.field_22790 - SCREEN_HEIGHT) / 2;

        // Enable blending for PNG transparency
        com.mojang.blaze3d.systems.RenderSystem.enableBlend();
        com.mojang.blaze3d.systems.RenderSystem.defaultBlendFunc();
        // Position-plus-texture shader used by the three blits below, with blending on so
        // transparent PNG pixels show what is underneath.
        com.mojang.blaze3d.systems.RenderSystem.setShader(
            net.minecraft.class_757::method_34542);

        // Draw the phone outline texture
        com.mojang.blaze3d.systems.RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        // The outline is drawn before the screen texture so the screen covers the outline where
        // they overlap.
        context.method_25290(
            PHONE_OUTLINE,
            outlineX, outlineY,
            0, 0,
            outlineWidth, outlineHeight,
            outlineWidth, outlineHeight
        );

        // Draw the phone screen texture
        context.method_25290(
            PHONE_SCREEN,
            screenX, screenY,
            0, 0,
            SCREEN_WIDTH, SCREEN_HEIGHT,
            SCREEN_WIDTH, SCREEN_HEIGHT
        );

        // Calculate positions for displayed apps (4 per row)
        for (int i = 0; i < displayedApps.length; i++) {
            AppIcon app = displayedApps[i];
            // Example: displayed index 5 gives row 1, col 1, so appX = 40 + 10 + 68 = 118 and appY
            // = 20 + 56 = 76.
            int row = i / APPS_PER_ROW;
            int col = i % APPS_PER_ROW;

            int appX = LEFT_BAR_SPACE + LEFT_PADDING + col * (APP_ICON_SIZE + GAP_X);
            int appY = TOP_PADDING + row * (APP_ICON_SIZE + GAP_Y);

            // Stored positions are what render and method_25402 hit-test against, so clicks match
            // the layout of the latest draw.
            app.x = appX;
            app.y = appY;

            // Find the index of this app in ALL_APP_ICONS to get the correct texture offset
            int textureIndex = 0;
            // The displayed index differs from the sheet index once apps are filtered out; the
            // name lookup recovers the sheet tile, for example Wiki shown first still uses tile 4
            // at v = 192. The default 0 only applies if no name matches, which cannot happen
            // because every displayed icon comes from this array.
            for (int j = 0; j < ALL_APP_ICONS.length; j++) {
                if (ALL_APP_ICONS[j].name.equals(app.name)) {
                    textureIndex = j;
                    break;
                }
            }

            // Draw the app icon from the texture sheet using the correct index
            context.method_25290(
                APP_ICONS,
                screenX + appX, screenY + appY,
                0, textureIndex * APP_ICON_SIZE,
                APP_ICON_SIZE, APP_ICON_SIZE,
                APP_ICON_SIZE, APP_ICON_SIZE * ALL_APP_ICONS.length
            );
        }

        // Turns blending back off after the blits so later draws in the frame start without it.
        com.mojang.blaze3d.systems.RenderSystem.disableBlend();
    }

    /**
     * super draws the background first, so the icon positions used below come from this same
     * frame.
     */
    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // Render in correct order: background first (drawn by super), then widgets, then tooltips
        super.method_25394(context, mouseX, mouseY, delta);

        // Draw tooltips last so they appear on top
        int screenX = (this.field_22789 - SCREEN_WIDTH) / 2;
        int screenY = (this.field_22790 - SCREEN_HEIGHT) / 2;
        for (AppIcon app : displayedApps) {
            // Icons are separated by positive gaps, so at most one tooltip appears per frame.
            if (isMouseOverApp(mouseX, mouseY, screenX + app.x, screenY + app.y)) {
                context.method_51438(this.field_22793, class_2561.method_30163(app.name), mouseX, mouseY);
            }
        }
    }

    /**
     * Left empty so neither the title nor the inventory label is drawn over the phone.
     */
    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        // Do nothing here - we don't want the default title and inventory labels
    }

    /**
     * Half-open bounds: x from appX up to but not including appX + 48, so neighbouring icons never
     * share an edge pixel.
     */
    private boolean isMouseOverApp(int mouseX, int mouseY, int appX, int appY) {
        return mouseX >= appX && mouseX < appX + APP_ICON_SIZE &&
               mouseY >= appY && mouseY < appY + APP_ICON_SIZE;
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // Only button 0 is handled here; the first icon hit consumes the click, and misses or
        // other buttons fall through to super. Coordinates are truncated to int before testing.
        if (button == 0) { // Left click
            // Check if click is on any app icon (using displayed apps)
            int screenX = (this.field_22789 - SCREEN_WIDTH) / 2;
            int screenY = (this.field_22790 - SCREEN_HEIGHT) / 2;

            for (int i = 0; i < displayedApps.length; i++) {
                AppIcon app = displayedApps[i];
                if (isMouseOverApp((int)mouseX, (int)mouseY, screenX + app.x, screenY + app.y)) {
                    handleAppClick(app.name);
                    return true;
                }
            }
        }
        return super.method_25402(mouseX, mouseY, button);
    }

    /**
     * Dispatches on the icon name. Each handled app closes the phone, then a daemon thread sleeps
     * 150 ms and hands the action to the client executor, so the delay never blocks the render
     * loop while screen changes and packets still run on the client thread. Quests is the only
     * shown name that reaches the final branch, which only logs and leaves the phone open.
     */
    private void handleAppClick(String appName) {
        if (appName.equals("Legendary Tracking")) {
            // Close the ArcPhone screen first, then open Legendary Tracking screen after a delay
            if (this.field_22787 != null) {
                method_25419(); // Close ArcPhone

                Thread delayThread = new Thread(() -> {
                    try {
                        Thread.sleep(150); // 150ms delay
                        this.field_22787.execute(() -> {
                            // The handler is built here with sync id 0 from the player's inventory
                            // rather than received from the server.
                            this.field_22787.method_1507(new LegendaryTrackingScreen(
                                new ArcPhoneScreenHandler(0, this.field_22787.field_1724.method_31548()),
                                this.field_22787.field_1724.method_31548(),
                                class_2561.method_30163("Legendary Tracking")
                            ));
                            LegendaryMonuments.LOGGER.info("Opening Legendary Tracking screen");
                        });
                    } catch (InterruptedException e) {
                        // On interruption the action is skipped and only an error is logged, and
                        // the phone stays closed.
                        LegendaryMonuments.LOGGER.error("Error while waiting to open Legendary Tracking", e);
                    }
                });
                // Daemon so a pending delay never keeps the JVM alive on shutdown.
                delayThread.setDaemon(true);
                delayThread.start();
            }
        } else if (appName.equals("System Upgrades")) {
            // Close the ArcPhone screen first, then open System Upgrades screen after a delay
            if (this.field_22787 != null) {
                method_25419(); // Close ArcPhone

                Thread delayThread = new Thread(() -> {
                    try {
                        Thread.sleep(150); // 150ms delay
                        this.field_22787.execute(() -> {
                            this.field_22787.method_1507(new SystemUpgradesScreen());
                            LegendaryMonuments.LOGGER.info("Opening System Upgrades screen");
                        });
                    } catch (InterruptedException e) {
                        LegendaryMonuments.LOGGER.error("Error while waiting to open System Upgrades", e);
                    }
                });
                delayThread.setDaemon(true);
                delayThread.start();
            }
        } else if (appName.equals("Key Items")) {
            // Open Key Items inventory
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                method_25419(); // Close ArcPhone

                Thread delayThread = new Thread(() -> {
                    try {
                        Thread.sleep(150); // 150ms delay
                        this.field_22787.execute(() -> {
                            // Send packet to server to open key items inventory for this player
                            KeyItemsOpenPacket.sendToServer();
                            LegendaryMonuments.LOGGER.info("Opening Key Items screen");
                        });
                    } catch (InterruptedException e) {
                        LegendaryMonuments.LOGGER.error("Error while waiting to open Key Items", e);
                    }
                });
                delayThread.setDaemon(true);
                delayThread.start();
            }
        } else if (appName.equals("PC")) {
            // Open PC storage for current player only
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                method_25419(); // Close ArcPhone

                Thread delayThread = new Thread(() -> {
                    try {
                        Thread.sleep(150); // 150ms delay
                        this.field_22787.execute(() -> {
                            // Send packet to server to open PC for this player
                            PCOpenPacket.sendToServer();
                            // The player name is read on the client thread when the task runs, not
                            // when the click happens.
                            LegendaryMonuments.LOGGER.info("Opening PC for player " + this.field_22787.field_1724.method_5477().getString());
                        });
                    } catch (InterruptedException e) {
                        LegendaryMonuments.LOGGER.error("Error while waiting to open PC", e);
                    }
                });
                delayThread.setDaemon(true);
                delayThread.start();
            }
        } else if (appName.equals("Pokédex")) {
            // Open Cobblemon Pokédex
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                method_25419(); // Close ArcPhone

                Thread delayThread = new Thread(() -> {
                    try {
                        Thread.sleep(150); // 150ms delay
                        this.field_22787.execute(() -> {
                            // Open Pokédex directly through client-side code
                            com.cobblemon.mod.common.api.storage.player.client.ClientPokedexManager clientPokedex =
                                com.cobblemon.mod.common.client.CobblemonClient.INSTANCE.getClientPokedexData();
                            // Without Pokédex data nothing opens and nothing is logged, even
                            // though the phone has already closed.
                            if (clientPokedex != null) {
                                com.cobblemon.mod.common.client.gui.pokedex.PokedexGUI.Companion.open(
                                    clientPokedex,
                                    com.cobblemon.mod.common.client.pokedex.PokedexType.WHITE,
                                    null,
                                    null
                                );
                                LegendaryMonuments.LOGGER.info("Opening Pokédex for player " +
                                    this.field_22787.field_1724.method_5477().getString());
                            }
                        });
                    } catch (InterruptedException e) {
                        LegendaryMonuments.LOGGER.error("Error while waiting to open Pokédex", e);
                    }
                });
                delayThread.setDaemon(true);
                delayThread.start();
            }
        } else if (appName.equals("Heal")) {
            // Heal all player's Pokemon
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                method_25419(); // Close ArcPhone

                Thread delayThread = new Thread(() -> {
                    try {
                        Thread.sleep(150); // 150ms delay
                        this.field_22787.execute(() -> {
                            // Send packet to server to heal all Pokemon for this player
                            HealPacket.sendToServer();
                            LegendaryMonuments.LOGGER.info("Healing Pokemon for player " + this.field_22787.field_1724.method_5477().getString());
                        });
                    } catch (InterruptedException e) {
                        LegendaryMonuments.LOGGER.error("Error while waiting to heal Pokemon", e);
                    }
                });
                delayThread.setDaemon(true);
                delayThread.start();
            }
        } else if (appName.equals("Ender Chest")) {
            // Open Ender Chest for current player
            if (this.field_22787 != null && this.field_22787.field_1724 != null) {
                method_25419(); // Close ArcPhone

                Thread delayThread = new Thread(() -> {
                    try {
                        Thread.sleep(150); // 150ms delay
                        this.field_22787.execute(() -> {
                            // Send packet to server to open Ender Chest for this player
                            EnderChestOpenPacket.sendToServer();
                            LegendaryMonuments.LOGGER.info("Opening Ender Chest for player " + this.field_22787.field_1724.method_5477().getString());
                        });
                    } catch (InterruptedException e) {
                        LegendaryMonuments.LOGGER.error("Error while waiting to open Ender Chest", e);
                    }
                });
                delayThread.setDaemon(true);
                delayThread.start();
            }
        } else if (appName.equals("Wiki")) {
            // Ask the player to confirm opening the wiki link after a delay
            if (this.field_22787 != null) {
                method_25419(); // Close ArcPhone

                // Captured by the lambdas below, so the same link is shown in the prompt, opened
                // and logged.
                final String WIKI_URL = "https://docs.example/mod-wiki";

                Thread delayThread = new Thread(() -> {
                    try {
                        Thread.sleep(150); // 150ms delay
                        this.field_22787.execute(() -> {
                            this.field_22787.method_1507(
                                new net.minecraft.class_407(confirmed -> {
                                    if (confirmed) {
                                        // The URL is handed to the operating system's opener only
                                        // when the player confirms.
                                        class_156.method_668().method_670(WIKI_URL);
                                    }
                                    // Runs for both answers, closing the prompt back to the game
                                    // rather than reopening the phone.
                                    this.field_22787.method_1507(null);
                                }, WIKI_URL, true)
                            );
                            LegendaryMonuments.LOGGER.info("Prompting to open Wiki link: " + WIKI_URL);
                        });
                    } catch (InterruptedException e) {
                        LegendaryMonuments.LOGGER.error("Error while waiting to open Wiki link", e);
                    }
                });
                delayThread.setDaemon(true);
                // Started last, after the screen has already closed and the runnable is fully
                // built.
                delayThread.start();
            }
        } else {
            // Placeholder for other apps (Quests, etc.)
            LegendaryMonuments.LOGGER.info("Clicked on app: " + appName);
            // TODO: Implement functionality for other apps
        }
    }
}
