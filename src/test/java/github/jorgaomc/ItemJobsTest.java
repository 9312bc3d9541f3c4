/*
 * Checks the mod's item behaviour on the game server that the class shares: the Titan Hammer's hit
 * splash, area mining and charged quake, pauldron bonuses worn as trinkets, Red Chain wear and
 * anvil repair, and the Hero Sword and Shield with the fuel values. The helpers drive the same
 * server-side paths that player actions take. player joins a survival-mode player at a chosen x,
 * use runs the item-use dispatch, and release ends a held use after real ticks. The server and
 * world persist across tests, so each test works at its own x range (1000, 1500, 2000/2500, 3000+,
 * 3700, 3900) to keep mobs and blocks from the other tests out of its area effects.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.Trinket;
import dev.emi.trinkets.api.TrinketInventory;
import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1706;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1839;
import net.minecraft.class_1934;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3481;
import net.minecraft.class_5134;
import net.minecraft.class_747;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9334;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Items C1, C2, C3 and C8: Titan Hammer, pauldrons, Red Chain, Hero Sword and Shield, fuels. */
class ItemJobsTest extends GameTest {
    /**
     * Runs once before any test. The mining test's expectations depend on this tag content: the
     * deepslate corner gets broken and the glass corner is kept.
     */
    @BeforeAll
    static void vanillaPickaxeTag() {
        // Minecraft's own data pack: stone and deepslate are pickaxe blocks, glass is not.
        class_7923.field_41175.addToTag(class_3481.field_33715, class_2960.method_60656("stone"), class_2960.method_60656("deepslate"));
    }

    /**
     * Joins in game mode class_1934.field_9215 and moves the player to (x, 64, 0), so each test's
     * entities sit around its own x.
     */
    static class_3222 player(class_1799 held, double x) {
        class_3222 p = join(class_1934.field_9215, held);
        p.method_5814(x, 64, 0);
        return p;
    }

    /** ServerPlayerInteractionManager.interactItem: Fabric's UseItemCallback first, then the held item's use. */
    static class_1271<class_1799> use(class_3222 p) {
        // The Fabric callback gets the first say. Any result other than class_1269.field_5811 ends
        // the use there, and the item's own use never runs.
        class_1271<class_1799> r = UseItemCallback.EVENT.invoker().interact(p, p.method_37908(), class_1268.field_5808);
        if (r.method_5467() != class_1269.field_5811) return r;
        r = p.method_6047().method_7913(p.method_37908(), p, class_1268.field_5808);
        // Writes the returned stack back into the main hand, because the item's use may hand back
        // a different stack. Without this step, that change would never reach the inventory.
        p.method_6122(class_1268.field_5808, r.method_5466());
        return r;
    }

    /** LivingEntity.stopUsingItem after holding use for the given ticks. */
    static void release(class_3222 p, int heldTicks) {
        // Ticks first so that the hold really lasts heldTicks of game time, which is what the
        // charge and the cooldowns are measured against.
        Launcher.tick(server, heldTicks);
        // Captures the active stack before method_6021 stops the use.
        class_1799 s = p.method_6030();
        p.method_6021();
        // Passes the remaining use ticks as the stack's total use time minus the ticks held.
        // Holding for 45 ticks therefore reports 45 fewer than the full time, and the item derives
        // its charge from that.
        s.method_7930(p.method_37908(), p, s.method_7935(p) - heldTicks);
    }

    /**
     * Spawns a zubat Pokémon at (x, 64, z) and adds it to the world, to serve as a target whose
     * health and velocity the tests read.
     */
    static PokemonEntity mob(class_3218 w, double x, double z) {
        PokemonEntity e = new PokemonEntity(w, PokemonProperties.Companion.parse("zubat").create(), CobblemonEntities.POKEMON);
        e.method_5814(x, 64, z);
        w.method_8649(e);
        return e;
    }

    /**
     * Builds a fresh stack and reads component class_9334.field_49636, with null as the fallback.
     * It then walks the modifiers for slot class_9274.field_49217 and sums their values per
     * attribute id through merge. Two modifiers on one attribute therefore come out as one total,
     * and the map holds only the item's modifiers, not the player's base values.
     */
    static Map<String, Double> mainHandModifiers(class_1792 item) {
        Map<String, Double> m = new HashMap<>();
        new class_1799(item).method_58695(class_9334.field_49636, null).method_57482(class_9274.field_49217,
                (a, mod) -> m.merge(a.comp_349().toString(), mod.value(), Double::sum));
        return m;
    }

