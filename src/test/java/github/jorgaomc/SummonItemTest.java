/*
 * Exercises the mod's summon and travel items. Each player joins at its own x coordinate, and
 * spawned() only looks within five blocks, so each test sees only its own Pokémon. Items are used
 * through ItemJobsTest.use. Faint and capture results come from emitting Cobblemon events directly
 * rather than from battles. HALL and DISTORTION are the mod's world keys used to check where a
 * player ended up. Reads of the server's recorded commands synchronize on that list, because the
 * flute test waits for a command that arrives after the use call returns.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.CobblemonEntities;
import com.cobblemon.mod.common.api.events.CobblemonEvents;
import com.cobblemon.mod.common.api.events.pokemon.PokemonCapturedEvent;
import com.cobblemon.mod.common.api.events.pokemon.PokemonFaintedEvent;
import com.cobblemon.mod.common.api.pokemon.PokemonProperties;
import com.cobblemon.mod.common.api.types.ElementalType;
import com.cobblemon.mod.common.entity.pokemon.PokemonEntity;
import com.cobblemon.mod.common.pokemon.Pokemon;
import github.jorgaomc.entities.ModEntities;
import java.util.List;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2338;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

/** Items C4 to C7: Azure Flute, distortion portal, Curry of Justice and Proofs, whistles, Sacred Ash, urns, Dream Strings. */
class SummonItemTest extends GameTest {
    /**
     * Both keys are built once from world() and compared with the key of the world the player is
     * in.
     */
    static final class_5321<class_1937> HALL = world("hall_of_origin_world"), DISTORTION = world("distortion_world");

    static class_5321<class_1937> world(String path) {
        // Builds a world key in the mod's namespace from a path such as "distortion_world".
        return class_5321.method_29179(class_7924.field_41223, class_2960.method_60655(LegendaryMonuments.MOD_ID, path));
    }

    /**
     * Places the new player at (x, 64, 0). The tests space x values at least 100 apart so
     * nearby-entity checks stay separate.
     */
    static class_3222 player(class_1792 held, double x) {
        class_3222 p = join(class_1934.field_9215, new class_1799(held));
        p.method_5814(x, 64, 0);
        return p;
    }

    /**
     * Builds a Pokémon from a properties string, adds it to world w at the given point and returns
     * the entity. When type is not null, the species' primary type is set to it before spawning,
     * so type-based logic sees that type.
     */
    static PokemonEntity pokemon(class_3218 w, String props, String type, double x, double y, double z) {
        Pokemon mon = PokemonProperties.Companion.parse(props).create();
        if (type != null) mon.getSpecies().setPrimaryType(new ElementalType(type));
        PokemonEntity e = new PokemonEntity(w, mon, CobblemonEntities.POKEMON);
        e.method_5814(x, y, z);
        w.method_8649(e);
        return e;
    }

    /**
     * Emits the fainted event directly with 0 as its second argument. No battle takes place and
     * the entity stays in the world.
     */
    static void faint(PokemonEntity e) {
        CobblemonEvents.POKEMON_FAINTED.emit(new PokemonFaintedEvent(e.getPokemon(), 0));
    }

    /**
     * Only Pokémon within 5 blocks of the player count. Species names must match exactly, so
     * callers pass capitalised names such as "Keldeo".
     */
    static List<Pokemon> spawned(class_3222 p, String species) {
        return p.method_51469().getEntities().stream().filter(e -> e instanceof PokemonEntity pe && pe.method_5739(p) < 5
                && pe.getPokemon().getSpecies().getName().equals(species)).map(e -> ((PokemonEntity) e).getPokemon()).toList();
    }

    /**
     * Synchronizes on the executed list while streaming it, because commands may be added from
     * another thread while the tests read it.
     */
    static boolean commandRan(String part) {
        synchronized (server.method_3734().executed) {
            return server.method_3734().executed.stream().anyMatch(c -> c.command().contains(part));
        }
    }

