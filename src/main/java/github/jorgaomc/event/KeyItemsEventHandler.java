package github.jorgaomc.event;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.data.KeyItemsDataManager;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/**
 * Event handler for Key Items system.
 * Handles periodic saves and player disconnect events.
 * 
 * Usage: Call KeyItemsEventHandler.register() during mod initialization
 */
public class KeyItemsEventHandler {
	
	/**
	 * Registers all event handlers.
	 * This should be called once during mod initialization.
	 */
	public static void register() {
		// Save key items data when a player disconnects
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
			class_3222 player = handler.method_32311();
			if (player != null) {
				try {
					// Trigger immediate save when any player leaves
					class_3218 world = (class_3218) player.method_37908();
					KeyItemsDataManager dataManager = KeyItemsDataManager.getOrCreate(world);
					// Saves the data of the world the player was last in, not every world.
					dataManager.method_80();
					LegendaryMonuments.LOGGER.info("Triggered save for disconnecting player: {}", player.method_5477().getString());
				} catch (Exception e) {
					LegendaryMonuments.LOGGER.error("Error saving key items data for disconnecting player: {}", 
						player.method_5477().getString(), e);
				}
			}
		});
		
		// Save all key items data when the server stops
		ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
			LegendaryMonuments.LOGGER.info("Server stopping, performing final save of all key items data...");
			try {
				// Force immediate save of all worlds
				for (class_3218 world : server.method_3738()) {
					KeyItemsDataManager dataManager = KeyItemsDataManager.getOrCreate(world);
					dataManager.method_80();
					LegendaryMonuments.LOGGER.info("Final save triggered for world: {}", world.method_27983().method_29177());
				}
				
				// Brief pause after triggering the saves
				Thread.sleep(100);
			} catch (Exception e) {
				LegendaryMonuments.LOGGER.error("Error during final save of key items data", e);
			}
		});
		
		// Save periodically (every 5 minutes = 6000 ticks)
		ServerLifecycleEvents.SERVER_STARTED.register(server -> {
			// Create a separate thread to avoid blocking the main server thread
			Thread autoSaveThread = new Thread(() -> {
				// Loops until the server reports it is stopping; the daemon flag stops the thread
				// from blocking JVM exit.
				while (!server.method_3750()) {
					try {
						// Sleep for 5 minutes
						Thread.sleep(5 * 60 * 1000);
						
						// Perform the save on the server thread to maintain thread safety
						if (!server.method_3750()) {
							// Saving is queued onto the server thread so world data is only
							// touched from that thread.
							server.execute(() -> {
								try {
									// Save all key items data
									for (class_3218 world : server.method_3738()) {
										KeyItemsDataManager dataManager = KeyItemsDataManager.getOrCreate(world);
										dataManager.method_80();
									}
									LegendaryMonuments.LOGGER.debug("Periodic key items auto-save completed");
								} catch (Exception e) {
									LegendaryMonuments.LOGGER.error("Error in periodic auto-save", e);
								}
							});
						}
					} catch (InterruptedException e) {
						// Restores the interrupt flag before leaving the loop so the thread ends
						// cleanly.
						Thread.currentThread().interrupt();
						break;
					}
				}
			});
			autoSaveThread.setDaemon(true);
			autoSaveThread.setName("KeyItems-AutoSave");
			autoSaveThread.start();
			
			LegendaryMonuments.LOGGER.info("Key Items auto-save thread started (5-minute intervals)");
		});
		
	    }
}