    @Test
    void titanHammerHitSplashesNearbyMobsOncePerCooldownAndMaySlow() {
        Map<String, Double> mods = mainHandModifiers(ModItems.TITAN_HAMMER);
        assertEquals(7.0, mods.get(class_5134.field_23721.comp_349().toString()));
        assertEquals(-3.0, mods.get(class_5134.field_23723.comp_349().toString()));
        assertEquals(2.0, mods.get(class_5134.field_23722.comp_349().toString()));

        // The player stands at 1000. target is 2 blocks away, near is 3.5 blocks away (1.5 from
        // target), and far is 8 blocks away (6 from target).
        class_3222 p = player(new class_1799(ModItems.TITAN_HAMMER), 1000);
        class_3218 w = p.method_51469();
        PokemonEntity target = mob(w, 1002, 0), near = mob(w, 1003.5, 0), far = mob(w, 1008, 0);
        float full = near.method_6032();
        // Calls the stack's hit hook directly, so no attack damage lands on target. Only the
        // splash shows, as 4 lost health and a push toward +x on near, while far, target and the
        // player stay at full health.
        p.method_6047().method_7979(target, p);
        assertEquals(full - 4, near.method_6032());
        assertTrue(near.method_18798().field_1352 > 0);
        assertEquals(full, far.method_6032());
        assertEquals(full, target.method_6032());
        assertEquals(full, p.method_6032());

        // Repeats the hit until target gets the effect, stopping after at most 60 tries. near
        // keeps exactly 4 lost health after all these hits, which shows the splash did not fire
        // again inside the cooldown. The effect itself must have amplifier 2.
        for (int i = 0; i < 60 && !target.method_6059(class_1294.field_5909); i++) p.method_6047().method_7979(target, p);
        assertEquals(full - 4, near.method_6032());
        assertEquals(2, target.method_6112(class_1294.field_5909).method_5578());
    }

    @Test
    void titanHammerMinesPickaxeBlocksInA3x3x3() {
        class_3222 p = player(new class_1799(ModItems.TITAN_HAMMER), 1500);
        class_3218 w = p.method_51469();
        class_2338 c = new class_2338(1500, 70, 0);
        // Fills a 5x3x3 block of class_2246.field_10340 from x-2 to x+2. Two corners of the inner
        // 3x3x3 are then swapped for glass and deepslate.
        for (int x = -2; x <= 2; x++) for (int y = -1; y <= 1; y++) for (int z = -1; z <= 1; z++)
            w.method_8501(c.method_10069(x, y, z), class_2246.field_10340.method_9564());
        w.method_8501(c.method_10069(1, 1, 1), class_2246.field_10033.method_9564());
        w.method_8501(c.method_10069(-1, -1, -1), class_2246.field_28888.method_9564());

        // Breaking the centre must clear the whole inner 3x3x3 except the glass corner. The x = ±2
        // columns, which lie outside the cube, stay intact.
        assertTrue(p.field_13974.method_14266(c));
        for (int x = -1; x <= 1; x++) for (int y = -1; y <= 1; y++) for (int z = -1; z <= 1; z++)
            if (!(x == 1 && y == 1 && z == 1)) assertTrue(w.method_8320(c.method_10069(x, y, z)).method_26215(), x + "," + y + "," + z);
        assertEquals(class_2246.field_10033, w.method_8320(c.method_10069(1, 1, 1)).method_26204());
        assertEquals(class_2246.field_10340, w.method_8320(c.method_10069(2, 0, 0)).method_26204());
        assertEquals(class_2246.field_10340, w.method_8320(c.method_10069(-2, 1, 1)).method_26204());
        // 27 cells minus the kept glass leaves 26 broken blocks, and the hammer takes one point of
        // damage for each.
        assertEquals(26, p.method_6047().method_7919());
    }

    @Test
    void titanHammerQuakeOnReleaseByChargeWithCooldown() {
        class_3222 p = player(new class_1799(ModItems.TITAN_HAMMER), 2000);
        class_3218 w = p.method_51469();
        PokemonEntity near = mob(w, 2003, 0), far = mob(w, 2007, 0);
        float full = near.method_6032();
        // class_1269.field_21466 together with method_6115 shows that use starts a held charge
        // rather than acting at once.
        assertEquals(class_1269.field_21466, use(p).method_5467());
        assertTrue(p.method_6115());
        // A 45-tick charge costs near, 3 blocks away, 12 health and throws it at least 1.5 along
        // +x. far, 7 blocks away, is untouched, and the hammer is not used up (count 1).
        release(p, 45);
        assertEquals(full - 12, near.method_6032());
        assertTrue(near.method_18798().field_1352 >= 1.5);
        assertEquals(full, far.method_6032());
        assertEquals(1, p.method_6047().method_7947());

        // A second charge right after the first deals no further damage, because the cooldown from
        // the first release still runs.
        use(p);
        release(p, 45);
        assertEquals(full - 12, near.method_6032());

        // A fresh player with a fresh hammer, so no cooldown applies. A 10-tick charge damages
        // nothing, pushes close (2 blocks) at least 1.0, and leaves out (4 blocks) still. Both the
        // radius and the effect grow with the charge.
        class_3222 q = player(new class_1799(ModItems.TITAN_HAMMER), 2500);
        PokemonEntity close = mob(w, 2502, 0), out = mob(w, 2504, 0);
        use(q);
        release(q, 10);
        assertEquals(full, close.method_6032());
        assertTrue(close.method_18798().field_1352 >= 1.0);
        assertEquals(0.0, out.method_18798().field_1352);
    }