    @Test
    void azureFluteTakesPlayersToTheHallOfOriginAndArceusSendsThemBack() throws InterruptedException {
        class_3222 p = player(ModItems.AZURE_FLUTE, 6000);
        // Sets a respawn point at (50, 70, 50) in the field_25179 world. Defeating Arceus later
        // returns the player there.
        p.method_26284(class_1937.field_25179, new class_2338(50, 70, 50), 0, true, false);
        ItemJobsTest.use(p);
        // The flute moves the player into HALL at x 13.5 and z 74.5, adds status effect
        // field_5919, and is used up.
        assertEquals(HALL, p.method_37908().method_27983());
        assertEquals(13.5, p.method_23317());
        assertEquals(74.5, p.method_23321());
        assertTrue(ShrineAndLockTest.last(p.actionBarMessages).contains("enter_hall_of_origin"));
        assertTrue(p.method_6059(class_1294.field_5919));
        assertTrue(p.method_6047().method_7960());
        // Waits up to 50 × 100 ms, five seconds, for the Arceus spawn command, since it runs after
        // use returns.
        for (int i = 0; i < 50 && !commandRan("run pokespawn arceus"); i++) Thread.sleep(100);
        assertTrue(commandRan("execute at @e[name=arceus,type=armor_stand,limit=1] run pokespawn arceus lvl=90"));

        class_3218 hall = p.method_51469();
        // A fainted Pikachu leaves the player in the hall. Only the Arceus faint sends the player
        // back to the respawn point.
        faint(pokemon(hall, "pikachu", "electric", 15, 6, 74));
        assertEquals(HALL, p.method_37908().method_27983());
        PokemonEntity arceus = pokemon(hall, "arceus", null, 15, 6, 74);
        faint(arceus);
        assertEquals(class_1937.field_25179, p.method_37908().method_27983());
        assertEquals(new class_2338(50, 70, 50), p.method_24515());
        assertTrue(ShrineAndLockTest.last(p.actionBarMessages).contains("exit_hall_of_origin"));

        class_3222 q = player(ModItems.AZURE_FLUTE, 6100);
        // A capture event for a player still in the field_25179 world does nothing (x stays 6100).
        // The same event while that player is in the hall sends them back.
        CobblemonEvents.POKEMON_CAPTURED.emit(new PokemonCapturedEvent(arceus.getPokemon(), q));
        assertEquals(class_1937.field_25179, q.method_37908().method_27983());
        assertEquals(6100, q.method_23317());
        ItemJobsTest.use(q);
        assertEquals(HALL, q.method_37908().method_27983());
        CobblemonEvents.POKEMON_CAPTURED.emit(new PokemonCapturedEvent(arceus.getPokemon(), q));
        assertEquals(class_1937.field_25179, q.method_37908().method_27983());

        // After the first use, the player is given a new flute and uses it again. They end in the
        // field_25179 world with that flute still held, stack size 1.
        class_3222 r = player(ModItems.AZURE_FLUTE, 6200);
        ItemJobsTest.use(r);
        r.method_6122(class_1268.field_5808, new class_1799(ModItems.AZURE_FLUTE));
        ItemJobsTest.use(r);
        assertEquals(class_1937.field_25179, r.method_37908().method_27983());
        assertEquals(1, r.method_6047().method_7947());
    }

    @Test
    void distortionPortalItemAndEntityMoveBetweenWorlds() {
        class_3222 p = player(ModItems.DISTORTION_PORTAL, 5000);
        // Starting at x 5000.3, the player arrives in DISTORTION at x 5000.5 and y 70.
        p.method_5814(5000.3, 70, 0.7);
        ItemJobsTest.use(p);
        assertEquals(DISTORTION, p.method_37908().method_27983());
        assertEquals(5000.5, p.method_23317());
        assertEquals(70, p.method_23318());
        // The respawn point is set in the field_25180 world. Using the item in DISTORTION
        // therefore lands the player at the spawn position of the server world returned by
        // method_30002, and the item is not used up.
        p.method_26284(class_1937.field_25180, new class_2338(9, 9, 9), 0, true, false);
        ItemJobsTest.use(p);
        assertEquals(class_1937.field_25179, p.method_37908().method_27983());
        assertEquals(server.method_30002().method_43126(), p.method_24515());
        assertEquals(1, p.method_6047().method_7947());

        // The portal entity sits at x 5100, so q is moved into DISTORTION within five ticks.
        // "away", five blocks off at x 5105, stays put.
        class_3222 q = player(ModItems.DISTORTION_PORTAL, 5100), away = player(class_1802.field_8162, 5105);
        q.method_26284(class_1937.field_25179, new class_2338(30, 65, 30), 0, true, false);
        class_1297 portal = ModEntities.DISTORTION_PORTAL.method_5883(server.method_30002());
        portal.method_5814(5100, 64.5, 0);
        server.method_30002().method_8649(portal);
        Launcher.tick(server, 5);
        assertEquals(DISTORTION, q.method_37908().method_27983());
        assertEquals(class_1937.field_25179, away.method_37908().method_27983());
        // A portal spawned inside DISTORTION brings q back to the respawn point set at (30, 65,
        // 30).
        class_1297 back = ModEntities.DISTORTION_PORTAL.method_5883(q.method_51469());
        back.method_5814(5100, 64.5, 0);
        q.method_51469().method_8649(back);
        Launcher.tick(server, 5);
        assertEquals(class_1937.field_25179, q.method_37908().method_27983());
        assertEquals(new class_2338(30, 65, 30), q.method_24515());
    }

