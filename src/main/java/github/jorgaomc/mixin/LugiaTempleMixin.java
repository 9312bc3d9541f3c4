/*
 * At the end of every tick of class_3222, checks for six named marker entities near the player and
 * runs one function for each marker found. The checks are independent and there is no cooldown.
 * Each function therefore runs on every tick that the player stays within its radius, and several
 * can run in the same tick, in the order listed. The lookup matches class_1299.field_6131 entities
 * inside a cube around the player's block position, and the command runs from the player's own
 * command source.
 */
package github.jorgaomc.mixin;

import java.util.List;

import net.minecraft.class_1299;
import net.minecraft.class_1531;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class LugiaTempleMixin {

    @Shadow @Final public MinecraftServer field_13995;
    private static final String LUGIA_TREASURE_LOCK_MARKER_NAME = "lugiatreasurelock";
    private static final String LUGIA_LOCK_MARKER_NAME = "lugialock";
    private static final String LUGIA_LOCK_2_MARKER_NAME = "lugialock2";
    private static final String LUGIA_ENTRANCE_MARKER_NAME = "lugiaentrance";
    private static final String LUGIA_ELEVATOR_MARKER_NAME = "lugiaelevator";
    private static final String LUGIA_DOOR_MARKER_NAME = "lugiadoor";

    @Inject(method = "tick", at = @At("TAIL"))
    private void onPlayerTick(CallbackInfo info) {
        class_3222 player = (class_3222) (Object) this;
        class_3218 world = player.method_51469();

        // Radii are set per marker: 10 for the three locks, 4 for the entrance, 6 for the elevator
        // and 8 for the door. A radius of 10 makes the box span 20 blocks on each axis.
        if (hasNamedArmorStandWithinDistance(world, player, LUGIA_TREASURE_LOCK_MARKER_NAME, 10.0)) {
            executeFunction(player, "legendarymonuments:lugiatreasurelock");
        }

        if (hasNamedArmorStandWithinDistance(world, player, LUGIA_LOCK_MARKER_NAME, 10.0)) {
            executeFunction(player, "legendarymonuments:lugialock");
        }

        if (hasNamedArmorStandWithinDistance(world, player, LUGIA_LOCK_2_MARKER_NAME, 10.0)) {
            executeFunction(player, "legendarymonuments:lugialock2");
        }

        if (hasNamedArmorStandWithinDistance(world, player, LUGIA_ENTRANCE_MARKER_NAME, 4.0)) {
            executeFunction(player, "legendarymonuments:lugiaentrance");
        }

        if (hasNamedArmorStandWithinDistance(world, player, LUGIA_ELEVATOR_MARKER_NAME, 6.0)) {
            executeFunction(player, "legendarymonuments:lugiaelevator");
        }

        if (hasNamedArmorStandWithinDistance(world, player, LUGIA_DOOR_MARKER_NAME, 8.0)) {
            executeFunction(player, "legendarymonuments:lugiadoor");
        }
    }

    private boolean hasNamedArmorStandWithinDistance(class_3218 world, class_3222 player,
                                                     String name, double distance) {
        try {
            class_2338 playerPos = player.method_24515();

            class_238 searchBox = new class_238(
                    playerPos.method_10263() - distance, playerPos.method_10264() - distance, playerPos.method_10260() - distance,
                    playerPos.method_10263() + distance, playerPos.method_10264() + distance, playerPos.method_10260() + distance
            );

            // Requires method_16914 to be true and a method_5797 text exactly equal to name. Any
            // exception inside counts as not found.
            List<class_1531> armorStands = world.method_18023(
                    class_1299.field_6131,
                    searchBox,
                    entity -> entity.method_16914() &&
                            entity.method_5797() != null &&
                            entity.method_5797().getString().equals(name)
            );

            return !armorStands.isEmpty();
        } catch (Exception e) {
            return false;
        }
    }

    private void executeFunction(class_3222 player, String functionId) {
        MinecraftServer server = player.method_5682();
        if (server == null) return;

        // Takes the player's own source from method_5671, instead of building one with a fixed
        // permission level.
        class_2168 source = player.method_5671().method_9217();
        // Exceptions from this call are not caught here, so they reach the tick injection.
        server.method_3734().method_44252(source, "function " + functionId);
    }
}