    /** Trinkets: a worn stack's modifiers go on the wearer, and its tick runs every game tick. */
    @Test
    void pauldronsWornAsTrinketsGiveTheirBonuses() {
        class_1792[] items = {ModItems.ROCK_PAULDRON, ModItems.ICE_PAULDRON, ModItems.STEEL_PAULDRON,
                ModItems.ELECTRIC_PAULDRON, ModItems.DRAGON_PAULDRON, ModItems.TITAN_PAULDRON};
        // Each pauldron gets its own wearer and a one-slot TrinketInventory, so the six bonuses
        // never mix.
        class_3222[] ps = new class_3222[6];
        SlotReference[] refs = new SlotReference[6];
        for (int i = 0; i < 6; i++) {
            ps[i] = player(class_1799.field_8037, 3000 + i * 100);
            TrinketInventory inv = new TrinketInventory("chest", "pauldron", ps[i], 1);
            inv.setStack(0, new class_1799(items[i]));
            refs[i] = new SlotReference(inv, 0);
            ((Trinket) items[i]).getModifiers(inv.getStack(0), refs[i], ps[i], class_2960.method_60655("trinkets", "chest/pauldron/0")).forEach(ps[i]::addAttributeModifier);
        }
        // Forty ticks, each followed by every trinket's tick, give the effects that the trinkets
        // apply time to take hold.
        for (int t = 0; t < 40; t++) {
            Launcher.tick(server, 1);
            for (int i = 0; i < 6; i++) ((Trinket) items[i]).tick(refs[i].inventory().getStack(0), refs[i], ps[i]);
        }
        // The rows follow the item order. The columns are haste and luck here, and armor, speed
        // and damage in attrs. Electric's speed of 0.84 is 0.7 × 1.2, Dragon's damage of 5 is 2 +
        // 3, and Titan combines Steel's armor with Electric's speed and Dragon's damage.
        boolean[][] effects = {{true, false}, {false, true}, {false, false}, {false, false}, {false, false}, {true, true}};
        double[][] attrs = {{0, 0.7, 2}, {0, 0.7, 2}, {3, 0.7, 2}, {0, 0.84, 2}, {0, 0.7, 5}, {3, 0.84, 5}};
        for (int i = 0; i < 6; i++) {
            assertEquals(effects[i][0], ps[i].method_6059(class_1294.field_5917), items[i] + " haste");
            assertEquals(effects[i][1], ps[i].method_6059(class_1294.field_5926), items[i] + " luck");
            assertEquals(attrs[i][0], ps[i].method_45325(class_5134.field_23724), 1e-9, items[i] + " armor");
            assertEquals(attrs[i][1], ps[i].method_45325(class_5134.field_23719), 1e-9, items[i] + " speed");
            assertEquals(attrs[i][2], ps[i].method_45325(class_5134.field_23721), 1e-9, items[i] + " damage");
        }
    }

    /**
     * Shift-clicks (class_1713.field_7794) a slot of the open screen. Anvil slots 0 and 1 are the
     * inputs and 2 is the output. Inventory index i shows up at 30 + i for the hotbar (i < 9) and
     * at i − 6 for the rest.
     */
    static void quickMove(class_3222 p, int slot) {
        p.field_7512.method_7593(slot, 0, class_1713.field_7794, p);
    }

