/*
 * Builds the mod's creative tab on the running server and checks its order: the icon and first
 * items, the run of pauldrons ending with the hammer, the portal just before the sanctuary block,
 * and the shrine last. It also checks that every listed item is in the mod's namespace and that
 * two named items are left out.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_7699;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class CreativeTabTest extends GameTest {

    @Test
    void theModsTabListsItsItemsInTheOrderModItemsGives() {
        class_1761 tab = class_7923.field_44687.method_29107(ModItems.LEGENDARY_MONUMENTS_GROUP);
        // Fills the tab's stacks first, using a display context built from the server's
        // registries.
        tab.method_47306(new class_1761.class_8128(class_7699.method_45397(), true, server.method_30002().method_30349()));
        List<class_1792> items = tab.method_47313().stream().map(class_1799::method_7909).toList();

        assertEquals(ModItems.ARC_PHONE, tab.method_7747().method_7909());
        assertEquals(List.of(ModItems.ARC_PHONE, ModItems.LIGHTSTONE, ModItems.DARKSTONE), items.subList(0, 3));
        // indexOf gives -1 for a missing item, which makes the later subList or get throw rather
        // than fail an assertion.
        int steel = items.indexOf(ModItems.STEEL_PAULDRON);
        assertEquals(List.of(ModItems.STEEL_PAULDRON, ModItems.ELECTRIC_PAULDRON, ModItems.ICE_PAULDRON, ModItems.ROCK_PAULDRON,
                ModItems.DRAGON_PAULDRON, ModItems.TITAN_PAULDRON, ModItems.TITAN_HAMMER), items.subList(steel, steel + 7));
        int sanctuary = items.indexOf(ModBlocks.SANCTUARY_BLOCK.method_8389());
        assertEquals(ModItems.DISTORTION_PORTAL, items.get(sanctuary - 1));
        assertEquals(ModBlocks.GROUNDBLIGHT_SHRINE.method_8389(), items.get(items.size() - 1));
        assertTrue(items.contains(ModItems.GALARIAN_TORCH));
        assertTrue(items.stream().allMatch(item -> class_7923.field_41178.method_10221(item).method_12836().equals(LegendaryMonuments.MOD_ID)));
        assertFalse(items.contains(ModItems.HEROSWORD) || items.contains(ModItems.FRAGMENTED_RED_CHAIN));
    }
}
