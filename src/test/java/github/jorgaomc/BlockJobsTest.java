/*
 * Drives the mod's interactive blocks in a running game: the Eternatus cocoon, the Ilex shrine,
 * the Regi statue with its lights, and a golem lock. Each test joins a player, moves to a fresh
 * site, places blocks, then fakes block use or collisions and ticks the server. Results are read
 * back from the action-bar and chat messages, the inventory, the world's blocks and the commands
 * the server executed. All helpers share the static x counter, so each call to site moves along x
 * and tests never see one another's blocks.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.jorgaomc.blocks.CorrectRegiLightBlock;
import github.jorgaomc.blocks.FalseRegiLightBlock;
import github.jorgaomc.blocks.RegiStatueBlock;
import github.jorgaomc.screen.RegiStatueScreen;
import java.util.List;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1268;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1838;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2170;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class BlockJobsTest extends GameTest {
    /**
     * Last x handed out by site. It starts at 5000 and grows by 100 per call, so the first site is
     * at x 5100 and each later one lies 100 blocks further on.
     */
    private static int x = 5000;

    /**
     * Returns the next site at y 64, z 0, and stands the player at x+0.5, 64, 3.5, three and a
     * half blocks along z from it.
     */
    private static class_2338 site(class_3222 player) {
        class_2338 pos = new class_2338(x += 100, 64, 0);
        player.method_5814(pos.method_10263() + 0.5, 64, 3.5);
        return pos;
    }

    /**
     * Builds a hit on the top face of pos, aimed at the middle of that face with the inside flag
     * false, as if the player clicked down onto the block.
     */
    private static class_3965 hit(class_2338 pos) {
        return new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5), class_2350.field_11036, pos, false);
    }

    /**
     * Runs the use handler of whatever block state sits at pos, with this player and a top-face
     * hit.
     */
    private static void use(class_3222 player, class_2338 pos) {
        class_3218 world = player.method_51469();
        world.method_8320(pos).method_55781(world, player, hit(pos));
    }

    /**
     * Puts stone at floor, puts one of the block's items in the main hand, and uses it on the
     * floor's top face. The block is therefore placed one above floor through the normal item
     * path.
     */
    private static void placeOn(class_3222 player, class_2338 floor, class_2248 block) {
        player.method_51469().method_8501(floor, class_2246.field_10340.method_9564());
        PedestalTest.hold(player, block.method_8389(), 1);
        player.method_6047().method_7981(new class_1838(player, class_1268.field_5808, hit(floor)));
    }

    /**
     * Inserts count items in stacks of at most 64. For example, 450 goes in as seven stacks of 64
     * and then 2; zero or a negative count adds nothing.
     */
    private static void give(class_3222 player, class_1792 item, int count) {
        for (; count > 0; count -= 64) player.method_31548().method_7394(new class_1799(item, Math.min(64, count)));
    }

    /**
     * The latest action-bar text, or an empty string when none has been shown.
     */
    private static String actionBar(class_3222 player) {
        return player.actionBarMessages.isEmpty() ? "" : player.actionBarMessages.get(player.actionBarMessages.size() - 1).getString();
    }

    /**
     * Every command the server's command manager recorded, in recorded order.
     */
    private static List<String> commands() {
        return server.method_3734().executed.stream().map(class_2170.Executed::command).toList();
    }

    /**
     * True if any recorded command starts with prefix, so a prefix also matches a longer command
     * such as one with lvl=70 appended.
     */
    private static boolean ran(String prefix) {
        return commands().stream().anyMatch(c -> c.startsWith(prefix));
    }

    /**
     * The cocoon is placed by hand and fills a block three wide around main, up to two above it.
     * Using any part feeds it the player's galar particles until 500 are in. It then spawns
     * Eternatus one above main and clears itself.
     */
    @Test
    void cocoonTakesGalarParticlesUpTo500ThenReleasesEternatus() {
        class_3222 player = join(class_1934.field_9215, class_1799.field_8037);
        class_2338 floor = site(player), main = floor.method_10084();
        class_3218 world = player.method_51469();
        placeOn(player, floor, ModBlocks.ETERNATUS_COCOON);
        // main.add(1,2,1) is a corner of the top layer, so finding cocoon there shows the whole
        // block was built from the one placed item.
        class_2338 top = main.method_10069(1, 2, 1);
        assertEquals(ModBlocks.ETERNATUS_COCOON, world.method_8320(top).method_26204());

        use(player, top);
        assertEquals("You don't have any galar particles", actionBar(player));
        give(player, ModItems.GALAR_PARTICLE, 100);
        // All 100 particles go in and the total stays below 500, so no spawn may run yet. The
        // prefix leaves out the level so that any Eternatus spawn at that spot counts.
        use(player, top);
        assertEquals("100/500 galar particles consumed", actionBar(player));
        assertEquals(0, PedestalTest.count(player, ModItems.GALAR_PARTICLE));
        assertFalse(ran(String.format("pokespawnat %d %d %d eternatus", main.method_10263(), main.method_10264() + 1, main.method_10260())));

        // With 450 more, only 400 are needed to reach 500, which leaves 50 in the inventory. Using
        // main instead of top shows that any part of the cocoon accepts particles.
        give(player, ModItems.GALAR_PARTICLE, 450);
        use(player, main);
        assertEquals(50, PedestalTest.count(player, ModItems.GALAR_PARTICLE));
        assertTrue(ran(String.format("pokespawnat %d %d %d eternatus lvl=70", main.method_10263(), main.method_10264() + 1, main.method_10260())), commands().toString());
        assertTrue(PedestalTest.texts(player.chatMessages).contains("Eternatus is here"));
        // All 27 positions, x and z from -1 to 1 and y from 0 to 2 around main, must be air once
        // Eternatus is out.
        for (int dx = -1; dx <= 1; dx++) for (int dy = 0; dy <= 2; dy++) for (int dz = -1; dz <= 1; dz++)
            assertTrue(world.method_8320(main.method_10069(dx, dy, dz)).method_26215());
    }

    /**
     * Using the shrine with the wrong item only shows a hint. Using it with the GS ball spawns
     * Celebi at level 40 above the upper half, removes both halves and uses up the ball.
     */
    @Test
    void ilexShrineSummonsCelebiWithTheGsBallAndHintsOtherwise() {
        class_3222 player = join(class_1934.field_9215, class_1799.field_8037);
        class_2338 floor = site(player), lower = floor.method_10084(), upper = lower.method_10084();
        class_3218 world = player.method_51469();
        placeOn(player, floor, ModBlocks.ILEX_SHRINE);
        assertEquals(ModBlocks.ILEX_SHRINE, world.method_8320(upper).method_26204());

        // Holds one item that is not the GS ball; the lower half must answer with the hint and
        // stay in place.
        PedestalTest.hold(player, class_1802.field_8600, 1);
        use(player, lower);
        assertTrue(actionBar(player).contains("awaiting a special pokeball"));
        assertEquals(ModBlocks.ILEX_SHRINE, world.method_8320(lower).method_26204());

        PedestalTest.hold(player, ModItems.GS_BALL, 1);
        use(player, upper);
        // The spawn y is upper.y + 1 followed by a literal .2. With floor at 64, upper is 66, so y
        // reads 67.2.
        assertTrue(ran(String.format("pokespawnat %d %d.2 %d celebi lvl=40", upper.method_10263(), upper.method_10264() + 1, upper.method_10260())), commands().toString());
        assertTrue(PedestalTest.texts(player.chatMessages).contains("Celebi emerges"));
        assertTrue(world.method_8320(lower).method_26215() && world.method_8320(upper).method_26215());
        assertEquals(0, PedestalTest.count(player, ModItems.GS_BALL));
    }

    /**
     * Simulates stepping on a light with two collisions, both centred on the block: one with the
     * player 1/16 above the light's position, then one with the player three blocks above.
     */
    private static void step(class_3222 player, class_2338 light) {
        player.method_5814(light.method_10263() + 0.5, light.method_10264() + 1.0 / 16, light.method_10260() + 0.5);
        collide(player, light);
        player.method_5814(light.method_10263() + 0.5, light.method_10264() + 3, light.method_10260() + 0.5);
        collide(player, light);
    }

    /**
     * Sends the collision to the light's own handler; any block other than the two light types
     * fails the cast and throws.
     */
    private static void collide(class_3222 player, class_2338 pos) {
        class_3218 world = player.method_51469();
        class_2680 state = world.method_8320(pos);
        if (state.method_26204() instanceof CorrectRegiLightBlock b) b.method_9548(state, world, pos, player);
        else ((FalseRegiLightBlock) state.method_26204()).method_9548(state, world, pos, player);
    }

    /**
     * Places a statue in its default state, two correct lights at x+3 and x-3, and a false light
     * at z+3. Returns the lights in the order correct, correct, false.
     */
    private static class_2338[] shrine(class_3218 world, class_2338 statue) {
        class_2338[] lights = {statue.method_10069(3, 0, 0), statue.method_10069(-3, 0, 0), statue.method_10069(0, 0, 3)};
        world.method_8501(statue, ModBlocks.REGI_STATUE.method_9564());
        world.method_8501(lights[0], ModBlocks.CORRECT_REGI_LIGHT.method_9564());
        world.method_8501(lights[1], ModBlocks.CORRECT_REGI_LIGHT.method_9564());
        world.method_8501(lights[2], ModBlocks.FALSE_REGI_LIGHT.method_9564());
        return lights;
    }

    /**
     * Expected spawn command for a woken Regi: the statue's own block coordinates and level 70.
     */
    private static String regiSpawn(class_2338 statue, String name) {
        return String.format("pokespawnat %d %d %d %s lvl=70", statue.method_10263(), statue.method_10264(), statue.method_10260(), name);
    }

    /**
     * Stepping on both correct lights and then ticking 61 times wakes a default statue as
     * Regirock. It spawns at the statue, the tablet lands in the inventory, and the statue block
     * becomes air.
     */
    @Test
    void steppingTheRightLightsWakesTheRegi() {
        class_3222 player = join(class_1934.field_9215, class_1799.field_8037);
        class_2338 statue = site(player);
        class_3218 world = player.method_51469();
        class_2338[] lights = shrine(world, statue);

        step(player, lights[0]);
        // The first step must light the light at once, before any ticks pass.
        assertTrue(world.method_8320(lights[0]).method_11654(CorrectRegiLightBlock.LIT));
        step(player, lights[1]);
        // Ticks the server 61 times before checking, giving the statue time to act.
        Launcher.tick(server, 61);
        assertTrue(ran(regiSpawn(statue, "regirock")), commands().toString());
        assertEquals(1, PedestalTest.count(player, ModItems.REGIROCK_TABLET));
        assertTrue(world.method_8320(statue).method_26215());
        assertTrue(PedestalTest.texts(player.chatMessages).contains("Regirock has awakened!"));
    }

    /**
     * Same wake-up with a full inventory: exactly one tablet is expected to be dropped instead.
     */
    @Test
    void aWokenRegiDropsTheTabletForAFullInventory() {
        class_3222 player = join(class_1934.field_9215, class_1799.field_8037);
        PedestalTest.fill(player);
        class_2338 statue = site(player);
        class_2338[] lights = shrine(player.method_51469(), statue);
        step(player, lights[0]);
        step(player, lights[1]);
        Launcher.tick(server, 61);
        assertTrue(ran(regiSpawn(statue, "regirock")));
        assertEquals(1, PedestalTest.dropped(player, ModItems.REGIROCK_TABLET));
    }

    /**
     * A lit false light stops the wake-up and leaves the statue INACTIVE. Stepping on the false
     * light a second time is expected to undo it, after which the correct lights, already lit,
     * wake the statue.
     */
    @Test
    void aLitFalseLightKeepsTheStatueAsleep() {
        class_3222 player = join(class_1934.field_9215, class_1799.field_8037);
        class_2338 statue = site(player);
        class_3218 world = player.method_51469();
        class_2338[] lights = shrine(world, statue);

        step(player, lights[0]);
        step(player, lights[2]);
        step(player, lights[1]);
        Launcher.tick(server, 61);
        assertFalse(ran(regiSpawn(statue, "regirock")));
        assertEquals(RegiStatueBlock.ActivationState.INACTIVE, world.method_8320(statue).method_11654(RegiStatueBlock.ACTIVATION));

        step(player, lights[2]);
        Launcher.tick(server, 61);
        assertTrue(ran(regiSpawn(statue, "regirock")));
        assertEquals(1, PedestalTest.count(player, ModItems.REGIROCK_TABLET));
    }

    /**
     * Only a creative player gets a screen from the statue. Choosing Regice there sets the
     * statue's type on the server world, and the lights then wake Regice instead of Regirock.
     */
    @Test
    void creativePlayerPicksTheStatueTypeOnItsScreen() {
        class_3222 player = join(class_1934.field_9220, class_1799.field_8037);
        class_2338 statue = site(player);
        class_3218 world = player.method_51469();
        class_2338[] lights = shrine(world, statue);
        class_310 client = class_310.method_1551();

        class_1937 clientWorld = client.field_1687;
        // The use runs on the client world with the client player, which is where the screen
        // opens.
        ModBlocks.REGI_STATUE.method_9564().method_55781(clientWorld, client.field_1724, hit(statue));
        RegiStatueScreen screen = assertInstanceOf(RegiStatueScreen.class, client.field_1755);
        // Finds the button labelled Regice and left-clicks two pixels inside its top-left corner;
        // orElseThrow fails the test if no such button exists.
        class_4185 regice = screen.buttons().stream().filter(b -> b.getMessage().getString().equals("Regice")).findFirst().orElseThrow();
        screen.method_25402(regice.method_46426() + 2, regice.method_46427() + 2, 0);
        // The click must close the screen, and the chosen type must show on the statue's state in
        // the server world.
        assertNull(client.field_1755);
        assertEquals(RegiStatueBlock.RegiType.REGICE, world.method_8320(statue).method_11654(RegiStatueBlock.REGI_TYPE));

        step(player, lights[0]);
        step(player, lights[1]);
        Launcher.tick(server, 61);
        assertTrue(ran(regiSpawn(statue, "regice")), commands().toString());
        assertEquals(1, PedestalTest.count(player, ModItems.REGICE_TABLET));

        // Switches the server player to survival; using the statue must then open no screen.
        player.field_13974.method_30118(class_1934.field_9215);
        ModBlocks.REGI_STATUE.method_9564().method_55781(clientWorld, client.field_1724, hit(statue));
        assertNull(client.field_1755);
    }

    /**
     * A lock used with the wrong key does nothing. With its own key it takes one key, and after
     * some ticks it turns to air along with nearby packed ice, while other blocks and farther ice
     * stay.
     */
    @Test
    void golemLockOpensForItsKeyAndClearsItsBlocks() {
        class_2680 ice = class_7923.field_41175.method_10223(class_2960.method_60656("packed_ice")).method_9564();
        class_3222 player = join(class_1934.field_9215, new class_1799(ModItems.ROCK_GOLEM_KEY));
        class_2338 lock = site(player);
        class_3218 world = player.method_51469();
        world.method_8501(lock, ModBlocks.REGICE_LOCK.method_9564());
        // Ice at z offset 0 at (3,2), (-7,-7) and (7,7) is expected to be cleared; ice at z offset
        // 1 or x offset 8 is expected to stay.
        class_2338[] cleared = {lock.method_10069(3, 2, 0), lock.method_10069(-7, -7, 0), lock.method_10069(7, 7, 0)};
        class_2338[] kept = {lock.method_10069(0, 0, 1), lock.method_10069(8, 0, 0)};
        for (class_2338 p : cleared) world.method_8501(p, ice);
        for (class_2338 p : kept) world.method_8501(p, ice);
        // Stone right next to the lock checks that only ice is cleared.
        class_2338 stone = lock.method_10069(1, 0, 0);
        world.method_8501(stone, class_2246.field_10340.method_9564());

        // The held rock golem key does not fit this lock: the key, the lock and the ice all remain
        // after 41 ticks.
        use(player, lock);
        Launcher.tick(server, 41);
        assertEquals(1, PedestalTest.count(player, ModItems.ROCK_GOLEM_KEY));
        assertEquals(ModBlocks.REGICE_LOCK, world.method_8320(lock).method_26204());
        assertEquals(ice, world.method_8320(cleared[0]));

        // Two ice keys are used one after the other, and one is expected to be left, so the two
        // uses together take exactly one key.
        PedestalTest.hold(player, ModItems.ICE_GOLEM_KEY, 1);
        use(player, lock);
        give(player, ModItems.ICE_GOLEM_KEY, 1);
        use(player, lock);
        assertEquals(1, PedestalTest.count(player, ModItems.ICE_GOLEM_KEY));
        Launcher.tick(server, 41);
        for (class_2338 p : cleared) assertTrue(world.method_8320(p).method_26215(), p.toString());
        for (class_2338 p : kept) assertEquals(ice, world.method_8320(p));
        assertEquals(class_2246.field_10340, world.method_8320(stone).method_26204());
        assertTrue(world.method_8320(lock).method_26215());
    }
}
