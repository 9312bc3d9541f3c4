/*
 * Runs scripted events from named marker entities at the end of each tick of class_3222. It looks
 * for a marker with a given name inside a cube around the player and runs the matching function;
 * for the boss marker it runs a fixed list of commands instead. A static cooldown map, keyed by
 * player UUID and shared by all players, limits the triggers in the chain to once every 40 ticks.
 * The unbreakabletemple check only waits for that cooldown to be over.
 */
package github.jorgaomc.mixin;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1531;
import net.minecraft.class_2168;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public class HoopaPyramidMixin {

    // Track player cooldowns to prevent constant spam
    private static final Map<UUID, Integer> playerCooldowns = new HashMap<>();
    private static final int FUNCTION_COOLDOWN = 40; // 2 seconds at 20 TPS
    private static final String TEMPLELOCK1_MARKER_NAME = "templelock1";
    private static final String TEMPLELOCK2_MARKER_NAME = "templelock2";
    private static final String TEMPLELOCK3_MARKER_NAME = "templelock3";
    private static final String UNBREAKABLE_TEMPLE_MARKER_NAME = "unbreakabletemple";
    private static final String HOOPA_BOSS_MARKER_NAME = "hoopaboss";
    private static final String HOOPA_QUESTIONS_MARKER_NAME = "question1";

    @Inject(method = "tick", at = @At("TAIL"))
    private void onPlayerTick(CallbackInfo info) {
        class_3222 player = (class_3222) (Object) this;
        UUID playerId = player.method_5667();
        class_3218 world = player.method_51469();

        // Counts down once per tick and drops the entry on the tick after it reaches 0. With 40
        // stored, the next 39 ticks still see a positive value. On tick 40 the value falls from 1
        // to 0, so triggers can fire again every 40 ticks while the player stays in range.
        if (playerCooldowns.containsKey(playerId)) {
            int cooldown = playerCooldowns.get(playerId);
            if (cooldown > 0) {
                playerCooldowns.put(playerId, cooldown - 1);
            } else {
                playerCooldowns.remove(playerId);
            }
        }

        if (!isOnCooldown(playerId)) {
            boolean functionExecuted = false;

            // The else-if chain fires at most one of these per tick, in this order of priority.
            // Radii differ per marker, so templelock3 is matched from up to 20 blocks on each
            // axis.
            if (hasNamedArmorStandWithinDistance(world, player, TEMPLELOCK1_MARKER_NAME, 8.0)) {
                executeFunction(player, "legendarymonuments:templelock1");
                functionExecuted = true;
            } else if (hasNamedArmorStandWithinDistance(world, player, TEMPLELOCK2_MARKER_NAME, 8.0)) {
                executeFunction(player, "legendarymonuments:templelock2");
                functionExecuted = true;
            } else if (hasNamedArmorStandWithinDistance(world, player, TEMPLELOCK3_MARKER_NAME, 20.0)) {
                executeFunction(player, "legendarymonuments:templelock3");
                functionExecuted = true;
            } else if (hasNamedArmorStandWithinDistance(world, player, HOOPA_QUESTIONS_MARKER_NAME, 15.0)) {
                executeFunction(player, "legendarymonuments:hoopaquestions");
                functionExecuted = true;
            } else if (hasNamedArmorStandWithinDistance(world, player, HOOPA_BOSS_MARKER_NAME, 15.0)) {
                executeHoopaBossCommands(player);
                functionExecuted = true;
            }

            // Checked on its own, outside the chain, and it never starts a cooldown. With no chain
            // marker near, it runs every tick. When a chain trigger fires, it still runs that same
            // tick but is then blocked for the next 39 ticks.
            if (hasNamedArmorStandWithinDistance(world, player, UNBREAKABLE_TEMPLE_MARKER_NAME, 50.0)) {
                executeFunction(player, "legendarymonuments:unbreakabletemple");
            }

            if (functionExecuted) {
                playerCooldowns.put(playerId, FUNCTION_COOLDOWN);
            }
        }
    }

    private boolean isOnCooldown(UUID playerId) {
        // A stored 0 counts as off cooldown, which matches the countdown above.
        return playerCooldowns.containsKey(playerId) && playerCooldowns.get(playerId) > 0;
    }

    private boolean hasNamedArmorStandWithinDistance(class_3218 world, class_3222 player,
                                                     String name, double distance) {
        try {
            class_2338 playerPos = player.method_24515();

            // The search area is an axis-aligned cube of side 2 * distance around the player's
            // block position, not a sphere, so its corners reach further than distance.
            class_238 searchBox = new class_238(
                    playerPos.method_10263() - distance, playerPos.method_10264() - distance, playerPos.method_10260() - distance,
                    playerPos.method_10263() + distance, playerPos.method_10264() + distance, playerPos.method_10260() + distance
            );

            // Matches entities of type class_1299.field_6131 inside the box whose method_16914 is
            // true and whose method_5797 text equals name exactly.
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

    private void executeHoopaBossCommands(class_3222 player) {
        MinecraftServer server = player.method_5682();
        if (server == null) return;

        // The 4 here is the permission level the commands run with, whatever the player's own
        // level is.
        class_2168 source = new class_2168(
                server,
                player.method_19538(),
                player.method_5802(),
                player.method_51469(),
                4,
                "Server",
                player.method_5476(),
                server,
                player
        ).method_9217();

        try {
            // Order matters. The first command spawns the entity that the next four find near the
            // hoopaboss marker. The last command removes markers within 10 once that entity is
            // within 3, so the boss trigger stops matching.
            String[] commands = {
                    "execute at @e[name=hoopaboss,type=armor_stand] run pokespawn hoopa djinn_state=unbound shiny lvl=70 uncatchable held_item=legendarymonuments:temple_key no_ai",
                    "execute at @e[name=hoopaboss,type=armor_stand] run attribute @e[type=cobblemon:pokemon,distance=..5,limit=1,nbt={Pokemon:{Species:\"cobblemon:hoopa\"}}] minecraft:generic.scale base set 0.64",
                    "execute at @e[name=hoopaboss,type=armor_stand] run effect give @e[type=cobblemon:pokemon,sort=nearest,limit=1] minecraft:resistance infinite 99 true",
                    "execute at @e[name=hoopaboss,type=armor_stand] run data modify entity @e[type=cobblemon:pokemon,limit=1,sort=nearest] PersistenceRequired set value 1b",
                    "execute at @e[name=hoopaboss,type=armor_stand] run tp @e[type=cobblemon:pokemon,distance=..20,nbt={Pokemon:{Species:\"cobblemon:hoopa\"}}] @e[type=armor_stand,name=\"hoopaboss\",limit=1]",
                    "execute at @e[name=hoopaboss,type=armor_stand] if entity @e[type=cobblemon:pokemon,distance=..3,nbt={Pokemon:{Species:\"cobblemon:hoopa\"}}] run kill @e[type=armor_stand,name=hoopaboss,distance=..10]"
            };

            runCommandSequence(server, source, commands, 0);
        } catch (Exception e) {
            System.err.println("Failed to execute Hoopa boss commands: " + e.getMessage());
        }
    }

    private void runCommandSequence(MinecraftServer server, class_2168 source, String[] commands, int index) {
        // Each call runs one command and then recurses for the next. Because the recursion sits
        // inside the same try, an exception at one index is logged and every later command is
        // skipped.
        if (index >= commands.length) return;
        try {
            server.method_3734().method_44252(source, commands[index]);
            // The next command follows in the same tick, so the sequence ends before the marker is checked again.
            if (index + 1 < commands.length) {
                runCommandSequence(server, source, commands, index + 1);
            }
        } catch (Exception e) {
            System.err.println("Failed to execute Hoopa boss command " + index + ": " + e.getMessage());
        }
    }

    private void executeFunction(class_3222 player, String functionId) {
        MinecraftServer server = player.method_5682();
        if (server == null) return;

        class_2168 source = new class_2168(
                server,
                player.method_19538(),
                player.method_5802(),
                player.method_51469(),
                4,
                "Server",
                player.method_5476(),
                server,
                player
        )   .method_9217();

        try {
            // Runs the function command from the source built above. Failures are written to
            // standard error and not rethrown.
            server.method_3734().method_44252(source, "function " + functionId);
        } catch (Exception e) {
            System.err.println("Failed to execute function " + functionId + ": " + e.getMessage());
        }
    }
}