    @Test
    void curryOfJusticeSummonsKeldeoAndProofsOfConquestSummonTheLakeTrio() {
        class_3222 p = player(ModItems.CURRY_OF_JUSTICE, 7000);
        ItemJobsTest.use(p);
        List<Pokemon> keldeo = spawned(p, "Keldeo");
        assertEquals(1, keldeo.size());
        assertEquals(50, keldeo.get(0).getLevel());
        assertTrue(ShrineAndLockTest.last(p.chatMessages).contains("Keldeo appears!"));
        assertTrue(p.method_6047().method_7960());
        assertTrue(commandRan("particle minecraft:splash"));

        // The same curry used on the client world leaves the stack at 1 and spawns no Pokémon, so
        // the summon only happens on the server.
        class_310 client = class_310.method_1551();
        client.field_1724.method_6122(class_1268.field_5808, new class_1799(ModItems.CURRY_OF_JUSTICE));
        ModItems.CURRY_OF_JUSTICE.method_7836(client.field_1687, client.field_1724, class_1268.field_5808);
        assertEquals(1, client.field_1724.method_6047().method_7947());
        assertTrue(client.field_1687.getEntities().stream().noneMatch(e -> e instanceof PokemonEntity));

        class_1792[] proofs = {ModItems.PROOF_OF_CONQUEST_A, ModItems.PROOF_OF_CONQUEST_U, ModItems.PROOF_OF_CONQUEST_M};
        class_1792[] rewards = {ModItems.AZELF_FANG, ModItems.UXIE_CLAW, ModItems.MESPRIT_PLUME};
        String[] species = {"Azelf", "Uxie", "Mesprit"};
        for (int i = 0; i < 3; i++) {
            class_3222 q = player(proofs[i], 7100 + 100 * i);
            // For Mesprit (i == 2), slots 1 to 35 are filled with full stacks of field_8620. The
            // reward then ends up as a dropped item within 3 blocks rather than in the inventory,
            // while the first two proofs put it in the inventory.
            if (i == 2) for (int s = 1; s < 36; s++) q.method_31548().method_5447(s, new class_1799(class_1802.field_8620, 64));
            ItemJobsTest.use(q);
            assertEquals(1, spawned(q, species[i]).size(), species[i]);
            assertTrue(q.method_6047().method_7960());
            class_1792 reward = rewards[i];
            boolean held = q.method_31548().field_7547.stream().anyMatch(s -> s.method_31574(reward));
            boolean dropped = q.method_51469().getEntities().stream().anyMatch(e -> e instanceof class_1542 item
                    && item.method_6983().method_31574(reward) && item.method_5739(q) < 3);
            assertEquals(i < 2, held, species[i]);
            assertEquals(i == 2, dropped, species[i]);
        }
    }

    /** Commands run from the centre of the block, where the summon effects place their command source. */
    static List<String> effectAt(class_2338 block) {
        synchronized (server.method_3734().executed) {
            return server.method_3734().executed.stream().filter(c -> block.method_46558().equals(c.source().method_9222()))
                    .map(class_2170.Executed::command).toList();
        }
    }

    @Test
    void curryAndProofsCentreTheirEffectOnTheSpawnBlockAndPlayItOutOverTicks() {
        class_1792[] items = {ModItems.CURRY_OF_JUSTICE, ModItems.PROOF_OF_CONQUEST_A, ModItems.PROOF_OF_CONQUEST_U, ModItems.PROOF_OF_CONQUEST_M};
        for (int i = 0; i < items.length; i++) {
            class_1792 item = items[i];
            // Players are placed at negative x values, 100 apart, so these effects stay apart from
            // those of the earlier curry test.
            class_3222 p = player(item, -7000.5 - 100 * i);
            p.method_5814(p.method_23317(), 64, -10.5);
            ItemJobsTest.use(p);
            class_1297 mon = p.method_51469().getEntities().stream().filter(e -> e instanceof PokemonEntity && e.method_5739(p) < 5).findFirst().orElseThrow();
            int atUse = effectAt(mon.method_24515()).size();
            Launcher.tick(server, 1);
            int afterOneTick = effectAt(mon.method_24515()).size();
            Launcher.tick(server, 39);
            List<String> effect = effectAt(mon.method_24515());
            // The effect must already have started at use, grow after one tick and grow again by
            // 40 ticks. For example, 2, 3 and 10 commands would pass.
            assertTrue(0 < atUse && atUse < afterOneTick && afterOneTick < effect.size(), item + ": " + atUse + ", " + afterOneTick + ", " + effect.size());
            assertTrue(effect.stream().anyMatch(c -> c.startsWith("particle minecraft:dust{color:[")), item.toString());
            // Dust particles must use the bracketed form "dust{color:[...]" and never the
            // space-separated form.
            assertTrue(effect.stream().noneMatch(c -> c.startsWith("particle minecraft:dust ")), item.toString());
        }
    }

