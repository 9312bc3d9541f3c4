/*
 * Turns the Azure Flute into a two-way trip through a use-item callback. Used inside the Hall of
 * Origin, it sends the server player out; used anywhere else, it sends them in, applies a
 * class_1294.field_5919 effect and takes one flute outside creative mode. It then schedules
 * commands that spawn Arceus at an armor stand named arceus, and later mark the nearest Pokémon
 * near that stand with PersistenceRequired. Delays go through scheduleTask, which sleeps on a
 * fresh thread and hands the task back to the server with execute.
 */
package github.jorgaomc.item;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.ModItems;
import github.jorgaomc.world.dimension.HallOfOriginTeleporter;
import github.jorgaomc.world.dimension.HallOfOriginWorld;

import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class AzureFluteTeleporter {
    
    /**
     * Registers the Azure Flute teleportation logic
     */
    public static void register() {
        // Register item usage callback
        UseItemCallback.EVENT.register((player, world, hand) -> {
            class_1799 stack = player.method_5998(hand);

            // Any other item skips straight to the final return and is not handled here.
            if (stack.method_31574(ModItems.AZURE_FLUTE)) {
                // On the client, or for a player that is not a class_3222, the flute returns the
                // same result as on the server but does nothing itself.
                if (!world.method_8608() && player instanceof class_3222) { // Server-side only
                    class_3222 serverPlayer = (class_3222) player;

                    LegendaryMonuments.LOGGER.info("Player {} used Azure Flute", player.method_5477().getString());
                    
                    if(world.method_27983() == HallOfOriginWorld.HALL_OF_ORIGIN_WORLD_KEY){
                        HallOfOriginTeleporter.teleportFromHallOfOrigin(serverPlayer);

                    } else {
                        HallOfOriginTeleporter.teleportToHallOfOrigin(serverPlayer);
                        // Effect duration 60, amplifier 4, applied only when entering the Hall of
                        // Origin.
                        serverPlayer.method_6092(new class_1293(class_1294.field_5919, 60, 4, false, false));

                        // Consume the item (unless in creative mode)
                        if (!serverPlayer.method_7337()) {
                            stack.method_7934(1);
                        }

                        MinecraftServer server = serverPlayer.method_5682();
                        // The outer execute only defers the scheduling; the real delays come from
                        // the two scheduleTask calls, 60 ticks and then 20 more.
                        server.method_30002().method_8503().execute(() -> {
                            scheduleTask(server, 60, () -> { // 3 second delay
                                class_2170 commandManager = server.method_3734();
                                class_2168 source = server.method_3739();
                                LegendaryMonuments.LOGGER.info("Attempting to spawn Arceus");
                                // If no armor stand named arceus is loaded, the execute selects
                                // nothing and no Arceus spawns, though the log line above has
                                // already printed.
                                commandManager.method_44252(source, "execute at @e[name=arceus,type=armor_stand,limit=1] run pokespawn arceus lvl=90 moves=punishment,judgment,refresh,cosmicpower");
                                
                                // Add persistence tag to the newly spawned Arceus
                                scheduleTask(server, 20, () -> {
                                    // Get a fresh source with feedback disabled to suppress output
                                    class_2168 silentSource = server.method_3739().method_9217();
                                    // Use a counted selector (limit=1) to select just the nearest Pokemon
                                    commandManager.method_44252(silentSource, "execute at @e[name=arceus,type=armor_stand,limit=1] run data merge entity @e[type=cobblemon:pokemon,distance=..5,limit=1,sort=nearest] {PersistenceRequired:1b}");
                                    // Logged whether or not the merge found a cobblemon:pokemon
                                    // within 5 blocks of the stand.
                                    LegendaryMonuments.LOGGER.info("Applied persistence to Arceus");
                                });
                            });
                        });
                    }

                    // The 40-tick cooldown is set in both directions, after the teleport.
                    serverPlayer.method_7357().method_7906(ModItems.AZURE_FLUTE, 40); // 2 sec cooldown
                }
                // Every flute use ends here with method_22427, client or server, while other items
                // get method_22430 below.
                return class_1271.method_22427(stack);
            }
            return class_1271.method_22430(stack);
        });
        
        LegendaryMonuments.LOGGER.info("Registered Azure Flute teleporter callbacks");
    }

    /**
     * Converts ticks to sleep time at 50 ms each, e.g. 60 ticks sleep 3000 ms, so the wait is
     * wall-clock time rather than counted server ticks. Each call starts its own thread, and an
     * interrupt logs the error and drops the task.
     */
    private static void scheduleTask(MinecraftServer server, int ticks, Runnable task) {
        new Thread(() -> {
            try {
                Thread.sleep(ticks * 50L); // Convert ticks to milliseconds (50ms per tick)
                server.execute(task);
            } catch (InterruptedException e) {
                LegendaryMonuments.LOGGER.error("Task scheduling interrupted", e);
            }
        }).start();
    }

}
