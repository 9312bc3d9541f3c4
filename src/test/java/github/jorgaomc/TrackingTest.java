/*
 * Tests the legendary tracking screen against two spear pillar starts recorded in the overworld
 * before any test runs. Each test opens the screen from the phone, picks a structure from its
 * dropdown and redraws the screen frame by frame until the expected text appears. One test checks
 * that the nearer pillar is shown with its distance, and that clicking the pillar icon moves the
 * screen to the farther one. The other checks that the red chain is needed, and that it still
 * counts after being moved into the Key Items storage.
 */
package github.jorgaomc;

import static github.jorgaomc.PhoneTest.await;
import static github.jorgaomc.PhoneTest.click;
import static github.jorgaomc.PhoneTest.client;
import static github.jorgaomc.PhoneTest.count;
import static github.jorgaomc.PhoneTest.fresh;
import static github.jorgaomc.PhoneTest.give;
import static github.jorgaomc.PhoneTest.usePhone;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import github.jorgaomc.client.screen.KeyItemsScreenHandler;
import github.jorgaomc.client.screen.LegendaryTrackingScreen;
import java.util.List;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3222;
import net.minecraft.class_4185;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class TrackingTest extends GameTest {
    static final String NOT_FOUND = "Structure not found in range";

    @BeforeAll
    static void generateSpearPillars() {
        class_2960 pillar = class_2960.method_60655("legendarymonuments", "spear_pillar");
        // Two starts, at 40,64,20 and 3000,64,0, so the tests can tell the nearer pillar from the
        // farther one.
        server.method_30002().recordStructureStart(pillar, new class_2338(40, 64, 20));
        server.method_30002().recordStructureStart(pillar, new class_2338(3000, 64, 0));
    }

    static List<String> draw(LegendaryTrackingScreen screen) {
        class_332 drawn = new class_332();
        // Renders one frame with the mouse at -1,-1 and a partial tick of 0, and returns the
        // strings drawn in that frame.
        screen.method_25394(drawn, -1, -1, 0);
        return drawn.textStrings();
    }

    static LegendaryTrackingScreen track(String structure) {
        click(usePhone(), "Legendary Tracking");
        LegendaryTrackingScreen screen = await(LegendaryTrackingScreen.class);
        class_4185 dropdown = screen.buttons().get(0);
        // Clicks 2 px inside the dropdown button's top-left corner to open the list.
        screen.method_25402(dropdown.method_46426() + 2, dropdown.method_46427() + 2, 0);
        // Up to 30 rounds: render, look for the wanted row and click it, otherwise scroll down one
        // notch (vertical amount -1) at a point 30 px below the dropdown's top. A row lower than
        // 30 scrolls fails the test.
        for (int i = 0; i < 30; i++) {
            class_332 drawn = new class_332();
            screen.method_25394(drawn, -1, -1, 0);
            for (class_332.Text row : drawn.texts) {
                // Only text drawn below the dropdown's bottom edge (y plus height) counts as a
                // list row, so a match on the button's own label is skipped.
                if (row.text().equals(structure) && row.y() > dropdown.method_46427() + dropdown.method_25364()) {
                    screen.method_25402(row.x() + 2, row.y() + 2, 0);
                    return screen;
                }
            }
            screen.method_25401(dropdown.method_46426() + 2, dropdown.method_46427() + 30, 0, -1);
        }
        // fail throws, so this return is never reached; it only satisfies the generic return type.
        return fail("no row " + structure);
    }

    static List<String> until(LegendaryTrackingScreen screen, String text) {
        // The result can take several frames to appear, so this renders up to 100 frames and
        // returns the first frame's strings that contain the exact text.
        for (int frame = 0; frame < 100; frame++) {
            List<String> texts = draw(screen);
            if (texts.contains(text)) return texts;
        }
        return fail(text + " never drawn: " + draw(screen));
    }

    @Test
    void trackingFindsTheNearestPillarThenSkipsACompletedOne() {
        class_3222 player = fresh();
        give(player, new class_1799(ModItems.RED_CHAIN));
        LegendaryTrackingScreen screen = track("Spear Pillar");
        // Both strings are matched exactly as whole drawn lines.
        assertTrue(until(screen, "Coords: 40, 64, 20").contains("Distance: 78 blocks"));

        class_332 drawn = new class_332();
        screen.method_25394(drawn, -1, -1, 0);
        // Finds the drawn texture whose path ends with the spear pillar icon, then clicks 6 px
        // inside its top-left corner.
        class_332.Texture icon = drawn.textures.stream()
                .filter(t -> t.texture().method_12832().endsWith("structure_icons/spear_pillar.png")).findFirst().orElseThrow();
        screen.method_25402(icon.x() + 6, icon.y() + 6, 0);
        until(screen, "Coords: 3000, 64, 0");
    }

    @Test
    void trackingNeedsTheKeyItemInTheInventoryOrTheKeyItemStore() {
        class_3222 player = fresh();
        // Without the chain, the screen ends on NOT_FOUND together with a line starting "You don't
        // have".
        List<String> texts = until(track("Spear Pillar"), NOT_FOUND);
        assertTrue(texts.stream().anyMatch(t -> t.startsWith("You don't have")));

        give(player, new class_1799(ModItems.RED_CHAIN));
        click(usePhone(), "Key Items");
        await(() -> player.field_7512 instanceof KeyItemsScreenHandler);
        // Shift-clicks slot STORAGE_SIZE + 28 of the Key Items handler. The next assertions expect
        // that slot to hold the chain and the click to move it out of the player's inventory
        // count.
        player.field_7512.method_7593(KeyItemsScreenHandler.STORAGE_SIZE + 27 + 1, 0, class_1713.field_7794, player);
        // Closes the handler before tracking again.
        player.method_7346();
        assertEquals(0, count(player, ModItems.RED_CHAIN));
        until(track("Spear Pillar"), "Coords: 40, 64, 20");
    }
}