    @Test
    void redChainWearsOnCraftingAndOnlyOriginIngotsRepairItAtAnAnvil() {
        class_1799 chain = new class_1799(ModItems.RED_CHAIN);
        // One use as a recipe leaves a Fragmented Red Chain with 100 damage. The fragmented chain
        // leaves nothing, so the chain is gone after its second craft.
        class_1799 worn = chain.method_7909().getRecipeRemainder(chain);
        assertEquals(ModItems.FRAGMENTED_RED_CHAIN, worn.method_7909());
        assertEquals(100, worn.method_7919());
        assertTrue(worn.method_7909().getRecipeRemainder(worn).method_7960());

        class_3222 p = player(worn, 3700);
        p.method_31548().method_5447(1, new class_1799(ModItems.ORIGIN_INGOT, 3));
        p.method_31548().method_5447(2, new class_1799(ModItems.ORIGIN_INGOT, 8));
        p.method_31548().method_5447(3, new class_1799(class_1802.field_8620, 4));
        p.method_17355(new class_747((id, inv, pl) -> new class_1706(id, inv), class_2561.method_43471("container.repair")));
        class_1706 anvil = (class_1706) p.field_7512;
        // Puts the worn chain from hotbar 0 and the four class_1802.field_8620 from hotbar 3 into
        // the anvil. That pair gives no output.
        quickMove(p, 30);
        quickMove(p, 33);
        assertTrue(anvil.method_7611(2).method_7677().method_7960());
        // Returns that item to the inventory, then adds the three Origin Ingots from hotbar 1.
        // Each ingot repairs 10, so the damage goes from 100 to 70 at a cost of 3.
        quickMove(p, 1);
        quickMove(p, 31);
        class_1799 partial = anvil.method_7611(2).method_7677();
        assertEquals(ModItems.FRAGMENTED_RED_CHAIN, partial.method_7909());
        assertEquals(70, partial.method_7919());
        assertEquals(3, anvil.method_17369());

        // The eight ingots from hotbar 2 stack onto the three already there, making 11. Ten ingots
        // cover all 100 damage, so the output is a whole Red Chain at a cost of 10, and taking it
        // leaves 1 ingot behind.
        quickMove(p, 32);
        class_1799 whole = anvil.method_7611(2).method_7677();
        assertEquals(ModItems.RED_CHAIN, whole.method_7909());
        assertEquals(0, whole.method_7919());
        assertEquals(10, anvil.method_17369());
        quickMove(p, 2);
        assertEquals(1, anvil.method_7611(1).method_7677().method_7947());
        assertTrue(anvil.method_7611(0).method_7677().method_7960());
        // Finds the inventory index where the taken chain landed. The same index then picks its
        // screen slot through the mapping above.
        int at = p.method_31548().field_7547.stream().filter(s -> s.method_31574(ModItems.RED_CHAIN)).findFirst().map(p.method_31548().field_7547::indexOf).orElseThrow();
        assertEquals(0, p.method_31548().method_5438(at).method_7919());

        // With the spare ingot moved out and the repaired chain back in input 0, renaming alone
        // must offer no output.
        quickMove(p, 1);
        quickMove(p, at < 9 ? 30 + at : at - 6);
        anvil.method_20628("Chain");
        assertTrue(anvil.method_7611(2).method_7677().method_7960());
    }

    @Test
    void heroSwordAndShieldWorkAsSwordAndShieldAndFuelsBurn() {
        Map<String, Double> mods = mainHandModifiers(ModItems.HEROSWORD);
        assertEquals(6.0, mods.get(class_5134.field_23721.comp_349().toString()), 1e-6);
        assertEquals(-2.4, mods.get(class_5134.field_23723.comp_349().toString()), 1e-6);
        class_1799 sword = new class_1799(ModItems.HEROSWORD);
        // Durability 1500. class_1802.field_8620 repairs the sword and the Origin Ingot does not.
        assertEquals(1500, sword.method_7936());
        assertTrue(ModItems.HEROSWORD.method_7878(sword, new class_1799(class_1802.field_8620)));
        assertFalse(ModItems.HEROSWORD.method_7878(sword, new class_1799(ModItems.ORIGIN_INGOT)));

        class_3222 p = player(new class_1799(ModItems.HEROSHIELD), 3900);
        use(p);
        assertTrue(p.method_6115());
        // The shield's use starts holding with the use action class_1839.field_8949, and its
        // durability is 500.
        assertEquals(class_1839.field_8949, p.method_6030().method_7976());
        assertEquals(500, p.method_6118(class_1304.field_6173).method_7936());

        // Fuel times are in ticks. The block burns ten times as long as the item (16000 = 10 ×
        // 1600), and the slab burns half as long as the planks (150 = 300 / 2). The Red Chain is
        // not registered, so the lookup returns null.
        assertEquals(1600, FuelRegistry.INSTANCE.get(ModItems.GALAR_PARTICLE));
        assertEquals(16000, FuelRegistry.INSTANCE.get(ModBlocks.GALAR_PARTICLE_BLOCK));
        assertEquals(300, FuelRegistry.INSTANCE.get(ModBlocks.DISTORTION_PLANKS));
        assertEquals(150, FuelRegistry.INSTANCE.get(ModBlocks.DISTORTION_SLAB));
        assertNull(FuelRegistry.INSTANCE.get(ModItems.RED_CHAIN));
    }
}