    @Test
    void whistlesSummonAndSacredAshHeals() {
        class_3222 p = player(ModItems.FULLMOON_WHISTLE, 8000);
        ItemJobsTest.use(p);
        assertEquals(70, spawned(p, "Cresselia").get(0).getLevel());
        assertTrue(p.method_6047().method_7960());
        class_3222 q = player(ModItems.NEWMOON_WHISTLE, 8100);
        ItemJobsTest.use(q);
        assertEquals(1, spawned(q, "Darkrai").size());
        assertTrue(ShrineAndLockTest.last(q.chatMessages).contains("Darkrai appears!"));

        // Sacred Ash runs healpokemon for the player's name and uses only one of the two held.
        class_3222 r = join(class_1934.field_9215, new class_1799(ModItems.SACRED_ASH, 2));
        ItemJobsTest.use(r);
        assertTrue(commandRan("healpokemon " + r.method_5477().getString()));
        assertTrue(ShrineAndLockTest.last(r.chatMessages).contains("Sacred Ash restores your party"));
        assertEquals(1, r.method_6047().method_7947());
    }

    @Test
    void urnsChargeFromFaintingPokemonOfTheirTypeAndSummonWhenFull() {
        class_3222 p = player(ModItems.URN_OF_EMBERS, 9000);
        class_3218 w = p.method_51469();
        // The urn only charges from Pokémon of its own type that faint within range. A water faint
        // three blocks away and a fire faint 100 blocks away both leave it at 0/20, and using it
        // while uncharged keeps the stack.
        w.method_29199(1000);
        ItemJobsTest.use(p);
        assertEquals("Charge: 0/20", ShrineAndLockTest.last(p.actionBarMessages));
        assertEquals(1, p.method_6047().method_7947());
        faint(pokemon(w, "squirtle", "water", 9003, 64, 0));
        faint(pokemon(w, "charmander", "fire", 9100, 64, 0));
        ItemJobsTest.use(p);
        assertEquals("Charge: 0/20", ShrineAndLockTest.last(p.actionBarMessages));
        // Nineteen nearby fire faints give 19/20 without Moltres. The twentieth announces a full
        // charge, and the next use spawns Moltres and uses up the urn.
        for (int i = 0; i < 19; i++) faint(pokemon(w, "charmander", "fire", 9003, 64, 0));
        assertTrue(ShrineAndLockTest.last(p.actionBarMessages).endsWith("charge: 19/20"));
        assertTrue(spawned(p, "Moltres").isEmpty());
        faint(pokemon(w, "charmander", "fire", 9003, 64, 0));
        assertTrue(ShrineAndLockTest.last(p.chatMessages).endsWith("is fully charged!"));
        ItemJobsTest.use(p);
        assertEquals(1, spawned(p, "Moltres").size());
        assertTrue(p.method_6047().method_7960());
    }

    @Test
    void dreamStringsAndSacredAshAreHandedOutByTheirEvents() {
        class_3222 p = player(class_1802.field_8162, 9500), far = player(class_1802.field_8162, 9600);
        class_3218 w = p.method_51469();
        // The same nearby faint happens at times 14000 and 30000. Only one of the two yields a
        // Dream String, and the player 100 blocks away gets none.
        w.method_29199(14000);
        faint(pokemon(w, "gastly", "ghost", 9502, 64, 0));
        w.method_29199(24000 + 6000);
        faint(pokemon(w, "gastly", "ghost", 9502, 64, 0));
        assertEquals(1, p.method_31548().field_7547.stream().filter(s -> s.method_31574(ModItems.DREAM_STRING)).mapToInt(class_1799::method_7947).sum());
        assertTrue(far.method_31548().field_7547.stream().noneMatch(s -> s.method_31574(ModItems.DREAM_STRING)));

        // Capturing a Pikachu gives no Sacred Ash, while capturing Ho-Oh does.
        CobblemonEvents.POKEMON_CAPTURED.emit(new PokemonCapturedEvent(PokemonProperties.Companion.parse("pikachu").create(), p));
        assertFalse(p.method_31548().field_7547.stream().anyMatch(s -> s.method_31574(ModItems.SACRED_ASH)));
        CobblemonEvents.POKEMON_CAPTURED.emit(new PokemonCapturedEvent(PokemonProperties.Companion.parse("ho-oh").create(), p));
        assertTrue(p.method_31548().field_7547.stream().anyMatch(s -> s.method_31574(ModItems.SACRED_ASH)));
    }
}
