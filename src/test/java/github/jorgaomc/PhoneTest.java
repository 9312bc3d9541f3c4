/*
 * Tests the phone item in a running game world. Each test joins a fresh player holding the phone
 * and uses it to open the phone screen. It finds app icons by drawing the screen into recording
 * draw contexts and reading their hover tooltips, then clicks an icon and waits for the screen,
 * container or command that follows. Stacks given to a player go into both the server player's
 * inventory and the client player's. Unlocks and stored key items are checked again after the
 * player leaves and rejoins under the same name.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.cobblemon.mod.common.client.gui.pokedex.PokedexGUI;
import github.jorgaomc.client.screen.ArcPhoneScreen;
import github.jorgaomc.client.screen.KeyItemsScreen;
import github.jorgaomc.client.screen.KeyItemsScreenHandler;
import github.jorgaomc.client.screen.LegendaryTrackingScreen;
import github.jorgaomc.client.screen.SystemUpgradesScreen;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_26;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_407;
import net.minecraft.class_437;
import net.minecraft.class_7923;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class PhoneTest extends GameTest {
    /**
     * Tooltip names of the four apps that must be bought on the upgrades screen. DEX writes its
     * accented letter as a Unicode escape so it matches the tooltip key exactly.
     */
    static final String PC = "PC", DEX = "Pok\u00e9dex", HEAL = "Heal", ENDER = "Ender Chest";

    static class_310 client() {
        return class_310.method_1551();
    }

    /**
     * The name is "tphone-" plus the first 8 characters of a random UUID, so each call gets its
     * own name and its own saved per-player state.
     */
    static class_3222 fresh() {
        return rejoin("tphone-" + UUID.randomUUID().toString().substring(0, 8), new class_1799(ModItems.ARC_PHONE));
    }

    /**
     * Serves both first joins and rejoins of an existing name. The game mode is set before
     * anything is given.
     */
    static class_3222 rejoin(String name, class_1799 held) {
        class_3222 player = Launcher.join(server, name);
        player.field_13974.method_30118(class_1934.field_9215);
        give(player, held);
        return player;
    }

    /**
     * Each inventory gets its own copy from method_7972, so the two inserts never share one stack
     * object.
     */
    static void give(class_3222 player, class_1799... stacks) {
        for (class_1799 stack : stacks) {
            player.method_31548().method_7394(stack.method_7972());
            client().field_1724.method_31548().method_7394(stack.method_7972());
        }
    }

    static class_1792 cobblemon(String path) {
        return class_7923.field_41178.method_10223(class_2960.method_60655("cobblemon", path));
    }

    /**
     * Sums the counts of every matching stack in field_7547. For example, stacks of 3 and 1 of the
     * item give 4, and an item that is absent gives 0.
     */
    static int count(class_1657 player, class_1792 item) {
        return player.method_31548().field_7547.stream().filter(s -> s.method_31574(item)).mapToInt(class_1799::method_7947).sum();
    }

    /**
     * Uses the stack in the field_5808 hand against the client world, then casts whatever screen
     * is open. The cast throws if the use opened a different screen, and it yields null if no
     * screen opened.
     */
    static ArcPhoneScreen usePhone() {
        class_1799 held = client().field_1724.method_5998(class_1268.field_5808);
        held.method_7913(client().field_1687, client().field_1724, class_1268.field_5808);
        return (ArcPhoneScreen) client().field_1755;
    }

    /**
     * Polls every 10 ms and fails the test after 3000 ms, naming the screen open at that moment.
     * An interrupt is rethrown unchecked so the loop cannot keep spinning.
     */
    static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 3000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out, screen " + client().field_1755);
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }

    /**
     * Returns the open screen after a further 100 ms pause. The unchecked cast holds unless the
     * screen changes during that pause.
     */
    @SuppressWarnings("unchecked")
    static <T extends class_437> T await(Class<T> type) {
        await(() -> type.isInstance(client().field_1755));
        try { Thread.sleep(100); } catch (InterruptedException e) { throw new RuntimeException(e); }
        return (T) client().field_1755;
    }

    /** The app icons drawn on the screen, by the name their hover tooltip shows, at their centres. */
    static Map<String, int[]> apps(class_437 screen) {
        // The first draw puts the mouse at (-1, -1), away from every icon, only to collect the
        // drawn textures. Any texture exactly 48 by 48 counts as an app icon.
        class_332 drawn = new class_332();
        screen.method_25394(drawn, -1, -1, 0);
        Map<String, int[]> apps = new LinkedHashMap<>();
        for (class_332.Texture t : drawn.textures) {
            if (t.width() != 48 || t.height() != 48) continue;
            // An icon's centre is its top-left corner plus 24 on each axis. For example, a texture
            // at (100, 60) gives a centre of (124, 84).
            int[] at = {t.x() + 24, t.y() + 24};
            // Each icon is drawn again with the mouse on its centre, and any tooltip shown names
            // it. An icon with no tooltip is left out. LinkedHashMap keeps draw order, which the
            // first test compares as a list.
            class_332 hover = new class_332();
            screen.method_25394(hover, at[0], at[1], 0);
            hover.tooltips.forEach(tip -> apps.put(tip.text(), at));
        }
        return apps;
    }

    static void click(class_437 screen, String app) {
        // An app with no drawn icon gives a null position here, so the click throws a
        // NullPointerException instead of missing silently.
        int[] at = apps(screen).get(app);
        screen.method_25402(at[0], at[1], 0);
    }

    static String mark(class_437 screen, String app) {
        int[] at = apps(screen).get(app);
        class_332 drawn = new class_332();
        screen.method_25394(drawn, -1, -1, 0);
        // Takes the first text drawn within 24 pixels of the icon's centre on both axes, that is,
        // inside its 48x48 box. If no text is drawn there, it returns an empty string.
        return drawn.texts.stream().filter(t -> Math.abs(t.x() - at[0]) < 24 && Math.abs(t.y() - at[1]) < 24)
                .map(class_332.Text::text).findFirst().orElse("");
    }

    /**
     * Buys one app through the upgrades screen. It returns once the phone screen is back, which is
     * what a successful purchase leads to in the upgrade test.
     */
    static void unlock(String app) {
        click(usePhone(), "System Upgrades");
        click(await(SystemUpgradesScreen.class), app);
        await(ArcPhoneScreen.class);
    }

    @Test
    void phoneShowsTheUnlockedAppsAndOpensEach() {
        fresh();
        // A fresh phone shows exactly these four apps, in this order. The four apps in the
        // constants appear only after they are bought.
        assertEquals(List.of("Legendary Tracking", "Key Items", "System Upgrades", "Wiki"), List.copyOf(apps(usePhone()).keySet()));

        click(usePhone(), "Legendary Tracking");
        // Straight after the click no screen is open. The tracking screen only arrives later, so
        // it has to be awaited.
        assertNull(client().field_1755);
        await(LegendaryTrackingScreen.class);
        click(usePhone(), "System Upgrades");
        await(SystemUpgradesScreen.class);
        click(usePhone(), "Wiki");
        // The wiki app opens a link confirmation screen holding the wiki address.
        class_407 link = await(class_407.class);
        assertEquals("https://docs.example/mod-wiki", link.link);
        // Clicks 2 pixels inside the top-left corner of the second button, which closes the screen
        // and leaves none open.
        link.method_25402(link.buttons().get(1).method_46426() + 2, link.buttons().get(1).method_46427() + 2, 0);
        assertNull(client().field_1755);
    }

    @Test
    void keyItemsAppStoresOnlyKeyItemsAndKeepsThem() {
        class_3222 player = fresh();
        String name = player.method_5477().getString();
        class_1799 chain = new class_1799(ModItems.RED_CHAIN);
        chain.method_57379(class_9334.field_49631, class_2561.method_30163("Lucky Chain"));
        give(player, chain, new class_1799(class_1802.field_8477));
        click(usePhone(), "Key Items");
        await(KeyItemsScreen.class);
        KeyItemsScreenHandler handler = (KeyItemsScreenHandler) player.field_7512;
        // Handler slot index of the first hotbar slot: storage slots come first, then 27 main
        // inventory slots. For example, with 9 storage slots the hotbar would start at index 36.
        int hotbar = KeyItemsScreenHandler.STORAGE_SIZE + 27;

        // The phone fills hotbar slot 0, so the chain and the plain item sit in slots 1 and 2.
        // Quick-moving both must take away only the chain.
        handler.method_7593(hotbar + 1, 0, class_1713.field_7794, player);
        handler.method_7593(hotbar + 2, 0, class_1713.field_7794, player);
        assertEquals(0, count(player, ModItems.RED_CHAIN));
        assertEquals(1, count(player, class_1802.field_8477));
        // Picks the plain item up onto the cursor and clicks storage slot 5. The slot stays empty,
        // so storage refuses the item.
        handler.method_7593(hotbar + 2, 0, class_1713.field_7790, player);
        handler.method_7593(5, 0, class_1713.field_7790, player);
        assertTrue(handler.method_7611(5).method_7677().method_7960());
        // After closing, the player still has the refused item, so the cursor stack was not lost.
        player.method_7346();
        assertEquals(1, count(player, class_1802.field_8477));

        Launcher.leave(server, player);
        // The states are saved before the key items entry is dropped, so the rejoined player's
        // storage has to come from what was written.
        class_26 states = server.method_30002().method_17983();
        states.method_125();
        states.getLoadedStates().remove("legendarymonuments_key_items"); // read back from the save, as on the next start
        class_3222 back = rejoin(name, new class_1799(ModItems.ARC_PHONE));
        click(usePhone(), "Key Items");
        await(() -> back.field_7512 instanceof KeyItemsScreenHandler);
        // Quick-moving storage slot 0 gives back the chain, with its custom name intact.
        back.field_7512.method_7593(0, 0, class_1713.field_7794, back);
        assertEquals(1, count(back, ModItems.RED_CHAIN));
        assertTrue(back.method_31548().field_7547.stream().anyMatch(s -> s.method_7964().getString().equals("Lucky Chain")));
    }

    @Test
    void systemUpgradesUnlockAnAppForItsCostOnce() {
        class_3222 player = fresh();
        class_1657 local = client().field_1724;
        click(usePhone(), "System Upgrades");
        SystemUpgradesScreen upgrades = await(SystemUpgradesScreen.class);
        // Before purchase, the PC icon carries the not-owned mark.
        assertEquals("\u2717", mark(upgrades, PC));
        click(upgrades, PC);
        // Without the cost items, the click posts a missing-items action bar message and the
        // upgrades screen stays open.
        assertTrue(ShrineAndLockTest.last(local.actionBarMessages).contains("system_upgrades.missing_items"));
        assertSame(upgrades, client().field_1755);

        // The price is one cobblemon:upgrade and one cobblemon:pc. Paying removes both from the
        // client player's inventory and returns to the phone.
        give(player, new class_1799(cobblemon("upgrade")), new class_1799(cobblemon("pc")));
        click(upgrades, PC);
        assertTrue(ShrineAndLockTest.last(local.chatMessages).contains("app_unlocked"));
        assertEquals(0, count(local, cobblemon("upgrade")) + count(local, cobblemon("pc")));
        assertTrue(apps(await(ArcPhoneScreen.class)).containsKey(PC));

        give(player, new class_1799(cobblemon("upgrade")), new class_1799(cobblemon("pc")));
        click(usePhone(), "System Upgrades");
        upgrades = await(SystemUpgradesScreen.class);
        // Once owned, the mark switches. A second purchase is refused with an already-unlocked
        // message, and both items stay, so 2 remain.
        assertEquals("\u2713", mark(upgrades, PC));
        click(upgrades, PC);
        assertTrue(ShrineAndLockTest.last(local.actionBarMessages).contains("app_already_unlocked"));
        assertEquals(2, count(local, cobblemon("upgrade")) + count(local, cobblemon("pc")));

        // The unlock is kept for the player name across leaving and rejoining.
        String name = player.method_5477().getString();
        Launcher.leave(server, player);
        rejoin(name, new class_1799(ModItems.ARC_PHONE));
        assertTrue(apps(usePhone()).containsKey(PC));
    }

    @Test
    void unlockedAppsDoTheirAction() {
        class_3222 player = fresh();
        // Four upgrade items pay for the four apps. Each app also needs one matching item, and
        // field_8466 is the one for ENDER.
        give(player, new class_1799(cobblemon("upgrade"), 4), new class_1799(cobblemon("pc")), new class_1799(cobblemon("pokedex_white")),
                new class_1799(cobblemon("healing_machine")), new class_1799(class_1802.field_8466));
        // Each unlock waits for the phone screen before the next purchase starts, so the purchases
        // never overlap.
        for (String app : List.of(PC, DEX, HEAL, ENDER)) unlock(app);
        assertTrue(apps(usePhone()).keySet().containsAll(List.of(PC, DEX, HEAL, ENDER)));
        class_2170 commands = server.method_3734();

        click(usePhone(), PC);
        // PC and Heal are checked through the server's executed command list. PC must run "pc"
        // from the player's own source, and Heal must run "healpokemon" with the player's name.
        await(() -> commands.executed.stream().anyMatch(c -> c.command().equals("pc") && c.source().method_9228() == player));
        click(usePhone(), HEAL);
        await(() -> commands.executed.stream().anyMatch(c -> c.command().equals("healpokemon " + player.method_5477().getString())));
        click(usePhone(), ENDER);
        // ENDER opens a class_1707 handler whose inventory is the same object that the player's
        // method_7274 returns.
        await(() -> player.field_7512 instanceof class_1707);
        assertSame(player.method_7274(), ((class_1707) player.field_7512).method_7629());
        click(usePhone(), DEX);
        await(PokedexGUI.class);
    }
}
