/*
 * Tracks which phone apps each player has unlocked. A static UUID-to-names map, shared by every
 * instance, mirrors a pretty-printed JSON file under the world's legendary-monuments-data folder,
 * while each instance holds one player's working set. initializeStorage, or loadPlayerData on
 * first use, sets the file and loads it. readFromStorage copies the defaults plus the stored names
 * into the instance, and writeToStorage puts the upgradeable names back and rewrites the whole
 * file. unlockApp charges items from the player's inventory before adding an app.
 */
package github.jorgaomc.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import github.jorgaomc.LegendaryMonuments;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_5218;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class PlayerAppData {
    private static final String DATA_FILE_NAME = "phone_apps_data.json";
    /**
     * Meant to hold only upgradeable names, since default apps are added back on each read.
     */
    private static final Map<UUID, Set<String>> currentWorldData = new HashMap<>();
    /**
     * Null until initializeStorage gets past directory creation; saveAllPlayerData refuses to
     * write while it is null.
     */
    private static File dataFile;
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Type DATA_TYPE = new TypeToken<Map<UUID, Set<String>>>(){}.getType();
    
    // Default apps always available (no need to save)
    private static final Set<String> DEFAULT_APPS = Set.of(
        "Map",
        "Legendary Tracking", 
        "Key Items",
        "System Upgrades",
        "Settings"
    );
    
    // Apps that need upgrades (save these)
    private static final Set<String> UPGRADEABLE_APPS = Set.of(
        "PC",
        "Pok\u00e9dex",
        "Heal",
        "Ender Chest"
    );
    
    /**
     * Per-instance working set that readFromStorage replaces wholesale.
     */
    private final Set<String> unlockedApps = new HashSet<>();
    
    public static void initializeStorage(MinecraftServer server) {
        try {
            LegendaryMonuments.LOGGER.info("Initializing phone app data storage");
            
            // Use <world>/legendary-monuments-data/ folder
            File worldDir = server.method_27050(class_5218.field_24188).toFile();
            File dataDir = new File(worldDir, "legendary-monuments-data");
            
            if (!dataDir.exists() && !dataDir.mkdirs()) {
                LegendaryMonuments.LOGGER.error("Failed to create data directory");
                return;
            }
            
            dataFile = new File(dataDir, DATA_FILE_NAME);
            // Cleared before loading so entries from an earlier call do not carry over; a missing
            // file leaves the map empty.
            currentWorldData.clear();
            
            // Load existing data if file exists
            if (dataFile.exists()) {
                try (FileReader reader = new FileReader(dataFile)) {
                    // Gson returns null for an empty file, which leaves the map empty.
                    Map<UUID, Set<String>> loadedData = GSON.fromJson(reader, DATA_TYPE);
                    if (loadedData != null) {
                        currentWorldData.putAll(loadedData);
                        LegendaryMonuments.LOGGER.info("Loaded app data for {} players", loadedData.size());
                    }
                } catch (IOException e) {
                    LegendaryMonuments.LOGGER.error("Failed to load app data", e);
                }
            }
            
            LegendaryMonuments.LOGGER.info("App data storage initialized");
            
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Failed to initialize storage", e);
        }
    }
    
    /**
     * Resets first, so names from an earlier player never leak in. Stored names are added on top
     * of the five defaults, including any name the JSON holds even if it is not upgradeable.
     */
    public void readFromStorage(class_1657 player) {
        unlockedApps.clear();
        unlockedApps.addAll(DEFAULT_APPS); // Always include default apps
        
        if (player != null) {
            UUID playerUUID = player.method_5667();
            Set<String> storedApps = currentWorldData.get(playerUUID);
            if (storedApps != null) {
                unlockedApps.addAll(storedApps);
            }
        }
    }
    
    /**
     * Default apps and unknown names are filtered out, so with unlockedApps {Map, PC, Heal} the
     * stored set is {PC, Heal}. The put replaces whatever that UUID had before, and then the whole
     * map is written to disk.
     */
    public void writeToStorage(class_1657 player) {
        if (player != null) {
            UUID playerUUID = player.method_5667();
            // Only save upgradeable apps
            Set<String> upgradeableOnly = new HashSet<>();
            for (String app : unlockedApps) {
                if (UPGRADEABLE_APPS.contains(app)) {
                    upgradeableOnly.add(app);
                }
            }
            currentWorldData.put(playerUUID, upgradeableOnly);
            saveAllPlayerData();
        }
    }
    
    public static void saveAllPlayerData() {
        if (dataFile == null) {
            LegendaryMonuments.LOGGER.error("Cannot save: dataFile is null");
            return;
        }
        
        // FileWriter truncates the file, so each save rewrites every player's data.
        try (FileWriter writer = new FileWriter(dataFile)) {
            GSON.toJson(currentWorldData, writer);
            LegendaryMonuments.LOGGER.debug("Saved app data for {} players", currentWorldData.size());
        } catch (IOException e) {
            LegendaryMonuments.LOGGER.error("Failed to save app data", e);
        }
    }
    
    // Single method to check if app is unlocked
    public boolean isAppUnlocked(String appName) {
        return unlockedApps.contains(appName);
    }
    
    // Single unified upgrade method
    public boolean unlockApp(String appName, class_1657 player) {
        if (!UPGRADEABLE_APPS.contains(appName) || unlockedApps.contains(appName)) {
            return false;
        }

        if (player == null) return false;

        // --- Upgrade material (registry lookup)
        var costItems = new HashMap<class_1792, Integer>();
        class_1792 upgrade = class_7923.field_41178.method_10223(class_2960.method_60655("cobblemon", "upgrade"));
        costItems.put(upgrade, 1);

        switch (appName) {
            case "Pok\u00e9dex" ->
                    costItems.put(class_7923.field_41178.method_10223(class_2960.method_60655("cobblemon", "pokedex_white")), 1);
            case "PC" ->
                    costItems.put(class_7923.field_41178.method_10223(class_2960.method_60655("cobblemon", "pc")), 1);
            case "Ender Chest" ->
                    costItems.put(class_1802.field_8466, 1);
            case "Heal" ->
                    costItems.put(class_7923.field_41178.method_10223(class_2960.method_60655("cobblemon", "healing_machine")), 1);
        }

        if (!hasItems(player, costItems)) {
            player.method_7353(
                    class_2561.method_43471("message.legendarymonuments.system_upgrades.missing_items"),
                    true
            );
            return false;
        }

        consumeItems(player, costItems);

        unlockedApps.add(appName);
        writeToStorage(player);
        return true;
    }

    /**
     * Totals each item across all slots first, so two stacks of 1 together cover a cost of 2.
     */
    private boolean hasItems(class_1657 player, Map<class_1792, Integer> cost) {

        Map<class_1792, Integer> counts = new HashMap<>();
        for (int i = 0; i < player.method_31548().method_5439(); i++) {
            class_1799 stack = player.method_31548().method_5438(i);
            if (!stack.method_7960()) {
                counts.merge(stack.method_7909(), stack.method_7947(), Integer::sum);
            }
        }
        for (var e : cost.entrySet()) {
            int have = counts.getOrDefault(e.getKey(), 0);
            if (have < e.getValue()) return false;
        }
        return true;
    }

    /**
     * Takes from slots in index order until each cost is met; with a cost of 1 and a stack of 5 in
     * slot 3, slot 3 is left with 4. Emptied slots are set to field_8037, and method_5431 runs
     * once after all removals.
     */
    private void consumeItems(class_1657 player, Map<class_1792, Integer> cost) {

        for (var e : cost.entrySet()) {
            class_1792 item = e.getKey();
            int toRemove = e.getValue();

            for (int i = 0; i < player.method_31548().method_5439() && toRemove > 0; i++) {
                class_1799 stack = player.method_31548().method_5438(i);
                if (!stack.method_7960() && stack.method_7909() == item) {
                    int remove = Math.min(stack.method_7947(), toRemove);
                    stack.method_7934(remove);
                    if (stack.method_7960()) {
                        player.method_31548().method_5447(i, class_1799.field_8037);
                    }
                    toRemove -= remove;
                }
            }
        }
        player.method_31548().method_5431();
    }
    
    public Set<String> getUnlockedApps() {
        // Returns a copy, so callers cannot change the working set through it.
        return new HashSet<>(unlockedApps);
    }
    
    /**
     * Initializes storage lazily when no file is set yet and a server is available; putIfAbsent
     * keeps any set already loaded for that UUID.
     */
    public static void loadPlayerData(class_3222 player) {
        // Ensure storage is initialized
        if (dataFile == null && player.method_5682() != null) {
            initializeStorage(player.method_5682());
        }
        
        UUID playerUUID = player.method_5667();
        currentWorldData.putIfAbsent(playerUUID, new HashSet<>());
        LegendaryMonuments.LOGGER.debug("Loaded data for player {}", player.method_5477().getString());
    }
    
    /**
     * Writes the whole map; player is used only for the log line.
     */
    public static void savePlayerData(class_3222 player) {
        saveAllPlayerData();
        LegendaryMonuments.LOGGER.debug("Saved data for player {}", player.method_5477().getString());
    }
    
    public static boolean isUpgradeable(String appName) {
        return UPGRADEABLE_APPS.contains(appName);
    }
    
    public static boolean isDefaultApp(String appName) {
        return DEFAULT_APPS.contains(appName);
    }
}
