/*
 * Keeps one PlayerAppData instance on the client and keeps it in step with PlayerAppData's static
 * per-UUID store. init must be called once to register the join and disconnect handlers. On join
 * the set is reloaded from the store, on disconnect it is written back and saved, and update
 * rereads it on demand.
 */
package github.jorgaomc.data;

import github.jorgaomc.LegendaryMonuments;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_310;
import net.minecraft.class_634;

public class ClientPlayerDataCache {
    
    private static final PlayerAppData appData = new PlayerAppData();
    
    public static void init() {
        ClientPlayConnectionEvents.JOIN.register(ClientPlayerDataCache::onPlayerJoin);
        ClientPlayConnectionEvents.DISCONNECT.register(ClientPlayerDataCache::onPlayerDisconnect);
        
        LegendaryMonuments.LOGGER.info("Initialized client player data cache");
    }
    
    private static void onPlayerJoin(class_634 handler, PacketSender sender, class_310 client) {
        if (client.field_1724 != null) {
            appData.readFromStorage(client.field_1724);
            LegendaryMonuments.LOGGER.debug("Client joined - loaded app data");
        }
    }
    
    /**
     * The instance is not emptied here; it keeps its apps until the next readFromStorage resets
     * it.
     */
    private static void onPlayerDisconnect(class_634 handler, class_310 client) {
        if (client.field_1724 != null) {
            appData.writeToStorage(client.field_1724);
        }
        
        LegendaryMonuments.LOGGER.debug("Client disconnected - cleared app data");
    }
    
    public static PlayerAppData getAppData() {
        return appData;
    }
    
    /**
     * Does nothing when field_1724 is null.
     */
    public static void update() {
        class_310 client = class_310.method_1551();
        if (client.field_1724 != null) {
            appData.readFromStorage(client.field_1724);
        }
    }
}
