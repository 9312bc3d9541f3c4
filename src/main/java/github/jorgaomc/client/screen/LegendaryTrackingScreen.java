/*
 * Client screen that lets the player pick one of a fixed list of structures, asks the server to
 * locate it, and shows distance, direction, coordinates and a rotating arrow above a
 * chunk-textured minimap centered on the player. Each frame, the parent render draws the phone
 * images and the 15 by 7 chunk grid through method_2389, then method_25394 draws the tracking
 * text, the dropdown and any error. The tracking text sends a locate request whenever the selected
 * structure has no answer yet. Replies arrive through global receivers set up by
 * registerClientReceivers, which write into the static STRUCTURES entries and KEY_ITEM_CACHE, so
 * that state outlives any one screen instance. registerPayloadTypes has to run before any request
 * is sent or any reply is received, while chunk textures belong to one instance and are disposed
 * when it closes.
 */
package github.jorgaomc.client.screen;

import com.mojang.blaze3d.systems.RenderSystem;

import github.jorgaomc.ModItems;
import github.jorgaomc.network.LegendaryTrackingPayloads;
import github.jorgaomc.screen.ArcPhoneScreenHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_3532;
import net.minecraft.class_4185;
import net.minecraft.class_465;
import net.minecraft.class_757;
import net.minecraft.class_7833;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LegendaryTrackingScreen extends class_465<ArcPhoneScreenHandler> {
    private static final Logger LOGGER = LoggerFactory.getLogger(LegendaryTrackingScreen.class);

    // Custom texture resources
    private static final class_2960 PHONE_OUTLINE = class_2960.method_60655("legendarymonuments", "textures/gui/arc_phone_outline.png");
    private static final class_2960 PHONE_SCREEN = class_2960.method_60655("legendarymonuments", "textures/gui/arc_phone_app_screen.png");
    private static final class_2960 TRACKING_ARROW = class_2960.method_60655("legendarymonuments", "textures/gui/tracking_arrow.png");
    private static final class_2960 ICON_FALLBACK = class_2960.method_60655("minecraft", "textures/item/barrier.png");

    // Phone dimensions
    private static final int PHONE_OUTLINE_WIDTH = 700;
    private static final int PHONE_OUTLINE_HEIGHT = 390;
    /**
     * The phone screen size also becomes the screen's own size in the constructor, so method_2388
     * centers the title across these 330 pixels.
     */
    private static final int PHONE_SCREEN_WIDTH = 330;
    private static final int PHONE_SCREEN_HEIGHT = 194;
    /**
     * 240 and 112 are exact multiples of MAP_CELL_SIZE, giving a grid of 15 by 7 chunk cells with
     * no partial cells. With 16 px for a 16-block chunk the map scale is one pixel per block,
     * which drawStructureIcons and the click handler both rely on.
     */
    private static final int MAP_WIDTH = 240;
    private static final int MAP_HEIGHT = 112;
    private static final int MAP_CELL_SIZE = 16;

    // Offset for phone outline position
    private static final int OUTLINE_X_OFFSET = 81;
    private static final int OUTLINE_Y_OFFSET = 0;

    /**
     * Created in method_25426. drawDropdown, the click handler and the scroll handler all read its
     * position and size to place the list directly under it, so they assume it already exists.
     */
    private class_4185 dropdownButton;
    private boolean dropdownOpen = false;
    /**
     * Index of the first row shown in the dropdown, kept within 0..19 (25 structures minus 6
     * visible rows) by both drawDropdown and the scroll handler.
     */
    private int scrollOffset = 0;
    /**
     * The panel is 100 px tall, while six rows of ITEM_HEIGHT fill only 90 px of it.
     */
    private static final int DROPDOWN_HEIGHT = 100;
    private static final int ITEM_HEIGHT = 15;

    // Cache for key item checks answered by the server
    private static final Map<String, Boolean> KEY_ITEM_CACHE = new HashMap<>();
    /**
     * Both maps are static and keyed by the item's registry id string, so answers and rate limits
     * carry over between screen openings. This one holds the wall-clock time of the last check
     * request per item; an absent entry reads as 0, which lets the first request through at once.
     */
    private static final Map<String, Long> KEY_ITEM_LAST_REQUEST = new HashMap<>();
    private static final long KEY_ITEM_REQUEST_COOLDOWN_MS = 3000L;

    // Static variable to store the selected structure index across screen instances
    private static int staticSelectedStructureIndex = 0;
    /**
     * Initialized from the static copy and set again in the constructor; method_25426 resets both
     * to 0 if the saved value falls outside STRUCTURES.
     */
    private int selectedStructureIndex = staticSelectedStructureIndex;

    // Track completed structures
    private static Set<String> completedStructures = new HashSet<>();

    // Minimap system
    private static final int STRUCTURE_ICON_SIZE = 12;
    /**
     * Shared by every instance and by the static receivers, and each entry carries mutable locate
     * state. Array order is the dropdown order, and the saved selection is an index into it, so
     * reordering entries changes which structure a saved index picks. The third argument is the id
     * sent to the server and, after its colon, the icon file name.
     */
    private static final StructureData[] STRUCTURES = {
            new StructureData("Dragonspiral Tower", ModItems.LIGHTSTONE_SHARD, "legendarymonuments:dragonspiraltower"),
            new StructureData("Turnback Cave", class_1802.field_47315, "legendarymonuments:turnback_cave"),
            new StructureData("Bell Tower", ModItems.RAINBOW_FEATHER, "legendarymonuments:bell_tower"),
            new StructureData("Burned Tower", class_1802.field_8814, "legendarymonuments:burned_tower"),
            new StructureData("Heatran Cave", ModItems.MAGMA_STONE, "legendarymonuments:heatran_cave"),
            new StructureData("Firescourge Shrine", ModItems.FIRESCOURGE_SEAL, "legendarymonuments:firescourge_shrine"),
            new StructureData("Grasswither Shrine", ModItems.GRASSWITHER_SEAL, "legendarymonuments:grasswither_shrine"),
            new StructureData("Groundblight Shrine", ModItems.GROUNDBLIGHT_SEAL, "legendarymonuments:groundblight_shrine"),
            new StructureData("Icerend Shrine", ModItems.ICEREND_SEAL, "legendarymonuments:icerend_shrine"),
            new StructureData("Outskirt Stand", class_1802.field_8687, "legendarymonuments:outskirt_stand"),
            new StructureData("Southern Island", class_1802.field_28354, "legendarymonuments:southern_island"),
            new StructureData("SV Pokemon Center", class_1802.field_8463, "legendarymonuments:svpokecenter"),
            new StructureData("Lugia Temple", ModItems.VORTEX_STONE, "legendarymonuments:lugia_temple"),
            new StructureData("Eternatus Cocoon", ModItems.GALAR_PARTICLE, "legendarymonuments:eternatus_cocoon"),
            new StructureData("Sword Monument", class_1802.field_8371, "legendarymonuments:sword"),
            new StructureData("Shield Monument", class_1802.field_8255, "legendarymonuments:shield"),
            new StructureData("Kyurem Cave", ModItems.IDEALS_BOTTLE, "legendarymonuments:kyuremcave"),
            new StructureData("Dyna Tree", class_1802.field_42688, "legendarymonuments:dyna_tree"),
            new StructureData("Giratina Island", class_1802.field_22021, "legendarymonuments:giratina_island"),
            new StructureData("Final Island", ModItems.OLD_SEA_MAP, "legendarymonuments:final_island"),
            new StructureData("Snowpoint Temple", ModItems.GOLEM_SCRAP, "legendarymonuments:snowpoint_temple"),
            new StructureData("Spear Pillar", ModItems.RED_CHAIN, "legendarymonuments:spear_pillar"),
            new StructureData("Lake Valor", class_1802.field_8711, "legendarymonuments:lake_valor"),
            new StructureData("Lake Acuity", class_1802.field_16998, "legendarymonuments:lake_acuity"),
            new StructureData("Lake Verity", class_1802.field_28659, "legendarymonuments:lake_verity")
    };

    /**
     * Shown below the tracking text while errorTimer is positive. The timer counts rendered
     * frames, not time, and the message is cleared when the timer reaches zero.
     */
    private String errorMessage = null;
    private int errorTimer = 0;

    // Chunk rendering system
    private static final int MAX_CHUNK_CACHE = 300;
    /**
     * The third constructor argument true puts the map in access order, so each get in
     * drawMapWithChunks marks a chunk as recently used. Once a put pushes the size past 300, the
     * least recently used image is disposed and then dropped. With 15 × 7 = 105 cells visible, the
     * cache keeps roughly three map views' worth of chunks as the player moves.
     */
    private final Map<class_1923, ChunkImage> chunkImageCache = new LinkedHashMap<class_1923, ChunkImage>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<class_1923, ChunkImage> eldest) {
            if (size() > MAX_CHUNK_CACHE) {
                try {
                    // Disposal errors are only logged so that a bad image cannot stop the
                    // eviction; returning true still removes the entry.
                    if (eldest.getValue() != null) eldest.getValue().dispose();
                } catch (Throwable t) {
                    LOGGER.warn("Failed to dispose chunk image", t);
                }
                return true;
            }
            return false;
        }
    };

    /**
     * Top-left corner of the map as last drawn by method_2389. The click handler reuses these
     * values to hit-test icons, so they stay 0 until the first frame is drawn.
     */
    private int cachedMapX = 0;
    private int cachedMapY = 0;

    // Cooldown for locate requests, counted down once per rendered frame
    private int locateRequestCooldown = 0;
    /**
     * Set after each successful send and decremented once per method_25394 call, so it spaces
     * requests by 20 frames across all structures. This is separate from the 5000 ms limit that
     * applies to each structure.
     */
    private static final int LOCATE_REQUEST_COOLDOWN_TICKS = 20;
    private static final long STRUCTURE_REQUEST_COOLDOWN_MS = 5000L; // 5 seconds

    /**
     * Checks whether two structure ids "match": an exact string match, or ids in the same namespace
     * whose paths are equal once trailing digits and a separator are stripped
     * (so "eternatus_cocoon_0" ~ "eternatus_cocoon_1"), or where one path starts with the other's base.
     */
    private static boolean idsMatch(String idA, String idB) {
        if (idA == null || idB == null) return false;
        if (idA.equals(idB)) return true;
        int ca = idA.indexOf(':');
        int cb = idB.indexOf(':');
        // An id with no colon, or one that starts with its colon, matches only through the exact
        // check above.
        if (ca <= 0 || cb <= 0) return false;
        String nsA = idA.substring(0, ca);
        String nsB = idB.substring(0, cb);
        // Different namespaces never match, whatever their paths.
        if (!nsA.equals(nsB)) return false;
        String pA = idA.substring(ca + 1);
        String pB = idB.substring(cb + 1);

        // 1) If any trailing digits are removed on both sides it's still equal -> treat as match
        //    (this handles eternatus_cocoon_0 vs eternatus_cocoon_1)
        String bA = basePath(pA);
        String bB = basePath(pB);
        if (bA.equals(bB)) return true;

        // 2) If one's path starts with the other (prefix) treat as a likely match
        if (pA.startsWith(bB) || pB.startsWith(bA)) return true;

        // Example of rule 2: the paths "sword" and "sword_monument" have different bases, but the
        // second starts with "sword", so they match. Neither rule applies to "lake_valor" against
        // "lake_acuity", which ends here as false.
        return false;
    }

    // Strip trailing digits and separators like "_" or "-"
    private static String basePath(String path) {
        if (path == null || path.isEmpty()) return path;
        // Scans back from the end over digits. i ends on the last non-digit, or at -1 when the
        // whole path is digits.
        int i = path.length() - 1;
        while (i >= 0 && Character.isDigit(path.charAt(i))) i--;
        // also strip a single separator char if present (e.g. "cocoon_" -> "cocoon")
        if (i >= 0 && (path.charAt(i) == '_' || path.charAt(i) == '-')) return path.substring(0, i);
        // Examples: "cocoon_12" gives "cocoon", "cocoon_" gives "cocoon", "sword" is returned
        // whole and "123" gives the empty string. Only one separator is removed, so "a__1" gives
        // "a_".
        return path.substring(0, i + 1);
    }

    // Register the payload types
    public static void registerPayloadTypes() {
        // Registers the two client-to-server request types and the two server-to-client response
        // types. ClientPlayNetworking needs these ids registered before send or
        // registerGlobalReceiver uses them.
        try {
            PayloadTypeRegistry.playC2S().register(LegendaryTrackingPayloads.LocateRequestPayload.ID, LegendaryTrackingPayloads.LocateRequestPayload.CODEC);
            PayloadTypeRegistry.playS2C().register(LegendaryTrackingPayloads.LocateResponsePayload.ID, LegendaryTrackingPayloads.LocateResponsePayload.CODEC);
            // Key item check channels
            PayloadTypeRegistry.playC2S().register(LegendaryTrackingPayloads.KeyItemCheckRequestPayload.ID, LegendaryTrackingPayloads.KeyItemCheckRequestPayload.CODEC);
            PayloadTypeRegistry.playS2C().register(LegendaryTrackingPayloads.KeyItemCheckResponsePayload.ID, LegendaryTrackingPayloads.KeyItemCheckResponsePayload.CODEC);
            LOGGER.info("Registered LegendaryTrackingScreen payload types");
        } catch (Exception e) {
            LOGGER.error("Failed to register LegendaryTrackingScreen payload types", e);
            // Rethrown after logging, so the failure reaches the caller rather than being
            // swallowed; registerClientReceivers, by contrast, only logs.
            throw e;
        }
    }

    public LegendaryTrackingScreen(ArcPhoneScreenHandler handler, class_1661 inventory, class_2561 title) {
        // The given title is not passed on; method_2388 draws a fixed "Legendary Tracking" title
        // instead.
        super(handler, inventory, class_2561.method_43473());
        // These inherited size fields take the phone screen's 330 by 194, which method_2388 uses
        // to center the title.
        this.field_2792 = PHONE_SCREEN_WIDTH;
        this.field_2779 = PHONE_SCREEN_HEIGHT;

        // Restore the previously selected structure
        this.selectedStructureIndex = staticSelectedStructureIndex;

        LOGGER.info("LegendaryTrackingScreen initialized with selected index: {}", selectedStructureIndex);
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        this.field_25267 = -1000;

        // Guards against a saved index that no longer fits STRUCTURES, because drawTrackingInfo
        // indexes the array directly.
        if (selectedStructureIndex < 0 || selectedStructureIndex >= STRUCTURES.length) {
            selectedStructureIndex = 0;
            staticSelectedStructureIndex = 0;
        }

        // Centers the 120 px button: on a 480 px wide screen it starts at x 180. It sits 75 px
        // above the vertical middle, and the dropdown list opens directly under its 20 px height.
        int buttonX = (this.field_22789 - 120) / 2;
        int buttonY = this.field_22790 / 2 - 75;
        dropdownButton = class_4185.method_46430(
                class_2561.method_30163(getSelectedStructureName()),
                        button -> toggleDropdown()
                )
                .method_46434(buttonX, buttonY, 120, 20)
                .method_46431();
        this.method_37063(dropdownButton);

        LOGGER.info("Screen initialized with structure: {}", getSelectedStructureName());
    }


    @Override
    public void method_25432() {
        // Copies the selection to the static field so that the next instance's constructor
        // restores it.
        super.method_25432();
        // Persist selected structure for next opening
        staticSelectedStructureIndex = selectedStructureIndex;
        LOGGER.info("Screen closed, saved selected index: {}", staticSelectedStructureIndex);

        // Dispose cached chunk textures to avoid resource leaks
        for (ChunkImage ci : chunkImageCache.values()) {
            try { ci.dispose(); } catch (Throwable t) { LOGGER.warn("Error disposing chunk image", t); }
        }
        chunkImageCache.clear();
    }

    /**
     * The button only flips this flag; drawDropdown paints the list during method_25394, and
     * method_25402 handles clicks on it.
     */
    private void toggleDropdown() {
        dropdownOpen = !dropdownOpen;
    }

    private String getSelectedStructureName() {
        // An out-of-range index shows a placeholder label instead of throwing.
        if (selectedStructureIndex < 0 || selectedStructureIndex >= STRUCTURES.length) {
            return "Select Structure";
        }
        return STRUCTURES[selectedStructureIndex].name;
    }

    /**
     * Called every frame, both for the selected structure and for each visible dropdown row. The
     * local inventory is checked first, then a cached yes from the server. Otherwise a request is
     * sent, limited to one per item every 3 seconds, and false is returned until the reply arrives.
     */
    private boolean hasRequiredItem(StructureData structure) {
        // 1) Fast path: if the player actually has the item locally, it's true immediately.
        if (field_22787 == null || field_22787.field_1724 == null) return false;

        try {
            class_1661 inv = field_22787.field_1724.method_31548();
            // Items are compared by identity against structure.requiredItem. Stack counts and any
            // other stack data are ignored, and empty stacks are skipped.
            for (class_1799 s : inv.field_7547) {
                if (s == null || s.method_7960()) continue;
                if (s.method_7909() == structure.requiredItem) {
                    LOGGER.debug("Found {} in player inventory", structure.requiredItem.method_7848().getString());
                    return true;
                }
            }
        } catch (Throwable t) {
            LOGGER.warn("Error checking inventory", t);
            // continue to fallback checks
        }

        // 2) If client doesn't have it locally, check the cache of server answers
        try {
            // This registry id string is the key for both cache maps and the value carried in the
            // check request.
            String itemId = class_7923.field_41178.method_10221(structure.requiredItem).toString();
            Boolean server = KEY_ITEM_CACHE.get(itemId);
            if (server != null && server) {
                LOGGER.debug("Server cache says player has {} in Key Items", itemId);
                return true;
            }

            // 3) No cache entry or a cached false: ask the server (rate-limited).
            long now = System.currentTimeMillis();
            long last = KEY_ITEM_LAST_REQUEST.getOrDefault(itemId, 0L);
            // Example: a request at 10000 ms blocks further requests for this item until after
            // 13000 ms. The timestamp is stored before sending, so a send that throws also waits
            // out the cooldown.
            if (now - last > KEY_ITEM_REQUEST_COOLDOWN_MS) {
                KEY_ITEM_LAST_REQUEST.put(itemId, now);
                try {
                    ClientPlayNetworking.send(new LegendaryTrackingPayloads.KeyItemCheckRequestPayload(itemId));
                    LOGGER.debug("Requested key item presence for {}", itemId);
                } catch (Throwable sendErr) {
                    LOGGER.warn("Failed to send key item check request: {}", sendErr.getMessage());
                }
            }
        } catch (Throwable t) {
            // If anything fails, do not crash — fallthrough to false but logged.
            LOGGER.debug("Key item check request failed (non-fatal)", t);
        }
        // Until the server replies, treat the item as missing.
        LOGGER.debug("Required item {} not found locally; awaiting server key-items response for {}", structure.requiredItem.method_7848().getString(), structure.name);
        return false;
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        int centerX = field_22789 / 2;
        int centerY = field_22790 / 2;

        // Draw phone outline image
        int outlineX = centerX - PHONE_OUTLINE_WIDTH / 2 + OUTLINE_X_OFFSET;
        // Example on an 854 × 480 screen: centerX is 427, so the outline x is 427 - 350 + 81 = 158
        // and its y is 240 - 195 = 45.
        int outlineY = centerY - PHONE_OUTLINE_HEIGHT / 2 + OUTLINE_Y_OFFSET;

        // Draw phone screen image
        int phoneScreenX = centerX - PHONE_SCREEN_WIDTH / 2;
        // On the same screen the phone screen starts at (262, 143).
        int phoneScreenY = centerY - PHONE_SCREEN_HEIGHT / 2;

        // Calculate map position
        cachedMapX = phoneScreenX + 45;
        // The map sits 45 px right and 50 px down inside the phone screen, at (307, 193) in the
        // example. The click handler hit-tests against these fields.
        cachedMapY = phoneScreenY + 50;

        // Shader and color are reset to plain white so that the phone images are drawn untinted.
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // Draw the phone outline image
        context.method_25290(PHONE_OUTLINE, outlineX, outlineY, 0, 0,
                PHONE_OUTLINE_WIDTH, PHONE_OUTLINE_HEIGHT, PHONE_OUTLINE_WIDTH, PHONE_OUTLINE_HEIGHT);

        // Draw the phone screen image
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        context.method_25290(PHONE_SCREEN, phoneScreenX, phoneScreenY, 0, 0,
                PHONE_SCREEN_WIDTH, PHONE_SCREEN_HEIGHT, PHONE_SCREEN_WIDTH, PHONE_SCREEN_HEIGHT);
        RenderSystem.disableBlend();

        // Draw map background and chunks
        context.method_25294(cachedMapX, cachedMapY, cachedMapX + MAP_WIDTH, cachedMapY + MAP_HEIGHT, 0xFF000000);
        // The black fill is what stays visible when drawMapWithChunks returns early because the
        // world or player is missing.
        drawMapWithChunks(context, cachedMapX, cachedMapY);

        // Draw green player marker in the center
        int playerX = cachedMapX + MAP_WIDTH / 2;
        int playerY = cachedMapY + MAP_HEIGHT / 2;
        // A 4 × 4 green square at the map center, (427, 249) in the example, which lies inside the
        // cell of the player's own chunk.
        context.method_25294(playerX - 2, playerY - 2, playerX + 2, playerY + 2, 0xFF00FF00);

        // Clean up blend at end
        RenderSystem.disableBlend();
    }

    private void drawMapWithChunks(class_332 context, int mapX, int mapY) {
        if (field_22787 == null || field_22787.field_1724 == null || field_22787.field_1687 == null) {
            return; // simple early-out if world or player not ready
        }

        class_2338 playerPos = field_22787.field_1724.method_24515();
        // Shifting right by 4 floors block coordinates to chunk indices, negatives included: x -1
        // gives chunk -1 and x 17 gives chunk 1.
        int playerChunkX = playerPos.method_10263() >> 4;
        int playerChunkZ = playerPos.method_10260() >> 4;

        // This yields 15 columns and 7 rows; Math.max would keep at least one cell if the map were
        // smaller than a cell.
        int chunksHorizontal = Math.max(1, (int) Math.ceil(MAP_WIDTH / (double) MAP_CELL_SIZE));
        int chunksVertical = Math.max(1, (int) Math.ceil(MAP_HEIGHT / (double) MAP_CELL_SIZE));

        // Offsetting by half the grid puts the player's chunk in column 7 and row 3. That cell
        // spans pixels 112-128 across and 48-64 down, so it contains the map center at (120, 56).
        int startChunkX = playerChunkX - chunksHorizontal / 2;
        int startChunkZ = playerChunkZ - chunksVertical / 2;

        // Render map grid with dynamic chunk textures
        for (int x = 0; x < chunksHorizontal; x++) {
            for (int z = 0; z < chunksVertical; z++) {
                int chunkX = startChunkX + x;
                int chunkZ = startChunkZ + z;

                class_1923 chunkPos = new class_1923(chunkX, chunkZ);
                int cellX = mapX + x * MAP_CELL_SIZE;
                int cellY = mapY + z * MAP_CELL_SIZE;

                // Get or create chunk image
                ChunkImage chunkImage = chunkImageCache.get(chunkPos);
                if (chunkImage == null) {
                    try {
                        // Create chunk image using the player's Y level
                        chunkImage = new ChunkImage(field_22787.field_1687, chunkPos, playerPos.method_10264());
                        chunkImageCache.put(chunkPos, chunkImage);
                    } catch (Throwable t) {
                        // A failed construction caches nothing, so the same chunk is tried again
                        // on the next frame.
                        LOGGER.debug("Failed to create ChunkImage", t);
                    }
                }

                // Always draw something:
                if (chunkImage != null) {
                    try {
                        // Drawing errors are caught cell by cell and fall back to the same gray
                        // fill used when no image exists.
                        chunkImage.bindTexture();
                        context.method_25290(chunkImage.textureId, cellX, cellY, 0, 0, MAP_CELL_SIZE, MAP_CELL_SIZE, MAP_CELL_SIZE, MAP_CELL_SIZE);
                    } catch (Throwable t) {
                        // fallback fill if binding/drawing texture failed
                        context.method_25294(cellX, cellY, cellX + MAP_CELL_SIZE, cellY + MAP_CELL_SIZE, 0xFF444444);
                    }
                } else {
                    // No chunkImage available: draw solid tile so the background isn't transparent
                    context.method_25294(cellX, cellY, cellX + MAP_CELL_SIZE, cellY + MAP_CELL_SIZE, 0xFF444444);
                }

                // Draw grid lines
                context.method_49601(cellX, cellY, MAP_CELL_SIZE, MAP_CELL_SIZE, 0xFF666666);
            }
        }

        // Draw structure icons on the map
        drawStructureIcons(context, mapX, mapY, field_22787.field_1724.method_24515());
    }

    /**
     * Places each located structure at one pixel per block from the map center. The player
     * position is read fresh rather than taken from the chunk grid.
     */
    private void drawStructureIcons(class_332 context, int mapX, int mapY, class_2338 playerPos) {
        for (StructureData structure : STRUCTURES) {
            // Entries answered as not found have isLocated true but no position, so both checks
            // are needed.
            if (!structure.isLocated || structure.position == null) continue;

            // Calculate relative position on map
            int structureMapX = mapX + MAP_WIDTH / 2 +
                    (structure.position.method_10263() - playerPos.method_10263()) * MAP_CELL_SIZE / 16;
            // Example: a structure 50 blocks east and 20 blocks north (smaller z) of the player
            // lands at mapX + 170, mapY + 36; its height is ignored.
            int structureMapY = mapY + MAP_HEIGHT / 2 +
                    (structure.position.method_10260() - playerPos.method_10260()) * MAP_CELL_SIZE / 16;

            // Only draw if within map bounds
            if (structureMapX < mapX || structureMapX > mapX + MAP_WIDTH - STRUCTURE_ICON_SIZE ||
                    structureMapY < mapY || structureMapY > mapY + MAP_HEIGHT - STRUCTURE_ICON_SIZE) continue;

            // Draw structure icon using name-based resource path
            class_2960 structureIcon = class_2960.method_60655("legendarymonuments", "textures/gui/structure_icons/" + structure.iconName + ".png");
            // Blend, shader and color are set again for each icon because the previous icon ends
            // with disableBlend.
            RenderSystem.enableBlend();
            RenderSystem.defaultBlendFunc();

            // Set shader to ensure consistent rendering for all icons
            RenderSystem.setShader(class_757::method_34542);
            RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

            try {
                // All icons use the same size (12x12) and positioning
                context.method_25290(structureIcon, structureMapX - STRUCTURE_ICON_SIZE/2, structureMapY - STRUCTURE_ICON_SIZE/2,
                        0, 0, STRUCTURE_ICON_SIZE, STRUCTURE_ICON_SIZE, STRUCTURE_ICON_SIZE, STRUCTURE_ICON_SIZE);

                // Draw completion indicator if completed
                if (structure.isCompleted) {
                    // A check mark is drawn just above and to the right of the icon for structures
                    // the player has marked completed.
                    context.method_51433(field_22787.field_1772, "\u2713", structureMapX + STRUCTURE_ICON_SIZE/2,
                            structureMapY - STRUCTURE_ICON_SIZE/2 - 2, 0xFF55FF55, true);
                }
            } catch (Throwable t) {
                // Fallback: draw colored rectangle if texture fails to load
                int color = structure.isCompleted ? 0xFF55FF55 : 0xFFFF5555; // Green if completed, red if not
                // The fallback square is 6 × 6, half the icon size, centered on the same point.
                context.method_25294(structureMapX - STRUCTURE_ICON_SIZE/4, structureMapY - STRUCTURE_ICON_SIZE/4,
                        structureMapX + STRUCTURE_ICON_SIZE/4, structureMapY + STRUCTURE_ICON_SIZE/4,
                        color);
            }

            RenderSystem.disableBlend();
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // The parent render runs first, so everything below is drawn on top of what it produces.
        super.method_25394(context, mouseX, mouseY, delta);

        // Counted in frames: 100 after a failed locate send and 80 after picking a structure
        // without its item.
        if (errorTimer > 0) {
            errorTimer--;
            if (errorTimer <= 0) errorMessage = null;
        }

        // Drawn before the dropdown, so an open list covers the tracking text rather than the
        // reverse.
        drawTrackingInfo(context);

        if (dropdownOpen) {
            drawDropdown(context, mouseX, mouseY);
        }

        if (errorMessage != null && field_22787 != null) {
            int errorX = field_22789 / 2 - field_22793.method_27525(class_2561.method_30163(errorMessage)) / 2;
            // The error line sits 60 px below the middle, just under the coordinates line at +54.
            int errorY = field_22790 / 2 + 60;
            context.method_51439(field_22793, class_2561.method_30163(errorMessage), errorX, errorY, 0xFFFF0000, true);
        }

        method_2380(context, mouseX, mouseY);

        // Because the countdown happens here, the locate cooldown runs on frames; at 60 frames per
        // second, 20 frames is a third of a second.
        if (locateRequestCooldown > 0) {
            locateRequestCooldown--;
        }
    }

    private void sendLocateRequest(StructureData structure) {
        if (field_22787 == null || field_22787.field_1724 == null) return;
        // Both gates are checked before sending, but both timestamps are set only after send
        // returns. A send that throws therefore leaves no cooldown, and drawTrackingInfo tries
        // again on the next frame.
        if (locateRequestCooldown > 0) return; // too soon

        // Check per-structure request cooldown
        long currentTime = System.currentTimeMillis();
        // Example: a request at 20000 ms blocks this structure until 25000 ms, even after the
        // frame cooldown has run out. Callers that want an immediate retry reset lastRequestTime
        // to 0.
        if (currentTime - structure.lastRequestTime < STRUCTURE_REQUEST_COOLDOWN_MS) {
            LOGGER.debug("Skipping locate request for {} - too soon since last request", structure.name);
            return;
        }

        try {
            // The payload carries the structure id, the player's current block position and the
            // completed flag, which is true after the player marks the icon completed.
            LegendaryTrackingPayloads.LocateRequestPayload payload = new LegendaryTrackingPayloads.LocateRequestPayload(structure.structureId, field_22787.field_1724.method_24515(), structure.isCompleted);
            ClientPlayNetworking.send(payload);
            locateRequestCooldown = LOCATE_REQUEST_COOLDOWN_TICKS;
            structure.lastRequestTime = currentTime;
            LOGGER.info("Sent locate request for: {} at player pos: {}", structure.name, field_22787.field_1724.method_24515());
        } catch (Throwable t) {
            LOGGER.warn("Failed to send locate request packet", t);
            errorMessage = "Failed to send locate request: " + t.getMessage();
            errorTimer = 100;
        }
    }

    /**
     * The receivers are global, so replies update the static STRUCTURES and KEY_ITEM_CACHE even
     * when no tracking screen is open.
     */
    public static void registerClientReceivers() {
        try {
            // Locate response
            ClientPlayNetworking.registerGlobalReceiver(LegendaryTrackingPayloads.LocateResponsePayload.ID, (payload, context) -> {
                try {
                    // The work is handed to the client's execute, so the shared static state is
                    // changed on the client thread that also renders and reads it.
                    context.client().execute(() -> {
                        LOGGER.info("Received locate response: {} -> found:{} pos:{}", payload.structureId(), payload.found(), payload.pos());
                        boolean foundStructure = false;
                        // The first entry in array order that idsMatch accepts takes the reply,
                        // and then the loop stops. Under the prefix rule, a reply path starting
                        // with "sword" goes to the Sword Monument entry.
                        for (StructureData s : STRUCTURES) {
                            if (idsMatch(s.structureId, payload.structureId())) {
                                // Any answer, found or not, marks the structure as answered, so
                                // automatic re-requests stop until it is reset.
                                s.isLocated = true;
                                // A not-found reply clears the position, and drawTrackingInfo then
                                // shows "Structure not found in range" instead of searching.
                                s.position = payload.found() ? payload.pos() : null;
                                foundStructure = true;
                                if (s.structureId.equals(payload.structureId())) {
                                    LOGGER.info("Updated structure: {} -> located:{} pos:{}", s.name, s.isLocated, s.position);
                                } else {
                                    LOGGER.info("Updated structure (fuzzy match: {} ~ {}): {} -> located:{} pos:{}", s.structureId, payload.structureId(), s.name, s.isLocated, s.position);
                                }
                                break;
                            }
                        }
                        if (!foundStructure) {
                            LOGGER.warn("Received locate response for unknown structure: {}", payload.structureId());
                        }
                    });
                } catch (Exception e) {
                    LOGGER.error("Error processing locate response", e);
                }
            });

            // Key item check response
            ClientPlayNetworking.registerGlobalReceiver(LegendaryTrackingPayloads.KeyItemCheckResponsePayload.ID, (payload, context) -> {
                try {
                    context.client().execute(() -> {
                        // Answers are cached, keyed by the registry item id string. A cached true
                        // is kept for good; a cached false is asked again after the cooldown.
                        KEY_ITEM_CACHE.put(payload.itemId(), payload.has());
                        LOGGER.info("Key item check result: {} -> {}", payload.itemId(), payload.has());
                    });
                } catch (Exception e) {
                    LOGGER.error("Error processing key item response", e);
                }
            });

            LOGGER.info("Successfully registered locate and key-item response receivers");
        } catch (Throwable t) {
            // Unlike registerPayloadTypes, a failure here is only logged and not rethrown.
            LOGGER.error("Failed to register client locate receiver", t);
        }
    }

    private void drawTrackingInfo(class_332 context) {
        if (field_22787 == null || field_22787.field_1724 == null) return;

        // Indexes STRUCTURES directly; method_25426 keeps the index in range.
        StructureData selectedStructure = STRUCTURES[selectedStructureIndex];
        // hasRequiredItem asks the server if needed; keep client-side assumption until server responds
        boolean clientThinksMissing = !hasRequiredItem(selectedStructure);

        // Position the tracking info below the dropdown
        int baseY = this.field_22790 / 2 + 30;

        // If we don't have a cached position yet, and no active request, send locate request
        if (!selectedStructure.isLocated && locateRequestCooldown == 0) {
            // While the selected entry has no answer, this asks again each time the frame cooldown
            // reaches 0, still limited by sendLocateRequest to one request per structure every 5
            // seconds.
            LOGGER.debug("Requesting locate for: {}", selectedStructure.name);
            sendLocateRequest(selectedStructure);
        }

        // A missing position means either still waiting (orange) or answered not found (red). The
        // details below need a position, so drawing stops here.
        if (selectedStructure.position == null) {
            String notFoundText = selectedStructure.isLocated ? "Structure not found in range" : "Searching for structure...";
            int textX = field_22789 / 2 - field_22793.method_27525(class_2561.method_30163(notFoundText)) / 2;
            int color = selectedStructure.isLocated ? 0xFFFF4444 : 0xFFFFAA00;
            context.method_51439(field_22793, class_2561.method_30163(notFoundText), textX, baseY, color, true);
            return;
        }

        class_2338 playerPos = field_22787.field_1724.method_24515();
        class_2338 structurePos = selectedStructure.position;

        // The square root of method_10262's result is printed rounded to whole blocks by %.0f.
        double distance = Math.sqrt(playerPos.method_10262(structurePos));
        double deltaX = structurePos.method_10263() - playerPos.method_10263();
        double deltaZ = structurePos.method_10260() - playerPos.method_10260();

        float playerYaw = field_22787.field_1724.method_36454();
        // atan2(deltaZ, deltaX) is measured from the +X axis toward +Z, and the player's yaw in
        // radians is then subtracted. Example: a target straight along +X with yaw 90 gives 0 -
        // π/2, so the arrow is rotated -90 degrees.
        double absoluteAngle = Math.atan2(deltaZ, deltaX);
        double relativeAngle = absoluteAngle - Math.toRadians(playerYaw);

        // Distance text
        String distanceText = String.format("Distance: %.0f blocks", distance);

        // Each text line is centered by halving its pixel width. Distance, direction and
        // coordinates sit 30, 42 and 54 px below the middle.
        int textX = field_22789 / 2 - field_22793.method_27525(class_2561.method_30163(distanceText)) / 2;
        int textY = field_22790 / 2 + 30;
        context.method_51439(field_22793, class_2561.method_30163(distanceText), textX, textY, 0xFFFFFF, true);

        // Direction text
        String directionText = getDirectionText(deltaX, deltaZ);
        int dirTextX = field_22789 / 2 - field_22793.method_27525(class_2561.method_30163(directionText)) / 2;
        int dirTextY = field_22790 / 2 + 42;
        context.method_51439(field_22793, class_2561.method_30163(directionText), dirTextX, dirTextY, 0xFFCCCCCC, true);

        // Coordinates
        String coordText = String.format("Coords: %d, %d, %d",
                structurePos.method_10263(), structurePos.method_10264(), structurePos.method_10260());
        int coordTextX = field_22789 / 2 - field_22793.method_27525(class_2561.method_30163(coordText)) / 2;
        int coordTextY = field_22790 / 2 + 54;
        context.method_51439(field_22793, class_2561.method_30163(coordText), coordTextX, coordTextY, 0xFF888888, false);

        // Draw dynamic arrow that shows direction and distance
        int mapCenterX = field_22789 / 2;
        // The arrow is centered 25 px above the middle of the screen.
        int mapCenterY = field_22790 / 2 - 25;

        drawDynamicArrow(context, mapCenterX, mapCenterY, relativeAngle, distance);
    }

    private String getDirectionText(double deltaX, double deltaZ) {
        // Zero deltas fall into West and North, because only strictly positive values choose East
        // or South.
        String ewDirection = deltaX > 0 ? "East" : "West";
        String nsDirection = deltaZ > 0 ? "South" : "North";

        double absX = Math.abs(deltaX);
        double absZ = Math.abs(deltaZ);

        // A single direction is named only when one axis exceeds twice the other. Examples: (100,
        // 30) gives East, (50, -40) gives North-East and (0, 0) gives North-West.
        if (absX > absZ * 2) {
            return ewDirection;
        } else if (absZ > absX * 2) {
            return nsDirection;
        } else {
            return nsDirection + "-" + ewDirection;
        }
    }

    private void drawDynamicArrow(class_332 context, int centerX, int centerY, double angle, double distance) {
        // Calculate arrow size based on distance (closer = larger)
        int baseSize = 18;
        // The sum runs from 18 at 1000 blocks or more up to 28 at distance 0, and the upper clamp
        // of 20 caps it. The arrow is therefore 18 px far away, 19 at 900 blocks and 20 at 800 or
        // closer.
        int arrowSize = (int) Math.max(14, Math.min(20, baseSize + (1000 - Math.min(distance, 1000)) / 100));

        // Use the dynamic arrow texture
        RenderSystem.enableBlend();
        RenderSystem.defaultBlendFunc();
        RenderSystem.setShader(class_757::method_34542);
        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);

        // The pose is pushed, moved to the center, rotated about Z by the angle in degrees and
        // scaled, then popped, so none of this transform reaches later drawing.
        context.method_51448().method_22903();
        context.method_51448().method_46416(centerX, centerY, 0);
        context.method_51448().method_22907(class_7833.field_40718.rotationDegrees((float) Math.toDegrees(angle)));
        // The texture is 16 px, so an arrowSize of 18 gives a scale of 1.125.
        float scale = arrowSize / 16.0f;
        context.method_51448().method_22905(scale, scale, 1.0f);
        // Drawing at -8, -8 centers the 16 × 16 texture on the translated origin, so the rotation
        // turns it about its middle.
        context.method_25290(TRACKING_ARROW, -8, -8, 0, 0, 16, 16, 16, 16);
        context.method_51448().method_22909();

        RenderSystem.setShaderColor(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.disableBlend();
        // A 2 × 2 white dot marks the pivot after the pose has been restored.
        context.method_25294(centerX - 1, centerY - 1, centerX + 1, centerY + 1, 0xFFFFFFFF);
    }

    private void drawDropdown(class_332 context, int mouseX, int mouseY) {
        int buttonX = dropdownButton.method_46426();
        // The list starts directly under the button, at its y plus its height.
        int buttonY = dropdownButton.method_46427() + dropdownButton.method_25364();
        int buttonWidth = dropdownButton.method_25368();

        context.method_25294(buttonX, buttonY, buttonX + buttonWidth, buttonY + DROPDOWN_HEIGHT, 0xFF222222);
        context.method_49601(buttonX, buttonY, buttonWidth, DROPDOWN_HEIGHT, 0xFF888888);

        // Six 15 px rows are drawn, and the click handler's scrollOffset + 6 limit has to stay
        // equal to this count.
        int visibleItems = 6;
        int maxScroll = Math.max(0, STRUCTURES.length - visibleItems);
        // With 25 structures the offset is clamped to 0..19.
        scrollOffset = class_3532.method_15340(scrollOffset, 0, maxScroll);

        for (int i = scrollOffset; i < Math.min(STRUCTURES.length, scrollOffset + visibleItems); i++) {
            int itemY = buttonY + (i - scrollOffset) * ITEM_HEIGHT;
            StructureData structure = STRUCTURES[i];

            boolean isHovered = mouseX >= buttonX && mouseX <= buttonX + buttonWidth &&
                    mouseY >= itemY && mouseY <= itemY + ITEM_HEIGHT;

            if (isHovered) {
                context.method_25294(buttonX, itemY, buttonX + buttonWidth, itemY + ITEM_HEIGHT, 0xFF444444);
            }

            // Calling this for each visible row every frame can send check requests for up to six
            // items, each still limited to one every 3 seconds.
            boolean hasItem = hasRequiredItem(structure);
            // Rows for items not confirmed present are gray, but they can still be selected.
            int textColor = hasItem ? 0xFFFFFFFF : 0xFF666666;

            context.method_51439(field_22793, class_2561.method_30163(structure.name), buttonX + 5, itemY + 3, textColor, false);
        }
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        if (dropdownOpen) {
            int buttonX = dropdownButton.method_46426();
            int buttonY = dropdownButton.method_46427() + dropdownButton.method_25364();
            int buttonWidth = dropdownButton.method_25368();

            // The hit area is the whole 100 px panel, so a click inside it is consumed even when
            // it lands on the empty seventh row.
            if (mouseX >= buttonX && mouseX <= buttonX + buttonWidth &&
                    mouseY >= buttonY && mouseY <= buttonY + DROPDOWN_HEIGHT) {

                // Rows are 15 px tall, so a 100 px panel reaches into a seventh row past the six
                // that are drawn. A click there selects nothing.
                int clickedIndex = (int) ((mouseY - buttonY) / ITEM_HEIGHT) + scrollOffset;
                // Example: a click 47 px below the panel top with scrollOffset 4 gives 47 / 15 =
                // 3, so index 7.
                if (clickedIndex >= 0 && clickedIndex < STRUCTURES.length && clickedIndex < scrollOffset + 6) {
                    StructureData selected = STRUCTURES[clickedIndex];

                    // Check client-side inventory first (quick)
                    boolean hadItemClientSide = hasRequiredItem(selected);

                    // The instance and static indexes are updated together. The button label is
                    // replaced because it was built from the name during setup.
                    selectedStructureIndex = clickedIndex;
                    staticSelectedStructureIndex = clickedIndex;
                    dropdownButton.method_25355(class_2561.method_30163(selected.name));
                    dropdownOpen = false;
                    errorMessage = null;

                    // If the item isn't known to be present, inform the player immediately
                    if (!hadItemClientSide) {
                        // hasRequiredItem also counts a cached server yes, so this message appears
                        // only when neither the inventory nor the cache confirms the item; the
                        // selection goes through either way.
                        errorMessage = "You don't have " + selected.requiredItem.method_7848().getString();
                        errorTimer = 80;
                        LOGGER.info("Selected {} without client-side item; informing player about missing item {}", selected.name, selected.requiredItem.method_7848().getString());
                    } else {
                        LOGGER.info("Selected structure: {} (index: {})", selected.name, clickedIndex);
                    }

                    // Reset structure state
                    selected.isLocated = false;
                    selected.position = null;
                    selected.lastRequestTime = 0L; // Reset cooldown

                    // Always send locate request
                    sendLocateRequest(selected);
                }
                // If the 20-frame cooldown blocks the request just sent, drawTrackingInfo sends it
                // on a later frame, since lastRequestTime was reset to 0.
                return true;
            } else {
                // A click outside the open list closes it but is not consumed, so it still reaches
                // the icon check and the parent.
                dropdownOpen = false;
            }
        }

        // Check for clicks on structure icons on the map (toggle completion)
        if (button == 0 && field_22787 != null && field_22787.field_1724 != null) {
            // Icon positions are recomputed with the same formula and bounds as
            // drawStructureIcons, using cachedMapX and cachedMapY from the last drawn frame.
            class_2338 playerPos = field_22787.field_1724.method_24515();
            int mapX = cachedMapX;
            int mapY = cachedMapY;

            for (StructureData structure : STRUCTURES) {
                if (!structure.isLocated || structure.position == null) continue;

                // Calculate structure position on map
                int structureMapX = mapX + MAP_WIDTH / 2 +
                        (structure.position.method_10263() - playerPos.method_10263()) * MAP_CELL_SIZE / 16;
                int structureMapY = mapY + MAP_HEIGHT / 2 +
                        (structure.position.method_10260() - playerPos.method_10260()) * MAP_CELL_SIZE / 16;

                // Icons off the map are not drawn, so they cannot be clicked
                if (structureMapX < mapX || structureMapX > mapX + MAP_WIDTH - STRUCTURE_ICON_SIZE ||
                        structureMapY < mapY || structureMapY > mapY + MAP_HEIGHT - STRUCTURE_ICON_SIZE) continue;

                // Check if click is on this structure icon
                if (mouseX >= structureMapX - STRUCTURE_ICON_SIZE/2 &&
                        mouseX <= structureMapX + STRUCTURE_ICON_SIZE/2 &&
                        mouseY >= structureMapY - STRUCTURE_ICON_SIZE/2 &&
                        mouseY <= structureMapY + STRUCTURE_ICON_SIZE/2) {

                    // Toggle completion state
                    structure.isCompleted = !structure.isCompleted;

                    // If marked as completed, request the next instance
                    if (structure.isCompleted) {
                        // Marking an icon completed clears its position, so it disappears until a
                        // new reply arrives, and the request now carries isCompleted true.
                        completedStructures.add(structure.structureId);
                        // Reset to search for the next instance
                        structure.isLocated = false;
                        structure.position = null;
                        structure.lastRequestTime = 0L;
                        // Immediately request the next instance
                        sendLocateRequest(structure);
                        LOGGER.info("Marked {} as completed, requesting next instance", structure.name);
                    } else {
                        // Unmarking keeps the current position and sends nothing.
                        completedStructures.remove(structure.structureId);
                        LOGGER.info("Unmarked {} as completed", structure.name);
                    }

                    return true;
                }
            }
        }

        return super.method_25402(mouseX, mouseY, button);
    }

    @Override
    public boolean method_25401(double mouseX, double mouseY, double horizontalAmount, double verticalAmount) {
        if (dropdownOpen) {
            int buttonX = dropdownButton.method_46426();
            int buttonY = dropdownButton.method_46427() + dropdownButton.method_25364();
            int buttonWidth = dropdownButton.method_25368();

            if (mouseX >= buttonX && mouseX <= buttonX + buttonWidth &&
                    mouseY >= buttonY && mouseY <= buttonY + DROPDOWN_HEIGHT) {

                // The wheel amount is truncated to int, so one notch of 1.0 moves one row and
                // amounts under 1 move nothing. Positive amounts move toward the top of the list,
                // and the clamp matches drawDropdown's 0..19.
                scrollOffset = class_3532.method_15340(scrollOffset - (int) verticalAmount,
                        0, Math.max(0, STRUCTURES.length - 6));
                return true;
            }
        }

        return super.method_25401(mouseX, mouseY, horizontalAmount, verticalAmount);
    }

    @Override
    protected void method_2388(class_332 context, int mouseX, int mouseY) {
        class_2561 titleText = class_2561.method_30163("Legendary Tracking");
        // Centers across field_2792, the 330 px width set in the constructor.
        int titleX = (field_2792 - field_22793.method_27525(titleText)) / 2;
        context.method_51439(field_22793, titleText, titleX, 10, 0xFFFFFF, false);
    }

    @Override
    public boolean method_25404(int keyCode, int scanCode, int modifiers) {
        // Key code 256 is GLFW's Escape key. It is handled before the parent sees it, by calling
        // method_25419 and reporting the key as consumed.
        if (keyCode == 256) {
            method_25419();
            return true;
        }
        return super.method_25404(keyCode, scanCode, modifiers);
    }

    @Override
    public boolean method_25421() {
        return false;
    }

    // Method to reset all structure locations
    public static void refreshStructureLocations() {
        // Completed flags are kept and only locate state is cleared. On the next frame
        // drawTrackingInfo asks again for the selected structure, and for the others once they are
        // selected.
        for (StructureData s : STRUCTURES) {
            s.isLocated = false;
            s.position = null;
            s.lastRequestTime = 0L;
        }
        LOGGER.info("Refreshed all structure locations");
    }

    // Debug method to check networking state
    public static void debugNetworking() {
        LOGGER.info("=== DEBUG NETWORKING INFO ===");
        LOGGER.info("Locate Request ID: {}", LegendaryTrackingPayloads.LOCATE_REQUEST_ID);
        LOGGER.info("Locate Response ID: {}", LegendaryTrackingPayloads.LOCATE_RESPONSE_ID);
        LOGGER.info("Structures count: {}", STRUCTURES.length);
        for (int i = 0; i < STRUCTURES.length; i++) {
            StructureData s = STRUCTURES[i];
            LOGGER.info("  {}: {} -> located:{} pos:{}", i, s.name, s.isLocated, s.position);
        }
        LOGGER.info("Selected index: {}", staticSelectedStructureIndex);
        LOGGER.info("==============================");
    }

    /**
     * One mutable record per tracked structure, shared through STRUCTURES by every screen instance
     * and by the locate receiver.
     */
    private static class StructureData {
        public final String name;
        public final class_1792 requiredItem;
        public final String structureId;
        public final String iconName;
        /**
         * The mutable fields are written by the click handler, sendLocateRequest, the locate
         * receiver and refreshStructureLocations. A null position with isLocated true means the
         * server answered not found.
         */
        public class_2338 position;
        public boolean isLocated = false;
        public boolean isCompleted = false;
        public long lastRequestTime = 0L; // Track when we last requested this structure

        public StructureData(String name, class_1792 requiredItem, String structureId) {
            this.name = name;
            this.requiredItem = requiredItem;
            // When the id has no colon, indexOf returns -1, so the whole id becomes the icon name.
            this.structureId = structureId;
            // Extract icon name from structure ID after the first colon
            this.iconName = structureId.substring(structureId.indexOf(':') + 1);
            this.position = null;
        }
    }
}
