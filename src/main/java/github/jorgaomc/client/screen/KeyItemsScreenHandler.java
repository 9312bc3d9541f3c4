/*
 * Holds a 63-slot key-item storage next to the player's own inventory, and lets only listed items
 * into the storage. On the server the storage is the one KeyItemsDataManager returns for the
 * opening player; on the client it is a blank inventory of the same size that is shown but never
 * saved. Slots are added in a fixed order: storage (handler indices 0–62), then 27 main inventory
 * slots (63–89), then 9 hotbar slots (90–98), and quick moves depend on that order. Slot clicks,
 * quick moves, successful inserts and closing the screen each call saveInventoryDataDebug, which
 * writes the whole storage back through the data manager on the server and returns early on the
 * client.
 */
package github.jorgaomc.client.screen;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.ModItems;
import github.jorgaomc.data.KeyItemsDataManager;

import java.util.Set;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class KeyItemsScreenHandler extends class_1703 {
    public static final int STORAGE_ROWS = 7;
    public static final int STORAGE_COLS = 9;
    /**
     * 7 × 9 = 63; this value is both the storage inventory size and the first handler index that
     * belongs to the player's slots.
     */
    public static final int STORAGE_SIZE = STORAGE_ROWS * STORAGE_COLS;

    /**
     * Backing inventory for the 63 storage slots; on the server it is also the object handed to
     * savePlayerKeyItems on every save.
     */
    private final class_1263 storageInventory;
    /**
     * Kept so that later saves can tell client from server and reach the server world and data
     * manager.
     */
    private final class_1657 player;

    // Allowed key items
    private static final Set<class_1792> ALLOWED_KEY_ITEMS = Set.of(
            // Seals/Stones/Feathers
            // Maharaudi Cave Beasts
            ModItems.GRASSWITHER_SEAL,
            ModItems.ICEREND_SEAL,
            ModItems.GROUNDBLIGHT_SEAL,
            ModItems.FIRESCOURGE_SEAL,

            ModItems.MAGMA_STONE,
            ModItems.YELLOW_FEATHER,
            ModItems.BLUE_FEATHER,
            ModItems.RED_FEATHER,
            ModItems.ZAP_STONE,
            ModItems.ARCTIC_STONE,
            ModItems.MOLTEN_STONE,
            ModItems.VORTEX_STONE,
            ModItems.GS_BALL,
            ModItems.RAINBOW_FEATHER,

            // Catalysts
            ModItems.IDEALS_BOTTLE,
            ModItems.TRUTH_BOTTLE,

            // Stone
            ModItems.DARKSTONE,
            ModItems.DARKSTONE_SHARD,
            ModItems.LIGHTSTONE,
            ModItems.LIGHTSTONE_SHARD,
            ModItems.DYNA_APPLE,

            // Meats
            ModItems.SPECIAL_MEAT_CHUNKS,
            ModItems.SPECIAL_SPICES,
            ModItems.SPECIAL_LEAFY_GREENS,
            ModItems.GALAR_PARTICLE,

            // Some materials
            ModItems.UXIE_CLAW,
            ModItems.AZELF_FANG,
            ModItems.MESPRIT_PLUME,
            ModItems.RED_CHAIN,

            // Treat
            ModItems.POKETREAT_BOX,
            ModItems.LATIAS_TREAT,
            ModItems.LATIOS_TREAT,
            ModItems.SUICUNE_TREAT,
            ModItems.RAIKOU_TREAT,
            ModItems.ENTEI_TREAT,

            // Temp
            ModItems.TIME_GLOBE,
            ModItems.SPACE_GLOBE,
            ModItems.ANTIMATTER_GLOBE,
            ModItems.CELESTICA_FLUTE,

            // Golem Keys
            ModItems.TITAN_KEY,
            ModItems.ELECTRIC_GOLEM_KEY,
            ModItems.ROCK_GOLEM_KEY,
            ModItems.DRAGON_GOLEM_KEY,
            ModItems.ICE_GOLEM_KEY,
            ModItems.STEEL_GOLEM_KEY,

            // Ocean Relic
            ModItems.OLD_SEA_MAP
    );

    /**
     * Storage slot whose insert check admits a stack only when its item is in ALLOWED_KEY_ITEMS,
     * so placing any other item into storage is refused.
     */
    private static class KeyItemSlot extends class_1735 {
        public KeyItemSlot(class_1263 inventory, int index, int x, int y) {
            super(inventory, index, x, y);
        }
        @Override
        public boolean method_7680(class_1799 stack) {
            // Only the item type is checked, so stack size and any other stack data play no part.
            return ALLOWED_KEY_ITEMS.contains(stack.method_7909());
        }
    }

    /**
     * Chooses the backing storage by side before any slots exist, because every storage slot is
     * built on storageInventory.
     */
    public KeyItemsScreenHandler(int syncId, class_1661 playerInventory) {
        super(LegendaryMonuments.KEY_ITEMS_SCREEN_HANDLER, syncId);
        this.player = playerInventory.field_7546;

        LegendaryMonuments.LOGGER.info("=== KeyItemsScreenHandler Constructor ===");
        LegendaryMonuments.LOGGER.info("Player: {}", player.method_5477().getString());
        LegendaryMonuments.LOGGER.info("World is client: {}", player.method_37908().method_8608());
        LegendaryMonuments.LOGGER.info("Player is ServerPlayerEntity: {}", player instanceof class_3222);

        // Initialize storage based on side
        if (!player.method_37908().method_8608() && player instanceof class_3222 serverPlayer) {
            // SERVER SIDE: Load from persistent data
            LegendaryMonuments.LOGGER.info("SERVER SIDE - Loading persistent inventory");
            // This branch runs only for a server player in a non-client world, and the data
            // manager is looked up per server world.
            class_3218 world = (class_3218) serverPlayer.method_37908();
            KeyItemsDataManager dataManager = KeyItemsDataManager.getOrCreate(world);
            // The storage slots are built directly on the inventory returned here, so slot edits
            // act on the data manager's inventory.
            this.storageInventory = dataManager.getKeyItemsInventory(player);

            // Debug: Check what we loaded
            int existingItems = 0;
            // Counts non-empty slots only for the log line below.
            for (int i = 0; i < storageInventory.method_5439(); i++) {
                if (!storageInventory.method_5438(i).method_7960()) existingItems++;
            }
            LegendaryMonuments.LOGGER.info("Loaded existing inventory with {} items", existingItems);
        } else {
            // CLIENT SIDE: Create temporary inventory for display
            LegendaryMonuments.LOGGER.info("CLIENT SIDE - Creating temporary inventory");
            // Client copy of the storage; its contents are whatever the client receives while the
            // screen is open.
            this.storageInventory = new class_1277(STORAGE_SIZE);
        }

        // Must follow the storage assignment above, since the slots reference storageInventory.
        setupSlots(playerInventory);
    }

    private void setupSlots(class_1661 playerInventory) {
        // Storage grid origin; each slot is 18 pixels apart, so storage row 2, column 3 is index
        // 2·9+3 = 21 at x = 28+54 = 82, y = 44+36 = 80.
        int storageStartX = 28, storageStartY = 44;

        // Storage slots (7 rows x 9 columns)
        for (int row = 0; row < STORAGE_ROWS; ++row) {
            for (int col = 0; col < STORAGE_COLS; ++col) {
                int slotIndex = row * STORAGE_COLS + col;
                this.method_7621(new KeyItemSlot(storageInventory, slotIndex,
                        storageStartX + col * 18, storageStartY + row * 18));
            }
        }

        // Player inventory (3x9)
        int invStartY = storageStartY + (STORAGE_ROWS * 18) + 14;
        // Main inventory starts 14 pixels below the storage grid: 44 + 7·18 + 14 = 184.
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Player inventory indices 9–35 hold the main grid, with indices 0–8 taken by the
                // hotbar. For example, row 0, column 0 maps to 9 and row 2, column 8 maps to 35.
                int slotIndex = col + row * 9 + 9;
                this.method_7621(new class_1735(playerInventory, slotIndex,
                        storageStartX + col * 18, invStartY + row * 18));
            }
        }
        // Hotbar
        int hotbarY = invStartY + 3 * 18 + 4;
        // Hotbar sits at y = 184 + 54 + 4 = 242 and maps player indices 0–8, which become handler
        // slots 90–98.
        for (int col = 0; col < 9; ++col) {
            this.method_7621(new class_1735(playerInventory, col,
                    storageStartX + col * 18, hotbarY));
        }
    }

    /**
     * Quick move: a stack in storage (index below 63) is pushed into player slots 63–98 starting
     * from the last one, and a stack in a player slot goes into storage 0–62 from the first one,
     * but only if its item is allowed. Returns a copy of the stack as it was before the move, or
     * an empty stack when nothing could move.
     */
    @Override
    public class_1799 method_7601(class_1657 player, int slotIndex) {
        LegendaryMonuments.LOGGER.info("=== QUICKMOVE DEBUG ===");
        LegendaryMonuments.LOGGER.info("Slot index: {}, Player: {}", slotIndex, player.method_5477().getString());
        LegendaryMonuments.LOGGER.info("World is client: {}", player.method_37908().method_8608());

        // Out-of-range indices and empty slots end the move with an empty stack and no changes.
        if (slotIndex < 0 || slotIndex >= this.field_7761.size()) return class_1799.field_8037;
        class_1735 slot = this.field_7761.get(slotIndex);
        if (!slot.method_7681()) return class_1799.field_8037;
        class_1799 original = slot.method_7677();
        // method_7616 shrinks original in place while merging, so the copy keeps the pre-move
        // stack for the return value.
        class_1799 copy = original.method_7972();

        LegendaryMonuments.LOGGER.info("Moving item: {} x{}",
                original.method_7909().toString(), original.method_7947());

        // Move from storage to player, or player to storage if allowed
        if (slotIndex < STORAGE_SIZE) {
            if (!this.method_7616(original, STORAGE_SIZE, this.field_7761.size(), true))
                return class_1799.field_8037;
        } else {
            // A disallowed item is turned away before any storage slot is tried, so nothing moves
            // at all.
            if (!ALLOWED_KEY_ITEMS.contains(original.method_7909())) return class_1799.field_8037;
            if (!this.method_7616(original, 0, STORAGE_SIZE, false))
                return class_1799.field_8037;
        }
        // A fully moved stack leaves the slot set to empty; a partly moved one keeps its remainder
        // and the slot is marked changed.
        if (original.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }
        // A successful move has already saved once through the method_7616 override, so this is a
        // second save of the same state.
        saveInventoryDataDebug("quickMove");
        return copy;
    }

    /**
     * Runs the normal click handling, then saves, whatever slot or action was involved and even
     * when the click changed nothing.
     */
    @Override
    public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
        LegendaryMonuments.LOGGER.info("=== SLOT CLICK DEBUG ===");
        LegendaryMonuments.LOGGER.info("Slot: {}, Button: {}, Action: {}, Player: {}",
                slotIndex, button, actionType, player.method_5477().getString());

        // The save comes after super so that it captures the storage as the click left it.
        super.method_7593(slotIndex, button, actionType, player);
        saveInventoryDataDebug("slotClick");
    }

    /**
     * After the base close handling, every non-empty storage slot is logged and the storage is
     * saved one last time.
     */
    @Override
    public void method_7595(class_1657 player) {
        LegendaryMonuments.LOGGER.info("=== SCREEN CLOSED DEBUG ===");
        LegendaryMonuments.LOGGER.info("Player: {}", player.method_5477().getString());
        LegendaryMonuments.LOGGER.info("World is client: {}", player.method_37908().method_8608());

        super.method_7595(player);

        // Debug: Show what's in the inventory before saving
        int itemCount = 0;
        for (int i = 0; i < storageInventory.method_5439(); i++) {
            if (!storageInventory.method_5438(i).method_7960()) {
                class_1799 stack = storageInventory.method_5438(i);
                LegendaryMonuments.LOGGER.info("Slot {}: {} x{}", i, stack.method_7909().toString(), stack.method_7947());
                itemCount++;
            }
        }
        LegendaryMonuments.LOGGER.info("Total items to save: {}", itemCount);

        saveInventoryDataDebug("screenClose");
    }

    /**
     * Skips client-side worlds. For a server player it gets the data manager for the player's
     * world and hands the whole storage to savePlayerKeyItems. Any exception thrown along the way
     * is logged and swallowed, so a failed save does not interrupt the click, move or close that
     * triggered it.
     */
    private void saveInventoryDataDebug(String trigger) {
        LegendaryMonuments.LOGGER.info("=== SAVE ATTEMPT ({}) ===", trigger);
        LegendaryMonuments.LOGGER.info("Player: {}", player.method_5477().getString());
        LegendaryMonuments.LOGGER.info("World is client: {}", player.method_37908().method_8608());
        LegendaryMonuments.LOGGER.info("Player instanceof ServerPlayerEntity: {}", player instanceof class_3222);

        if (player.method_37908().method_8608()) {
            LegendaryMonuments.LOGGER.info("SKIPPING SAVE - Client side");
            return;
        }

        if (player instanceof class_3222 serverPlayer) {
            try {
                LegendaryMonuments.LOGGER.info("Attempting server-side save...");

                class_3218 world = (class_3218) serverPlayer.method_37908();
                LegendaryMonuments.LOGGER.info("Got ServerWorld: {}", world.method_27983().method_29177());

                KeyItemsDataManager dataManager = KeyItemsDataManager.getOrCreate(world);
                // Logs whether getOrCreate returned a manager, before the null check below acts on
                // it.
                LegendaryMonuments.LOGGER.info("Got DataManager: {}", dataManager != null ? "SUCCESS" : "NULL");

                if (dataManager == null) {
                    LegendaryMonuments.LOGGER.error("DataManager is null! Cannot save.");
                    return;
                }

                // Count items before save
                int itemCount = 0;
                // Counts non-empty slots only for the log line.
                for (int i = 0; i < storageInventory.method_5439(); i++) {
                    if (!storageInventory.method_5438(i).method_7960()) itemCount++;
                }
                LegendaryMonuments.LOGGER.info("Saving {} items to data manager", itemCount);

                dataManager.savePlayerKeyItems(player, storageInventory);
                LegendaryMonuments.LOGGER.info("Save method completed successfully");

            } catch (Exception e) {
                LegendaryMonuments.LOGGER.error("SAVE FAILED with exception: {}", e.getMessage(), e);
            }
        } else {
            LegendaryMonuments.LOGGER.error("SKIPPING SAVE - Player is not ServerPlayerEntity");
        }
    }

    /**
     * Returns true for every player, so this method raises no distance or state condition against
     * keeping the handler open.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        return true;
    }

    /**
     * Wraps the base insert so that any insert that moved at least part of the stack triggers a
     * save; both quick-move directions go through here.
     */
    @Override
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast) {
        boolean result = super.method_7616(stack, startIndex, endIndex, fromLast);
        if (result) {
            LegendaryMonuments.LOGGER.info("insertItem successful, triggering save");
            saveInventoryDataDebug("insertItem");
        }
        return result;
    }
}
