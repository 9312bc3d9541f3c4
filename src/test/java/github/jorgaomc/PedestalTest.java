/*
 * Checks the legendary pedestals on the shared game server. One use with the key must spawn the
 * Pokémon one block above the pedestal, send "<Name> appears!", play a sound there, spend the key
 * and give any reward. Dual pedestals need two items, each player gets one summon per pedestal,
 * the display pedestal renders and returns what it holds, and a config file can change the keys.
 * place moves a static x forward for every pedestal, so all pedestals in the class stand apart.
 * Because players and summons build up in one world, each check counts only what stands exactly
 * above its own pedestal. Chat, action-bar messages, sounds and rendered stacks are read from
 * lists that the objects record.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import github.jorgaomc.blocks.entity.BasePedestalBlockEntity;
import github.jorgaomc.config.PedestalConfig;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Locale;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1542;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4587;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_827;
import net.minecraft.class_918;
import net.minecraft.class_310;
import org.junit.jupiter.api.Test;

class PedestalTest extends GameTest {
    /**
     * Increased before each placement, so the first pedestal stands at x 1020 and each later one
     * 20 blocks further along.
     */
    private static int x = 1000;

    static class_2338 place(class_3222 player, class_2248 block) {
        class_2338 pos = new class_2338(x += 20, 64, 0);
        player.method_51469().method_8501(pos, block.method_9564());
        // Puts the player 2.5 blocks east of the block at z 0.5, close enough to use it.
        player.method_5814(pos.method_10263() + 2.5, 64, 0.5);
        return pos;
    }

    static void use(class_3222 player, class_2338 pos) {
        class_3218 world = player.method_51469();
        // Calls the block state's no-item use with a hit at the centre of the top face. The
        // pedestal reads the held item from the player's main hand.
        world.method_8320(pos).method_55781(world, player, new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5), class_2350.field_11036, pos, false));
    }

    static void hold(class_3222 player, class_1792 item, int count) {
        class_1661 inv = player.method_31548();
        // A count of 0 gives an empty stack, so item is ignored and may be null.
        inv.method_5447(inv.field_7545, count == 0 ? class_1799.field_8037 : new class_1799(item, count));
    }

    static boolean holdsNothing(class_2338 pos, class_3222 player) {
        return ((BasePedestalBlockEntity) player.method_51469().method_8321(pos)).method_5442();
    }

    /**
     * Sums matching stacks over every slot the inventory reports, not just the main list.
     */
    static int count(class_3222 player, class_1792 item) {
        int n = 0;
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 s = player.method_31548().method_5438(i);
            if (s.method_31574(item)) n += s.method_7947();
        }
        return n;
    }

    /** Fills every empty main slot with sticks. */
    static void fill(class_3222 player) {
        class_1661 inv = player.method_31548();
        // Only the main list is filled, with 64 of class_1802.field_8600 per slot, so an inserted
        // reward finds no free main slot.
        for (int i = 0; i < inv.field_7547.size(); i++) if (inv.method_5438(i).method_7960()) inv.method_5447(i, new class_1799(class_1802.field_8600, 64));
    }

    static long dropped(class_3222 player, class_1792 item) {
        // Counts dropped item entities, not items. One entity holding a stack of two counts as 1.
        return player.method_51469().getEntities().stream().filter(e -> e instanceof class_1542 d && d.method_6983().method_31574(item)).count();
    }

    static List<PokemonEntity> spawnedAbove(class_2338 pos) {
        // Needs exact block equality with the position above. A summon that has moved off that
        // block is not counted.
        return server.method_30002().getEntities().stream().filter(e -> e instanceof PokemonEntity && e.method_24515().equals(pos.method_10084()))
                .map(e -> (PokemonEntity) e).toList();
    }

    static String texts(List<class_2561> messages) {
        return String.join("|", messages.stream().map(class_2561::getString).toList());
    }

    private static void assertSummoned(class_3222 player, class_2338 pos, String name, class_1792 key, class_1792 reward) {
        List<PokemonEntity> spawned = spawnedAbove(pos);
        assertEquals(1, spawned.size(), name);
        // The display name maps to the species id by lowercasing it and dropping hyphens, so
        // "Ho-Oh" becomes "hooh".
        assertEquals(name.toLowerCase(Locale.ROOT).replace("-", ""), spawned.get(0).getPokemon().getSpecies().showdownId());
        assertTrue(texts(player.chatMessages).contains(name + " appears!"), texts(player.chatMessages));
        assertTrue(server.method_30002().sounds.stream().anyMatch(s -> class_2338.method_49637(s.x(), s.y(), s.z()).equals(pos.method_10084())), name + " effect");
        // The player held exactly one key, so 0 left means it was spent. Rows with a null reward
        // skip the reward check.
        assertEquals(0, count(player, key), name + " key spent");
        if (reward != null) assertEquals(1, count(player, reward), name + " reward");
    }

    @Test
    void singlePedestalsSummonTheirLegendaryWithTheKey() {
        // Columns: the pedestal block, the key held, the species name, and the reward or null. The
        // Latias pedestal appears twice because its two keys summon different species.
        Object[][] table = {
                {ModBlocks.DIALGA_PEDESTAL, ModItems.RED_CHAIN, "Dialga", ModItems.TIME_GLOBE},
                {ModBlocks.PALKIA_PEDESTAL, ModItems.RED_CHAIN, "Palkia", ModItems.SPACE_GLOBE},
                {ModBlocks.GIRATINA_PEDESTAL, ModItems.RED_CHAIN, "Giratina", ModItems.ANTIMATTER_GLOBE},
                {ModBlocks.MEW_PEDESTAL, ModItems.OLD_SEA_MAP, "Mew", ModItems.TUFT_OF_MEW_HAIR},
                {ModBlocks.LUGIA_PEDESTAL, ModItems.VORTEX_STONE, "Lugia", ModItems.LUGIA_KEY},
                {ModBlocks.HEATRAN_PEDESTAL, ModItems.MAGMA_STONE, "Heatran", null},
                {ModBlocks.ENTEI_PEDESTAL, ModItems.ENTEI_TREAT, "Entei", null},
                {ModBlocks.SUICUNE_PEDESTAL, ModItems.SUICUNE_TREAT, "Suicune", null},
                {ModBlocks.RAIKOU_PEDESTAL, ModItems.RAIKOU_TREAT, "Raikou", null},
                {ModBlocks.HO_OH_PEDESTAL, ModItems.RAINBOW_FEATHER, "Ho-Oh", null},
                {ModBlocks.LATIAS_PEDESTAL, ModItems.LATIAS_TREAT, "Latias", null},
                {ModBlocks.LATIAS_PEDESTAL, ModItems.LATIOS_TREAT, "Latios", null},
        };
        for (Object[] row : table) {
            // A fresh player with an empty hand for each row, so the counts of key and reward come
            // only from this row.
            class_3222 player = join(class_1934.field_9215, class_1799.field_8037);
            class_2338 pos = place(player, (class_2248) row[0]);
            hold(player, (class_1792) row[1], 1);
            use(player, pos);
            assertSummoned(player, pos, (String) row[2], (class_1792) row[1], (class_1792) row[3]);
        }
        // The first Lugia in the world's entity list must be holding SILVER_WING.
        assertEquals(ModItems.SILVER_WING, server.method_30002().getEntities().stream().filter(e -> e instanceof PokemonEntity p
                && p.getPokemon().getSpecies().showdownId().equals("lugia")).map(e -> ((PokemonEntity) e).getPokemon().heldItem().method_7909()).findFirst().orElseThrow());
    }

    @Test
    void aFullInventoryGetsTheRewardDropped() {
        class_3222 player = join(class_1934.field_9215, new class_1799(ModItems.VORTEX_STONE));
        fill(player);
        // The Vortex Stone from join is still in the selected slot when the pedestal is used,
        // while every other main slot is full. The Lugia Key must therefore come out as exactly
        // one dropped entity.
        class_2338 pos = place(player, ModBlocks.LUGIA_PEDESTAL);
        use(player, pos);
        assertEquals(1, spawnedAbove(pos).size());
        assertEquals(1, dropped(player, ModItems.LUGIA_KEY));
    }

    @Test
    void giratinaClearsTheRedAndBlackGlass() {
        class_3222 player = join(class_1934.field_9215, class_1799.field_8037);
        class_2338 pos = place(player, ModBlocks.GIRATINA_PEDESTAL);
        class_3218 world = player.method_51469();
        // Offsets from the pedestal: red glass at (10, 3, −20), black glass at (−30, 0, 49), plain
        // glass at (1, 0, 1), and red glass at z + 51. The clearing takes only red and black glass
        // and reaches 49 blocks but not 51.
        class_2338 red = pos.method_10069(10, 3, -20), black = pos.method_10069(-30, 0, 49), plain = pos.method_10069(1, 0, 1), far = pos.method_10069(0, 0, 51);
        world.method_8501(red, class_2246.field_10272.method_9564());
        world.method_8501(black, class_2246.field_9997.method_9564());
        world.method_8501(plain, class_2246.field_10033.method_9564());
        world.method_8501(far, class_2246.field_10272.method_9564());
        hold(player, ModItems.RED_CHAIN, 1);
        use(player, pos);
        assertEquals(1, spawnedAbove(pos).size());
        assertTrue(world.method_8320(red).method_26215());
        assertTrue(world.method_8320(black).method_26215());
        assertEquals(class_2246.field_10033, world.method_8320(plain).method_26204());
        assertEquals(class_2246.field_10272, world.method_8320(far).method_26204());
    }

    @Test
    void pedestalRefusesWrongItemsAndRepeatUsers() {
        class_3222 first = join(class_1934.field_9215, class_1799.field_8037);
        class_2338 pos = place(first, ModBlocks.DIALGA_PEDESTAL);
        // A wrong item is refused silently, with no summon and no chat.
        hold(first, class_1802.field_8600, 1);
        use(first, pos);
        assertTrue(spawnedAbove(pos).isEmpty());
        assertTrue(first.chatMessages.isEmpty());

        // With two chains, the second use is turned away with the action-bar message. It leaves
        // one summon and one globe, and the second chain stays with the player and is not kept by
        // the pedestal.
        hold(first, ModItems.RED_CHAIN, 2);
        use(first, pos);
        use(first, pos);
        assertEquals(1, spawnedAbove(pos).size());
        assertEquals(1, count(first, ModItems.TIME_GLOBE));
        assertTrue(texts(first.actionBarMessages).contains("This pedestal has already been used by you."));
        assertEquals(1, count(first, ModItems.RED_CHAIN));
        assertTrue(holdsNothing(pos, first));

        // The one-use rule is per player. A new player summons again at the same pedestal, so two
        // Pokémon now stand above it.
        class_3222 second = join(class_1934.field_9215, new class_1799(ModItems.RED_CHAIN));
        use(second, pos);
        assertEquals(2, spawnedAbove(pos).size());
        assertEquals(1, count(second, ModItems.TIME_GLOBE));
    }

    @Test
    void dualPedestalsTakeBothItemsThenSummon() {
        // Columns: the block, the second item, the first item, the species name, and the reward.
        // The first item is held first. In every row the reward is the first item coming back
        // after the summon.
        Object[][] table = {
                {ModBlocks.HOOPA_PEDESTAL, ModItems.TEMPLE_KEY, class_1802.field_8634, "Hoopa", class_1802.field_8634},
                {ModBlocks.ZACIAN_PEDESTAL, class_1802.field_8288, class_1802.field_8371, "Zacian", class_1802.field_8371},
                {ModBlocks.ZAMAZENTA_PEDESTAL, class_1802.field_8288, class_1802.field_8255, "Zamazenta", class_1802.field_8255},
                {ModBlocks.RESHIRAM_PEDESTAL, ModItems.LIGHTSTONE, ModItems.TRUTH_BOTTLE, "Reshiram", ModItems.TRUTH_BOTTLE},
                {ModBlocks.ZEKROM_PEDESTAL, ModItems.DARKSTONE, ModItems.IDEALS_BOTTLE, "Zekrom", ModItems.IDEALS_BOTTLE},
                {ModBlocks.KYUREM_PEDESTAL, ModItems.TRUTH_BOTTLE, ModItems.IDEALS_BOTTLE, "Kyurem", ModItems.IDEALS_BOTTLE},
        };
        for (Object[] row : table) {
            class_3222 player = join(class_1934.field_9215, class_1799.field_8037);
            class_2338 pos = place(player, (class_2248) row[0]);
            hold(player, (class_1792) row[2], 1);
            use(player, pos);
            // The first item alone is taken but summons nothing.
            assertEquals(0, count(player, (class_1792) row[2]));
            assertTrue(spawnedAbove(pos).isEmpty());
            hold(player, (class_1792) row[1], 1);
            use(player, pos);
            List<PokemonEntity> spawned = spawnedAbove(pos);
            assertEquals(1, spawned.size(), (String) row[3]);
            // None of these names contains a hyphen, so lowercasing alone gives the species id.
            assertEquals(((String) row[3]).toLowerCase(Locale.ROOT), spawned.get(0).getPokemon().getSpecies().showdownId());
            assertTrue(texts(player.chatMessages).contains(row[3] + " appears!"));
            assertEquals(1, count(player, (class_1792) row[4]), row[3] + " reward");
        }
    }

    @Test
    void dualPedestalNeedsItsOwnItemsAndOneSummonPerPlayer() {
        class_3222 player = join(class_1934.field_9215, class_1799.field_8037);
        class_2338 pos = place(player, ModBlocks.RESHIRAM_PEDESTAL);
        // A stick followed by a Truth Bottle summons nothing and sends no chat.
        hold(player, class_1802.field_8600, 1);
        use(player, pos);
        hold(player, ModItems.TRUTH_BOTTLE, 1);
        use(player, pos);
        assertTrue(spawnedAbove(pos).isEmpty());
        assertTrue(player.chatMessages.isEmpty());

        // An empty-handed use gives the stick back to the player.
        hold(player, null, 0);
        use(player, pos);
        assertEquals(1, count(player, class_1802.field_8600));
        hold(player, ModItems.LIGHTSTONE, 1);
        use(player, pos);
        assertEquals(1, spawnedAbove(pos).size());

        // After the summon, the pedestal no longer takes the Truth Bottle, which stays in hand.
        // The Lightstone is refused with the action-bar message, stays with the player, and the
        // pedestal ends up empty.
        hold(player, ModItems.TRUTH_BOTTLE, 1);
        use(player, pos);
        assertTrue(player.method_6047().method_31574(ModItems.TRUTH_BOTTLE));
        hold(player, ModItems.LIGHTSTONE, 1);
        use(player, pos);
        assertEquals(1, spawnedAbove(pos).size());
        assertTrue(texts(player.actionBarMessages).contains("This pedestal has already been used by you."));
        assertEquals(1, count(player, ModItems.LIGHTSTONE));
        assertTrue(holdsNothing(pos, player));
    }

    @Test
    void displayPedestalShowsWhatItHoldsAndHandsItBack() {
        class_3222 player = join(class_1934.field_9215, new class_1799(class_1802.field_8477, 3));
        class_2338 pos = place(player, ModBlocks.PEDESTAL);
        class_918 items = class_310.method_1551().method_1480();
        // Builds the pedestal's block-entity renderer with the recording item renderer, so each
        // stack it draws can be counted.
        class_827<net.minecraft.class_2586> renderer = class_5616.create(player.method_51469().method_8321(pos).method_11017(), new class_5614.class_5615(items));

        // Using the pedestal with three diamonds in hand takes exactly one, leaving 2.
        use(player, pos);
        assertEquals(2, count(player, class_1802.field_8477));
        int before = items.rendered.size();
        // One render draws exactly one stack: the held item with count 1.
        renderer.method_3569(player.method_51469().method_8321(pos), 0, new class_4587(), null, 0, 0);
        assertEquals(before + 1, items.rendered.size());
        class_1799 drawn = items.rendered.get(before).stack();
        assertEquals(class_1802.field_8477, drawn.method_7909());
        assertEquals(1, drawn.method_7947());

        // Selects hotbar 1, which is empty, so the next use is empty-handed and the pedestal hands
        // the item back, bringing the count to 3. The following render draws nothing more.
        player.method_31548().field_7545 = 1;
        use(player, pos);
        assertEquals(3, count(player, class_1802.field_8477));
        renderer.method_3569(player.method_51469().method_8321(pos), 0, new class_4587(), null, 0, 0);
        assertEquals(before + 1, items.rendered.size());
    }

    @Test
    void configFileHoldsDefaultsAndItsValuesChangeTheKeys() throws Exception {
        Path file = FabricLoader.getInstance().getConfigDir().resolve("legendarymonuments_pedestals.json");
        // Deleting the file makes loadConfig write the defaults back out, and those defaults are
        // read here as text.
        Files.deleteIfExists(file);
        PedestalConfig.loadConfig();
        String defaults = Files.readString(file);
        assertTrue(defaults.contains("\"LUGIA_PEDESTAL_ITEM\": \"vortex_stone\""), defaults);
        assertTrue(defaults.contains("\"HEATRAN_PEDESTAL_ITEM\": \"magma_stone\""), defaults);
        assertTrue(defaults.contains("\"ZACIAN_PEDESTAL_FIRST_ITEM\": \"minecraft:totem_of_undying\""), defaults);
        try {
            // A file that names only the Heatran key is loaded, and the defaults are then written
            // straight back. The loaded values stay in memory, while the file on disk returns to
            // its defaults for later loads.
            Files.writeString(file, "{\"HEATRAN_PEDESTAL_ITEM\": \"minecraft:diamond\"}");
            PedestalConfig.loadConfig();
        } finally {
            Files.writeString(file, defaults);
        }
        try {
            class_3222 player = join(class_1934.field_9215, new class_1799(ModItems.MAGMA_STONE));
            class_2338 pos = place(player, ModBlocks.HEATRAN_PEDESTAL);
            // Under the loaded override, the Magma Stone is no longer accepted and the configured
            // item summons Heatran.
            use(player, pos);
            assertTrue(spawnedAbove(pos).isEmpty());
            hold(player, class_1802.field_8477, 1);
            use(player, pos);
            assertEquals("heatran", spawnedAbove(pos).get(0).getPokemon().getSpecies().showdownId());

            class_3222 other = join(class_1934.field_9215, new class_1799(ModItems.VORTEX_STONE));
            class_2338 lugia = place(other, ModBlocks.LUGIA_PEDESTAL);
            // The Lugia key is absent from the override file, yet the Lugia pedestal still works
            // with its default key.
            use(other, lugia);
            assertEquals(1, spawnedAbove(lugia).size());
        } finally {
            // Reloads the restored file so the tests that follow run with the default keys.
            PedestalConfig.loadConfig();
        }
    }
}
