/*
 * Stores a 63-slot item container for each player UUID and persists them in the world's saved
 * state under "legendarymonuments_key_items". getOrCreate fetches the shared instance from the
 * world's state manager and builds it with fromNbt when saved data exists. savePlayerKeyItems
 * replaces a player's container with copies from a given inventory, then calls method_80.
 * method_75 serialises every player back into a "players" compound. The static hasKeyItem helpers
 * scan a player's container for an item and return false on null input or any exception.
 */
package github.jorgaomc.data;

import github.jorgaomc.LegendaryMonuments;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_26;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

public class KeyItemsDataManager extends class_18 {
    private static final String KEY_ITEMS_DATA_KEY = "legendarymonuments_key_items";
    /**
     * Fixed slot count for every stored container; savePlayerKeyItems truncates to it and fromNbt
     * drops saved slots outside 0 to 62.
     */
    private static final int STORAGE_SIZE = 63;

    /**
     * Goes through getKeyItemsInventory, so checking a player with no entry creates and keeps an
     * empty container for them. It also returns false when the player's world is not a class_3218.
     * It returns true on the first non-empty stack whose item is the same instance as item.
     */
    public static boolean hasKeyItem(class_1657 player, class_1792 item) {
        try {
            if (player != null && item != null) {
                if (player.method_37908() instanceof class_3218 serverWorld) {
                    KeyItemsDataManager mgr = getOrCreate(serverWorld);
                    class_1277 inv = mgr.getKeyItemsInventory(player);

                    for(int i = 0; i < inv.method_5439(); ++i) {
                        class_1799 stack = inv.method_5438(i);
                        if (!stack.method_7960() && stack.method_7909() == item) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.debug("hasKeyItem(PlayerEntity, Item) failed: {}", e.getMessage());
            return false;
        }
    }

    /**
     * Unlike the player overload, this reads the private map by reflection and looks the UUID up
     * without computeIfAbsent, so an unknown UUID yields false and adds no entry.
     */
    public static boolean hasKeyItem(UUID uuid, class_1792 item, class_3218 world) {
        if (uuid != null && item != null && world != null) {
            try {
                KeyItemsDataManager mgr = getOrCreate(world);

                java.lang.reflect.Field field = KeyItemsDataManager.class.getDeclaredField("playerKeyItems");
                field.setAccessible(true);
                Map<UUID, class_1277> map = (Map<UUID, class_1277>) field.get(mgr);
                class_1277 inv = map.get(uuid);
                if (inv == null) {
                    return false;
                } else {
                    for(int i = 0; i < inv.method_5439(); ++i) {
                        class_1799 stack = inv.method_5438(i);
                        if (!stack.method_7960() && stack.method_7909() == item) {
                            return true;
                        }
                    }

                    return false;
                }
            } catch (Exception e) {
                LegendaryMonuments.LOGGER.debug("hasKeyItem(UUID, Item, World) failed: {}", e.getMessage());
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * One container per UUID; entries come from fromNbt, getKeyItemsInventory or
     * savePlayerKeyItems and are never removed by this class.
     */
    private final Map<UUID, class_1277> playerKeyItems = new HashMap<>();

    public KeyItemsDataManager() {
    }

    /**
     * Returns the stored container itself rather than a copy, creating an empty 63-slot one on
     * first use for that UUID.
     */
    public class_1277 getKeyItemsInventory(class_1657 player) {
        UUID playerUuid = player.method_5667();
        return this.playerKeyItems.computeIfAbsent(playerUuid, (uuid) -> {
            return new class_1277(STORAGE_SIZE);
        });
    }

    /**
     * Builds a fresh container instead of editing the existing one, and keeps each copied stack at
     * its source slot index; for a 70-slot source only slots 0 to 62 are read. A stack that fails
     * to copy is logged and skipped, which leaves that slot empty.
     */
    public void savePlayerKeyItems(class_1657 player, class_1263 inventory) {
        if (player != null && inventory != null) {
            UUID playerUuid = player.method_5667();
            class_1277 playerInventory = new class_1277(STORAGE_SIZE);
            int copiedItems = 0;

            for(int i = 0; i < Math.min(inventory.method_5439(), STORAGE_SIZE); ++i) {
                class_1799 stack = inventory.method_5438(i);
                if (!stack.method_7960()) {
                    try {
                        class_1799 copy = stack.method_7972();
                        playerInventory.method_5447(i, copy);
                        ++copiedItems;
                    } catch (Exception e) {
                        LegendaryMonuments.LOGGER.error("Error copying item at slot {}: {}", i, e.getMessage());
                    }
                }
            }

            this.playerKeyItems.put(playerUuid, playerInventory);
            this.method_80();
            // Reads the entry back and compares its non-empty slots with copiedItems; with 5
            // stacks copied it expects 5, and a mismatch is only logged.
            class_1277 verified = this.playerKeyItems.get(playerUuid);
            if (verified != null) {
                int verifiedCount = this.countNonEmptySlots(verified);
                if (verifiedCount != copiedItems) {
                    LegendaryMonuments.LOGGER.error("VERIFICATION FAILED: Expected {}, but found {}", copiedItems, verifiedCount);
                }
            } else {
                LegendaryMonuments.LOGGER.error("VERIFICATION FAILED: Could not retrieve stored inventory!");
            }

        } else {
            LegendaryMonuments.LOGGER.error("SAVE FAILED: player or inventory is null");
        }
    }

    private int countNonEmptySlots(class_1277 inventory) {
        int count = 0;

        for(int i = 0; i < inventory.method_5439(); ++i) {
            if (!inventory.method_5438(i).method_7960()) {
                ++count;
            }
        }

        return count;
    }

    /**
     * The class_8645 pairs the no-arg constructor for a new state with fromNbt for a saved one,
     * with null as the third argument. On any exception a new detached manager is returned, and it
     * is not handed to the world's state manager.
     */
    public static KeyItemsDataManager getOrCreate(class_3218 world) {
        try {
            class_26 stateManager = world.method_17983();
            class_18.class_8645<KeyItemsDataManager> stateType = new class_18.class_8645<>(KeyItemsDataManager::new, KeyItemsDataManager::fromNbt, null);
            return stateManager.method_17924(stateType, KEY_ITEMS_DATA_KEY);
        } catch (Exception e) {
            LegendaryMonuments.LOGGER.error("Error in getOrCreate: {}", e.getMessage(), e);
            return new KeyItemsDataManager();
        }
    }

    /**
     * Expects "players" to be tag type 10; otherwise an empty manager is returned.
     */
    public static KeyItemsDataManager fromNbt(class_2487 nbt, class_7225.class_7874 wrapperLookup) {
        KeyItemsDataManager manager = new KeyItemsDataManager();

        if (!nbt.method_10573("players", 10)) {
            return manager;
        } else {
            class_2487 playersData = nbt.method_10562("players");
            Iterator<String> keyIterator = playersData.method_10541().iterator();

            // Loops over every key. A key whose value is not tag type 9 is skipped by the
            // continue. A parsed key is stored, and the break restarts the do-loop for the next
            // key. Any exception, such as a key that is not a UUID, is logged and the next key is
            // tried. The method returns only when the keys run out.
            while(true) {
                String uuidString;
                do {
                    if (!keyIterator.hasNext()) {
                        return manager;
                    }

                    uuidString = keyIterator.next();

                    try {
                        UUID playerUuid = UUID.fromString(uuidString);
                        if (!playersData.method_10573(uuidString, 9)) {
                            continue;
                        }

                        class_2499 inventoryData = playersData.method_10554(uuidString, 10);
                        class_1277 inventory = new class_1277(STORAGE_SIZE);

                        for(int i = 0; i < inventoryData.size(); ++i) {
                            class_2487 itemNbt = inventoryData.method_10602(i);

                            try {
                                // Entries without a type-3 "Slot" are ignored, and a slot such as
                                // 63 or -1 is dropped.
                                if (itemNbt.method_10573("Slot", 3)) {
                                    int slot = itemNbt.method_10550("Slot");
                                    if (slot >= 0 && slot < STORAGE_SIZE) {
                                        // Removes "Slot" from a copy so method_57360 sees only the
                                        // stack's own fields, and the list entry itself stays
                                        // unchanged.
                                        class_2487 cleanItemNbt = itemNbt.method_10553();
                                        cleanItemNbt.method_10551("Slot");

                                        // Failed decoding falls back to field_8037; only stacks
                                        // that method_7960 reports as non-empty are placed.
                                        class_1799 stack = class_1799.method_57360(wrapperLookup, cleanItemNbt).orElse(class_1799.field_8037);
                                        if (!stack.method_7960()) {
                                            inventory.method_5447(slot, stack);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                LegendaryMonuments.LOGGER.error("Error parsing item NBT at index {}: {}", i, e.getMessage());
                            }
                        }

                        // A player's entry is stored even if no item in the list survived parsing.
                        manager.playerKeyItems.put(playerUuid, inventory);
                        break;
                    } catch (Exception e) {
                        LegendaryMonuments.LOGGER.error("Error loading data for player {}: {}", uuidString, e.getMessage());
                    }
                } while(true);
            }
        }
    }

    /**
     * Rebuilds "players" from scratch on each call and writes it into the given nbt. A player
     * whose list ends up empty is left out, so after reload that UUID has no entry until something
     * creates one.
     */
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 wrapperLookup) {
        class_2487 playersData = new class_2487();
        Iterator<Map.Entry<UUID, class_1277>> entryIterator = this.playerKeyItems.entrySet().iterator();

        while(true) {
            while(entryIterator.hasNext()) {
                Map.Entry<UUID, class_1277> entry = entryIterator.next();
                String uuid = entry.getKey().toString();
                class_1277 inventory = entry.getValue();
                class_2499 list = new class_2499();

                for(int i = 0; i < inventory.method_5439(); ++i) {
                    class_1799 stack = inventory.method_5438(i);
                    if (!stack.method_7960()) {
                        try {
                            if (stack.method_7909() != null) {
                                class_2487 itemNbt = new class_2487();
                                boolean encoded = false;

                                try {
                                    // The primary encoding counts only when it yields a non-empty
                                    // compound containing "id".
                                    itemNbt = (class_2487)stack.method_57376(wrapperLookup, itemNbt);
                                    if (!itemNbt.method_33133() && itemNbt.method_10545("id")) {
                                        encoded = true;
                                    }
                                } catch (Exception e) {
                                    LegendaryMonuments.LOGGER.error("Encode method failed for slot {}: {}", i, e.getMessage());
                                }

                                // The fallback writes only "id", taken from
                                // method_41409().method_40230() or "minecraft:air" when absent,
                                // and "count", so no other stack data is kept.
                                if (!encoded) {
                                    try {
                                        String itemId = stack.method_41409().method_40230().map((key) -> {
                                            return key.method_29177().toString();
                                        }).orElse("minecraft:air");
                                        itemNbt.method_10582("id", itemId);
                                        itemNbt.method_10569("count", stack.method_7947());
                                        encoded = true;
                                    } catch (Exception e) {
                                        LegendaryMonuments.LOGGER.error("Manual encoding also failed for slot {}: {}", i, e.getMessage());
                                    }
                                }

                                if (encoded && !itemNbt.method_33133()) {
                                    // "Slot" carries the container index, which fromNbt reads back
                                    // to restore each stack to the same position.
                                    itemNbt.method_10569("Slot", i);
                                    list.add(itemNbt);
                                }
                            }
                        } catch (Exception e) {
                            LegendaryMonuments.LOGGER.error("Error encoding item at slot {} for player {}: {}", i, uuid, e.getMessage());
                        }
                    }
                }

                if (!list.isEmpty()) {
                    playersData.method_10566(uuid, list);
                }
            }

            nbt.method_10566("players", playersData);
            return nbt;
        }
    }
}
