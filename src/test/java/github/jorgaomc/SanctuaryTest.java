/*
 * Tests the sanctuary block and the galarian torch in a test world. The main test places stone
 * markers at 2, 4, 6, 8 and 16 blocks along x from a sanctuary. A second player, in game mode
 * field_9220, sets it up through its screen, and the first player's breaking and placing are then
 * checked against the saved radius. Explosions are also checked, and a later settings packet from
 * another player must leave the saved settings unchanged. The other tests check how an explosion
 * centre is rounded and how the torch item places floor and wall variants.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import github.jorgaomc.blocks.SanctuaryBlock;
import github.jorgaomc.network.SanctuaryUpdateC2SPacket;
import github.jorgaomc.screen.SanctuaryScreen;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1927;
import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2555;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4185;
import net.minecraft.class_5819;
import org.junit.jupiter.api.Test;

class SanctuaryTest extends GameTest {

    static class_1269 placeOn(class_3222 player, class_2338 pos, class_2350 side) {
        // Uses the main-hand stack on the given face of pos through ShrineAndLockTest's hit
        // helper, and returns the result.
        return player.method_6047().method_7981(new class_1838(player, class_1268.field_5808, ShrineAndLockTest.hit(pos, side)));
    }

    static void press(String label) {
        List<class_4185> buttons = class_310.method_1551().field_1755.buttons();
        // Presses the first button whose label matches exactly. A missing label fails the test and
        // lists every label on the screen.
        buttons.stream().filter(b -> b.getMessage().getString().equals(label)).findFirst().orElseThrow(() -> new AssertionError(label + " in " + buttons.stream().map(b -> b.getMessage().getString()).toList())).onPress();
    }

    static void explode(class_3218 world, double x, double y, double z) {
        // A power-4 explosion with no source entity, whose two stages run in order.
        class_1927 explosion = new class_1927(world, null, x, y, z, 4f);
        explosion.method_8348();
        explosion.method_8350(true);
    }

    @Test
    void creativePlayerSavesSettingsOnItsScreenThenTheSanctuaryProtectsItsRadiiFromOthers() {
        class_3222 player = join(class_1934.field_9215, new class_1799(ModBlocks.DISTORTION_COBBLESTONE.method_8389(), 8));
        class_3218 world = player.method_51469();
        class_2338 center = new class_2338(0, 100, 300);
        world.method_8501(center, ModBlocks.SANCTUARY_BLOCK.method_9564());
        for (int dx : new int[]{2, 4, 6, 8, 16}) {
            world.method_8501(center.method_10069(dx, 0, 0), class_2246.field_10340.method_9564());
        }
        class_310 client = class_310.method_1551();
        // The field_9215 player's use returns field_5811 and opens no sanctuary screen.
        assertEquals(class_1269.field_5811, ShrineAndLockTest.use(player, center));
        assertFalse(client.field_1755 instanceof SanctuaryScreen);

        class_3222 keeper = join(class_1934.field_9220, class_1799.field_8037);
        ShrineAndLockTest.use(keeper, center);
        assertInstanceOf(SanctuaryScreen.class, client.field_1755);
        // Switches the sanctuary on and presses -1 five times before saving. The checks below show
        // that the saved reach covers offset 4 but not offset 6.
        press("Active: OFF");
        for (int i = 0; i < 5; i++) {
            press("-1");
        }
        press("Save");
        assertNull(client.field_1755);
        assertTrue(world.method_8320(center).method_11654(SanctuaryBlock.ACTIVE));

        class_2338 inside = center.method_10069(4, 0, 0), outside = center.method_10069(6, 0, 0);
        assertFalse(player.field_13974.method_14266(inside));
        assertEquals(class_2246.field_10340, ShrineAndLockTest.block(world, inside));
        // Breaking inside the radius is refused, the stone stays, and an action bar message
        // explains why.
        assertTrue(ShrineAndLockTest.last(player.actionBarMessages).contains("You cannot break blocks here"));
        assertTrue(player.field_13974.method_14266(outside));
        // Placing on top of the protected stone fails, nothing appears, and all 8 blocks stay in
        // hand. Placing at offset 8 succeeds.
        assertEquals(class_1269.field_5814, placeOn(player, inside, class_2350.field_11036));
        assertTrue(world.method_8320(inside.method_10084()).method_26215());
        assertEquals(8, player.method_6047().method_7947());
        placeOn(player, center.method_10069(8, 0, 0), class_2350.field_11036);
        assertEquals(ModBlocks.DISTORTION_COBBLESTONE, ShrineAndLockTest.block(world, center.method_10069(8, 1, 0)));
        // The player who saved the settings can still break blocks inside the radius.
        assertTrue(keeper.field_13974.method_14266(center.method_10069(2, 0, 0)));

        // The centre lies in the block at offset 7. The blast clears offset 8 but leaves the
        // protected stone at offset 4.
        explode(world, center.method_10263() + 7.5, center.method_10264() + 0.5, center.method_10260() + 0.5);
        assertEquals(class_2246.field_10340, ShrineAndLockTest.block(world, inside));
        assertTrue(world.method_8320(center.method_10069(8, 0, 0)).method_26215());
        // The stone at offset 6 was broken above, so it is placed again before the second blast.
        world.method_8501(center.method_10069(6, 0, 0), class_2246.field_10340.method_9564());
        explode(world, center.method_10263() + 5.5, center.method_10264() + 0.5, center.method_10260() + 0.5);
        assertEquals(class_2246.field_10340, ShrineAndLockTest.block(world, center.method_10069(6, 0, 0)));

        // After another player joins, a packet with every flag false and both numbers 5 changes
        // nothing: the block stays active and breaking is still refused.
        join(class_1934.field_9215, class_1799.field_8037);
        SanctuaryUpdateC2SPacket.send(center, false, false, false, false, false, 5, 5);
        assertTrue(world.method_8320(center).method_11654(SanctuaryBlock.ACTIVE));
        assertFalse(player.field_13974.method_14266(inside));
    }

    @Test
    void anExplosionCentreIsTakenAsTheBlockItLiesIn() {
        class_3218 world = join(class_1934.field_9220, class_1799.field_8037).method_51469();
        class_2338 center = new class_2338(0, 100, 600), beside = center.method_10069(-9, 0, 0);
        world.method_8501(center, ModBlocks.SANCTUARY_BLOCK.method_9564());
        SanctuaryUpdateC2SPacket.send(center, true, true, false, false, false, 7, 7);
        world.method_8501(beside, class_2246.field_10340.method_9564());
        // The centre x of -7.5 lies in block -8 by flooring, while rounding toward zero would give
        // -7. The stone at -9 must be destroyed.
        explode(world, -7.5, 100.5, 600.5);
        assertTrue(world.method_8320(beside).method_26215());
    }

    @Test
    void galarianTorchPlacesAFloorOrWallTorchThatGivesOffItsFlame() {
        class_3222 player = join(class_1934.field_9215, new class_1799(ModItems.GALARIAN_TORCH, 3));
        class_3218 world = player.method_51469();
        class_2338 stone = new class_2338(50, 100, 300);
        world.method_8501(stone, class_2246.field_10340.method_9564());
        // The down-face click places nothing, the top-face click gives a floor torch, and the
        // east-face click gives a wall torch facing field_11034. That makes two placed out of 3,
        // so 1 is left.
        placeOn(player, stone, class_2350.field_11033);
        placeOn(player, stone, class_2350.field_11036);
        placeOn(player, stone, class_2350.field_11034);
        assertTrue(world.method_8320(stone.method_10074()).method_26215());
        assertEquals(ModBlocks.GALARIAN_TORCH, ShrineAndLockTest.block(world, stone.method_10084()));
        class_2680 wall = world.method_8320(stone.method_10078());
        assertEquals(ModBlocks.GALARIAN_WALL_TORCH, wall.method_26204());
        assertEquals(class_2350.field_11034, wall.method_11654(class_2555.field_11731));
        assertEquals(1, player.method_6047().method_7947());

        class_1937 client = class_310.method_1551().field_1687;
        for (class_2338 pos : List.of(stone.method_10084(), stone.method_10078())) {
            class_2680 torch = world.method_8320(pos);
            // The newest particle recorded on the client world must be galarian_flame and lie
            // within 0.3 of the torch block's centre x, for the wall torch too.
            torch.method_26204().method_9496(torch, client, pos, class_5819.method_43047());
            class_1937.ShownParticle flame = client.particles.get(client.particles.size() - 1);
            assertEquals(class_2960.method_60655(LegendaryMonuments.MOD_ID, "galarian_flame"), flame.id());
            assertEquals(pos.method_10263() + 0.5, flame.x(), 0.3);
        }
    }
}
