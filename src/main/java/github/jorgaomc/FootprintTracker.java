/*
 * Keeps per-player, per-type find counts in one static map shared by all callers and guarded by
 * the class lock, and rewrites the whole map as pretty-printed JSON after each counted find.
 * initializeStorage sets dataFile and reloads the map from disk. Until it has succeeded, saves do
 * nothing. loadPlayerProgress and getPlayerProgress call it lazily while dataFile is still null.
 * addFind is the path the footprint blocks use: it counts and saves under the lock, then, on
 * reaching GOAL, runs the type's effect and spawns its species outside the lock.
 */
package github.jorgaomc;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import github.jorgaomc.util.LegendaryEffects;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5218;
import net.minecraft.server.MinecraftServer;

/**
 * Footprint and cosmic dust finds per player, saved to
 * <world>/legendary-monuments-data/footprint_progress.json. The find that reaches 50 of a type
 * summons its Pokémon; the count then stays at 50.
 */
public class FootprintTracker {
    public static final int GOAL = 50;
    private static final String DATA_FILE_NAME = "footprint_progress.json";
    /**
     * Keyed by player UUID. The inner maps are EnumMaps, so each type appears at most once per
     * player. Every access in this class happens inside a synchronized method or block.
     */
    private static final Map<UUID, Map<FootprintType, Integer>> progress = new HashMap<>();
    private static File dataFile;
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * The TypeToken keeps the full generic type, so Gson reads keys back as UUID and FootprintType
     * values rather than plain strings.
     */
    private static final Type DATA_TYPE = new TypeToken<Map<UUID, Map<FootprintType, Integer>>>(){}.getType();

    public enum FootprintType {
        /**
         * species is the name passed to spawnLegendaryPokemon, and effect runs at the player's
         * position on the find that reaches GOAL.
         */
        COSMIC_DUST("Cosmic Dust", "cosmog", LegendaryEffects::spawnCosmogEffect),
        TERRAKION("Terrakion", "terrakion", LegendaryEffects::spawnTerrakionEffect),
        COBALION("Cobalion", "cobalion", LegendaryEffects::spawnCobalionEffect),
        VIRIZION("Virizion", "virizion", LegendaryEffects::spawnVirizionEffect);

        private final String displayName;
        private final String species;
        private final BiConsumer<class_3218, class_2338> effect;

        FootprintType(String displayName, String species, BiConsumer<class_3218, class_2338> effect) {
            this.displayName = displayName;
            this.species = species;
            this.effect = effect;
        }

        public String getDisplayName() {
            return displayName;
        }
    }

    public static synchronized void initializeStorage(MinecraftServer server) {
        File dataDir = new File(server.method_27050(class_5218.field_24188).toFile(), "legendary-monuments-data");
        // On failure dataFile keeps its old value. If it was still null, saves stay skipped and
        // the lazy callers retry initialization later.
        if (!dataDir.exists() && !dataDir.mkdirs()) {
            LegendaryMonuments.LOGGER.error("Failed to create footprint data directory");
            return;
        }
        dataFile = new File(dataDir, DATA_FILE_NAME);
        // Clearing before reading drops any in-memory counts for players missing from the file.
        progress.clear();
        if (dataFile.exists()) {
            try (FileReader reader = new FileReader(dataFile)) {
                Map<UUID, Map<FootprintType, Integer>> loaded = GSON.fromJson(reader, DATA_TYPE);
                if (loaded != null) {
                    loaded.forEach((uuid, counts) -> {
                        // Each loaded inner map is copied into an EnumMap, skipping entries whose
                        // type or count came back null. An exception anywhere is logged and leaves
                        // the players copied so far.
                        Map<FootprintType, Integer> copy = new EnumMap<>(FootprintType.class);
                        counts.forEach((type, count) -> { if (type != null && count != null) copy.put(type, count); });
                        progress.put(uuid, copy);
                    });
                }
            } catch (Exception e) {
                LegendaryMonuments.LOGGER.error("Failed to load footprint progress", e);
            }
        }
    }

    public static synchronized void loadPlayerProgress(class_3222 player) {
        if (dataFile == null && player.method_5682() != null) {
            initializeStorage(player.method_5682());
        }
        // putIfAbsent keeps existing counts. A new player starts with an empty map, which addFind
        // reads as zero for every type.
        progress.putIfAbsent(player.method_5667(), new EnumMap<>(FootprintType.class));
    }

    public static void savePlayerData(class_3222 player) {
        saveAllPlayerData();
    }

    public static synchronized void saveAllPlayerData() {
        if (dataFile == null) {
            return;
        }
        // FileWriter rewrites the whole file on each call, holding every player's counts.
        try (FileWriter writer = new FileWriter(dataFile)) {
            GSON.toJson(progress, DATA_TYPE, writer);
        } catch (IOException e) {
            LegendaryMonuments.LOGGER.error("Failed to save footprint progress", e);
        }
    }

    public static synchronized Map<FootprintType, Integer> getPlayerProgress(UUID uuid, class_1937 world) {
        if (dataFile == null && world != null && world.method_8503() != null) {
            initializeStorage(world.method_8503());
        }
        Map<FootprintType, Integer> counts = progress.get(uuid);
        // Returns a copy, so callers cannot change the stored counts. An unknown UUID gives an
        // empty map, not null.
        return counts == null ? new EnumMap<>(FootprintType.class) : new EnumMap<>(counts);
    }

    /** Counts one find for the player and returns the new count; the 50th summons the Pokémon (2% shiny). */
    public static int addFind(class_3222 player, FootprintType type) {
        int count;
        // Reading, incrementing and saving happen under the class lock, so two finds cannot both
        // read the same count. The summon below runs after the lock is released.
        synchronized (FootprintTracker.class) {
            loadPlayerProgress(player);
            Map<FootprintType, Integer> counts = progress.get(player.method_5667());
            count = counts.getOrDefault(type, 0);
            // A type already at GOAL changes nothing and skips the save, so the summon runs only
            // on the find that moves the count from 49 to 50.
            if (count >= GOAL) {
                return GOAL;
            }
            // Example: a stored 49 becomes 50 here and is saved, then count == GOAL triggers the
            // effect and the spawn.
            counts.put(type, ++count);
            saveAllPlayerData();
        }
        if (count == GOAL) {
            type.effect.accept(player.method_51469(), player.method_24515());
            // The shiny argument is true when the float drawn by method_43057 is below 0.02F.
            LegendaryMonuments.spawnLegendaryPokemon(player, type.species, player.method_51469().method_8409().method_43057() < 0.02F);
        }
        return count;
    }
}
