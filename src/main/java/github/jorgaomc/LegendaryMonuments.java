/*
 * Sets up the mod when it loads: it registers content, network payloads, world generation and
 * lifecycle hooks, and answers client requests to locate a legendary structure. A locate request
 * goes from the networking receiver onto the server thread and into handleLocateRequest. That
 * method checks that the player holds the structure's key item, runs the structure search, steers
 * away from positions already marked completed, and replies with either a position or a not-found
 * response. Two static maps keyed by player UUID carry state between requests: when a request is
 * flagged completed, the last located position moves into the completed set before the new search
 * runs. Player data is loaded on join and saved on disconnect, on server stop, and by a background
 * autosave thread that hands its work to the server thread.
 */
package github.jorgaomc;

import github.jorgaomc.blocks.entity.ModBlockEntities;
import github.jorgaomc.client.screen.KeyItemsScreenHandler;
import github.jorgaomc.config.PedestalConfig;
import github.jorgaomc.data.KeyItemsDataManager;
import github.jorgaomc.data.PlayerAppData;
import github.jorgaomc.effect.ModEffects;
import github.jorgaomc.entities.ModEntities;
import github.jorgaomc.event.ArceusEventHandler;
import github.jorgaomc.event.DreamStringEventHandler;
import github.jorgaomc.event.KeyItemsEventHandler;
import github.jorgaomc.event.SacredAshEventHandler;
import github.jorgaomc.event.UrnEventHandler;
import github.jorgaomc.item.AzureFluteTeleporter;
import github.jorgaomc.network.EnderChestOpenPacket;
import github.jorgaomc.network.HealPacket;
import github.jorgaomc.network.KeyItemsOpenPacket;
import github.jorgaomc.network.LegendaryTrackingPayloads;
import github.jorgaomc.network.PCOpenPacket;
import github.jorgaomc.network.RegiStatueUpdatePacket;
import github.jorgaomc.network.SanctuaryOpenScreenS2CPacket;
import github.jorgaomc.network.SanctuaryUpdateC2SPacket;
import github.jorgaomc.particles.ModParticles;
import github.jorgaomc.screen.ModScreenHandlers;
import github.jorgaomc.screen.SanctuaryScreenHandler;
import github.jorgaomc.util.LegendaryEffects;
import github.jorgaomc.util.ModLootTableModifiers;
import github.jorgaomc.villager.ModVillagers;
import github.jorgaomc.world.CosmicDustFeature;
import github.jorgaomc.world.CosmicDustPlacement;
import github.jorgaomc.world.FootprintFeature;
import github.jorgaomc.world.FootprintPlacement;
import github.jorgaomc.world.IlexShrineFeature;
import github.jorgaomc.world.IlexShrinePlacement;
import github.jorgaomc.world.ModDimensions;
import github.jorgaomc.world.ModPlacedFeatures;
import github.jorgaomc.world.StakeFeature;
import github.jorgaomc.world.StakePlacement;
import github.jorgaomc.world.dimension.DistortionTeleporter;
import github.jorgaomc.world.dimension.DistortionWorld;
import github.jorgaomc.world.dimension.HallOfOriginTeleporter;
import github.jorgaomc.world.dimension.HallOfOriginWorld;
import github.jorgaomc.world.feature.DistortionTreeFeature;
import github.jorgaomc.world.feature.MiniMountainFeature;
import github.jorgaomc.world.gen.ModBiomeModifications;
import github.jorgaomc.world.gen.ModOreGeneration;
import github.jorgaomc.world.processor.NetherOpenAreaProcessor;
import github.jorgaomc.world.worldgen.NetherOpenAreaPlacementModifier;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3917;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7701;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Mod entry point. The two tracking maps are plain static HashMaps that nothing in this class
 * writes to disk, so locate and completion history lasts only as long as the process. They are
 * touched only from tasks that run on the server thread.
 */
public class LegendaryMonuments implements ModInitializer {
    // Map player uuid -> structureId -> last located position
    private static final Map<UUID, Map<String, class_2338>> LAST_LOCATED = new HashMap<>();

    // Map playerUUID -> structureId -> set of already completed structure positions
    private static final Map<UUID, Map<String, Set<class_2338>>> COMPLETED_LOCATIONS = new HashMap<>();

    // Autosave thread of the running server, stopped with it
    private static Thread autosaveThread;
    /**
     * Namespace for the key items screen handler id and the name of the shared logger.
     */
    public static final String MOD_ID = "legendarymonuments";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Key Items screen handler type
     */
    public static final class_3917<KeyItemsScreenHandler> KEY_ITEMS_SCREEN_HANDLER = class_2378.method_10230(
            class_7923.field_41187,
            class_2960.method_60655(MOD_ID, "key_items"),
            new class_3917<>(KeyItemsScreenHandler::new, class_7701.field_40182)
    );

    /**
     * Runs once at mod load. The payload types are registered before registerServerPacketHandlers
     * attaches receivers to them. The fuel entries come after ModBlocks.registerBlocks and
     * ModItems.registerItems, so the blocks and items they name have already gone through
     * registration.
     */
    @Override
    public void onInitialize() {
        // The logger is used throughout this class to trace locate requests and save events.
        LOGGER.info("Initializing Legendary Monuments mod!");

        // Register custom entities
        ModEntities.register();
        
        // Register dimensions
        ModDimensions.initialize();

        // Register custom worlds
        DistortionWorld.register();
        // Both worlds must be registered before the tick handler below calls their teleporters'
        // void checks.
        HallOfOriginWorld.register();

        // Register the teleportation system
        AzureFluteTeleporter.register();

        // Register custom screen handlers
        SanctuaryScreenHandler.SANCTUARY_SCREEN_HANDLER = class_2378.method_10230(
                class_7923.field_41187,
                class_2960.method_60655("jorgaomc", "sanctuary"),
                new class_3917<>(SanctuaryScreenHandler::new, null)
        );

        // Register networking payloads
        PCOpenPacket.registerPayload();
        // Each packet registers its payload type first and then its receiver, because Fabric
        // refuses a receiver for a payload type it does not know yet.
        PCOpenPacket.registerServerReceiver();

        // Register heal packet
        HealPacket.registerPayload();
        // Same two-step payload and receiver registration as the packet above.
        HealPacket.registerServerReceiver();

        // Register EnderChest packet
        EnderChestOpenPacket.registerPayload(); 
        // Same two-step registration as above.
        EnderChestOpenPacket.registerServerReceiver();
        
        // Register Key Items packet (server-side receiver)
        KeyItemsOpenPacket.registerPayload();
        // Same two-step registration as above.
        KeyItemsOpenPacket.registerServer();
        
        // Register RegiStatue update packet
        RegiStatueUpdatePacket.registerPayloadType();
        // Same two-step registration as above.
        RegiStatueUpdatePacket.registerServerReceiver();
        
        // Register centralized Sanctuary packets
        SanctuaryUpdateC2SPacket.register();
        // Only the payload type is registered for this packet, with no server receiver attached
        // here.
        SanctuaryOpenScreenS2CPacket.registerPayloadType();

        // Register networking payloads for key item tracking
        PayloadTypeRegistry.playC2S().register(LegendaryTrackingPayloads.LocateRequestPayload.ID,
                LegendaryTrackingPayloads.LocateRequestPayload.CODEC);
        // Locate and key item check each pair a client-to-server request with a server-to-client
        // response. All four types must exist before registerServerPacketHandlers and the
        // ServerPlayNetworking.send calls use them.
        PayloadTypeRegistry.playS2C().register(LegendaryTrackingPayloads.LocateResponsePayload.ID,
                LegendaryTrackingPayloads.LocateResponsePayload.CODEC);
        // Request half of the key item check, answered by the second receiver in
        // registerServerPacketHandlers.
        PayloadTypeRegistry.playC2S().register(LegendaryTrackingPayloads.KeyItemCheckRequestPayload.ID,
                LegendaryTrackingPayloads.KeyItemCheckRequestPayload.CODEC);
        // Response half of the key item check. It echoes the requested id string together with the
        // boolean result.
        PayloadTypeRegistry.playS2C().register(LegendaryTrackingPayloads.KeyItemCheckResponsePayload.ID,
                LegendaryTrackingPayloads.KeyItemCheckResponsePayload.CODEC);

        // Register server-side packet handlers
        registerServerPacketHandlers();

        // Register screen handlers
        ModScreenHandlers.registerScreenHandlers();

        // Register custom structure types
        LMStructures.registerStructureTypes();

        // Register villagers
        ModVillagers.registerVillagers();
        ModVillagers.registerTrades();

        // Initialize footprint tracking system when server starts
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // Prepares footprint storage once the server is running, so that saves triggered later
            // by disconnects have somewhere to write.
            LOGGER.info("Server started event triggered, initializing FootprintTracker...");
            FootprintTracker.initializeStorage(server);
        });

        // Save player data when they disconnect
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            // handler.field_14140 is the disconnecting player, passed straight to the footprint
            // save.
            LOGGER.info("Player {} disconnected, saving their progress data", handler.field_14140.method_5477().getString());
            FootprintTracker.savePlayerData(handler.field_14140);
        });

        // Bring back players who fall into the void of the Distortion World or the Hall of Origin
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Runs at the end of every server tick. It visits every loaded world and every player
            // in it, and hands each player to both teleporters, which decide on their own whether
            // a void fall applies.
            for (class_3218 world : server.method_3738()) {
                for (class_3222 player : world.method_18456()) {
                    DistortionTeleporter.handleVoidFall(player);
                    HallOfOriginTeleporter.handleVoidFall(player);
                }
            }
            // Runs after the void checks, once per tick, so delayed effect tasks are checked 20
            // times a second at the normal tick rate.
            LegendaryEffects.runDueTasks(server);
        });

        // Register data components
        github.jorgaomc.component.ModDataComponentTypes.registerComponentTypes();
        
        // Register blocks
        ModBlocks.registerBlocks();

        // Register block entities
        ModBlockEntitiesSign.registerBlockEntities();
        // Block entity registration runs after block registration so the block entity types can
        // refer to registered blocks.
        ModBlockEntities.registerBlockEntities();


        // Items come after blocks; the fuel entries further down refer to both.
        ModItems.registerItems();
        ModEffects.registerEffects();

        // Load config
        PedestalConfig.loadConfig();

        //Register particles
        ModParticles.registerParticles();

        // Register event handlers
        KeyItemsEventHandler.register();
        UrnEventHandler.register();
        DreamStringEventHandler.register();
        SacredAshEventHandler.register();
        ArceusEventHandler.register();

        // Register fuel for Galar Particle items and Galar Particle block
        FuelRegistry.INSTANCE.add(ModItems.GALAR_PARTICLE, 1600); // same as coal
        FuelRegistry.INSTANCE.add(ModBlocks.GALAR_PARTICLE_BLOCK.method_8389(), 16000); // 10x coal
        
        // Register fuel for Distortion wood blocks
        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_LOG, 300);
        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_LOG, 300);
        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_PLANKS, 300);
        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_SLAB, 150); // Half burn time for slabs
        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_STAIRS, 300);
        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_FENCE, 300);
        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_FENCE_GATE, 300);
        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_SIGN, 200);
        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_PRESSURE_PLATE, 300);
        FuelRegistry.INSTANCE.add(ModBlocks.DISTORTION_BUTTON, 100); // Smaller burn time for buttons

        // Register features
        LOGGER.info("Registering world generation features...");
        // World generation features are registered before the placed features and biome
        // modifications that use them.
        ModFeatures.registerFeatures();

        // Register NetherOpenAreaPlacementModifier
        NetherOpenAreaPlacementModifier.register();
        
        // Register Nether open area processor
        NetherOpenAreaProcessor.register();

        ModBlockEntities.registerBlockEntities();

        // Register custom features
        FootprintFeature.register();
        // Each custom feature is registered together with its placements, and all of this runs
        // before ModPlacedFeatures and the biome modifications below.
        FootprintPlacement.registerPlacements();
        IlexShrineFeature.register();
        IlexShrinePlacement.registerPlacements();
        StakeFeature.register();
        StakePlacement.registerPlacements();
        CosmicDustFeature.register();
        CosmicDustPlacement.registerPlacements();
        DistortionTreeFeature.register();
        MiniMountainFeature.register();

        // Register placed features for world generation
        LOGGER.info("Registering ore generation...");
        // Placed features must exist before ModOreGeneration and ModBiomeModifications attach them
        // to biomes.
        ModPlacedFeatures.registerPlacedFeatures();
        
        // Apply to biomes
        LOGGER.info("Applying ore generation to biomes...");
        // These two calls add the placed features registered above to biomes.
        ModOreGeneration.generateOres();
        ModBiomeModifications.addFeaturesToBiomes();
        
        // Register loot table modifications
        ModLootTableModifiers.modifyLootTables();
        
        // Register event handlers for player joining and leaving
        registerPlayerEvents();

        // FootprintTracker.GOAL is the per-type count reported to the log.
        LOGGER.info("Footprint tracking system initialized. Players will need to find {} of each footprint type.",
                FootprintTracker.GOAL);

        // Initialization is finished; the handlers registered above take effect only once a server
        // starts.
        LOGGER.info("Legendary Monuments mod initialization complete!");
    }

    /**
     * Attaches the server receivers for the two tracking requests. Both receivers pass their work
     * to context.server().execute, so world access, inventory reads and sends happen on the server
     * thread rather than the networking thread.
     */
    private void registerServerPacketHandlers() {
        // Handle locate requests from client
        ServerPlayNetworking.registerGlobalReceiver(
                LegendaryTrackingPayloads.LocateRequestPayload.ID,
                (payload, context) -> {
                    // Process the request on the server thread
                    context.server().execute(() -> {
                        // A failed locate still answers the client with a not-found response, so a
                        // request always gets a reply unless sending that reply also fails.
                        try {
                            handleLocateRequest(payload, context);
                        } catch (Exception e) {
                            LOGGER.error("Error handling locate request for {}: {}", payload.structureId(), e.getMessage());
                            // Send not found response on error
                            sendNotFoundResponse(payload.structureId(), context);
                        }
                    });
                }
        );
        LOGGER.info("Registered server locate request handler");

        // Handle key item check requests from client
        ServerPlayNetworking.registerGlobalReceiver(
                LegendaryTrackingPayloads.KeyItemCheckRequestPayload.ID,
                (payload, context) -> {
                    // Moves the check onto the server thread before it reads the player's key item
                    // data.
                    context.server().execute(() -> {
                        try {
                            class_3222 player = context.player();
                            String itemId = payload.itemId();

                            // method_12829 returns null for a string that is not a valid id; that
                            // case skips the registry lookup and the reply says false.
                            class_2960 iid = class_2960.method_12829(itemId);
                            // The item registry lookup returns whatever the registry gives for an
                            // unknown id. The null check below only covers a null result.
                            class_1792 item = iid == null ? null : class_7923.field_41178.method_10223(iid);

                            // has stays false when the item cannot be resolved or when hasKeyItem
                            // throws, so any failure reads as "not held".
                            boolean has = false;
                            if (item != null) {
                                try {
                                    has = KeyItemsDataManager.hasKeyItem(player, item);
                                } catch (Throwable ignored) {
                                }
                            }

                            // The reply carries the raw itemId string the client sent, not the
                            // parsed id, so the client can match it to its own request.
                            LegendaryTrackingPayloads.KeyItemCheckResponsePayload resp = new LegendaryTrackingPayloads.KeyItemCheckResponsePayload(itemId, has);
                            ServerPlayNetworking.send(player, resp);
                        } catch (Exception e) {
                            // An exception here is only logged and no response is sent, unlike the
                            // locate receiver.
                            LOGGER.error("Error handling key item check: {}", e.getMessage(), e);
                        }
                    });
                }
        );
    }

    /**
     * Locates the nearest instance of a structure for the requesting player and replies with it.
     * In order, it records a completion if the request is flagged completed, gates on the key
     * item, picks a structure tag, runs the locate in two modes, probes farther out if the hit is
     * already completed, and finally stores and sends the result. Every exit sends exactly one
     * response.
     */
    private void handleLocateRequest(LegendaryTrackingPayloads.LocateRequestPayload payload, ServerPlayNetworking.Context context) {
        class_3222 player = context.player();
        class_3218 world = player.method_51469();

        // The position logged here is the one the client sent, which is also the search origin
        // below.
        LOGGER.info("Processing locate request for: {} from player: {} at: {}",
            payload.structureId(), player.method_5477().getString(), payload.playerPos());

        try {
            // Use the position sent by the client for locate search
            class_2338 playerPos = payload.playerPos();
            class_2338 structurePos = null;

            // structureId is used unchanged as the key in both tracking maps. "burned_tower" and
            // "legendarymonuments:burned_tower" are therefore tracked separately, even though the
            // two helper switches treat them the same.
            String structureId = payload.structureId();
            UUID uuid = context.player().method_5667();

            // If the client claims the locate is completed, record this last-known position as completed
            if (payload.isCompleted()) {
                // computeIfAbsent leaves an empty inner map for this player even when nothing is
                // found for the id.
                Map<String, class_2338> lastMap = LAST_LOCATED.computeIfAbsent(uuid, u -> new HashMap<>());
                class_2338 last = lastMap.get(structureId);
                if (last != null) {
                    Map<String, Set<class_2338>> compMap = COMPLETED_LOCATIONS.computeIfAbsent(uuid, u -> new HashMap<>());
                    Set<class_2338> set = compMap.computeIfAbsent(structureId, s -> new HashSet<>());
                    set.add(last);
                }
            }

            // Check if player has the required key item for this shrine before locating
            class_1792 required = getRequiredItemFor(structureId);
            // The inventory scan only runs when there is a required item, and it stops at the
            // first non-empty stack holding that item.
            boolean hasInInventory = false;
            if (required != null) {
                // Only the field_7547 list of the player's inventory is scanned; stacks held
                // elsewhere in the inventory are not checked here.
                for (class_1799 stack : player.method_31548().field_7547) {
                    if (!stack.method_7960() && stack.method_7909() == required) { hasInInventory = true; break; }
                }
            }
            // The key items storage is the second place the item can be held. Any throw is
            // swallowed and counts as not held.
            boolean hasInKeyItems = false;
            try {
                hasInKeyItems = KeyItemsDataManager.hasKeyItem(player, required);
            } catch (Throwable ignored) {
            }

            // The player passes if either the inventory or key item storage holds the item. Ids
            // with no entry in getRequiredItemFor, such as "hoopa_pyramid" or "regice_temple",
            // skip the gate entirely.
            if (required != null && !hasInInventory && !hasInKeyItems) {
                // Player does not have the key item -> send not found
                LOGGER.info("Player {} missing required item {} for {}", player.method_5477().getString(), required == null ? "<none>" : class_7923.field_41178.method_10221(required), structureId);
                // A missing key item gives the same not-found reply as a structure that does not
                // exist, so the client cannot tell the two apart.
                sendNotFoundResponse(structureId, context);
                return;
            }

            // Use Registry key and structure set tag
            class_5321.method_29179(class_7924.field_41246, class_2960.method_12829(structureId));
            // The default tag is named after the request id itself. It is kept only when
            // getStructureSetIdFor has no mapping, as with "lake_valor".
            class_6862<class_3195> tag = class_6862.method_40092(class_7924.field_41246, class_2960.method_12829(structureId));

            // Try to find a structure set tag via known map; fallback to regular structure tag
            class_2960 setId = getStructureSetIdFor(structureId);
            if (setId != null) {
                tag = class_6862.method_40092(class_7924.field_41246, setId);
            }

            // Use the locate command's search radius and try both skipReferencedStructures variants to find the nearest instance
            int searchRadius = 100;
            // First try without skipping referenced structures (may return already referenced)
            try {
                // First attempt, with the last argument false. The result may be null, and a throw
                // is logged and treated like a null result.
                structurePos = world.method_8487(tag, playerPos, searchRadius, false);
                LOGGER.info("Locate result (skipReferenced=false) for {}: {}", structureId, structurePos);
            } catch (Exception e) {
                LOGGER.warn("Primary locate failed for {}: {}", structureId, e.getMessage());
            }

            // If null, try with skipReferencedStructures=true to find unreferenced nearest
            if (structurePos == null) {
                try {
                    // Runs only when the first attempt gave null or threw, with the last argument
                    // flipped to true.
                    structurePos = world.method_8487(tag, playerPos, searchRadius, true);
                    LOGGER.info("Locate result (skipReferenced=true) for {}: {}", structureId, structurePos);
                } catch (Exception e) {
                    LOGGER.warn("Secondary locate failed for {}: {}", structureId, e.getMessage());
                }
            }

            // If the found position is already completed by this player, try to find a nearby different instance
            Set<class_2338> completedSet = COMPLETED_LOCATIONS
                .computeIfAbsent(uuid, u -> new HashMap<>())
                .getOrDefault(structureId, Collections.emptySet());

                // A hit counts as completed when any stored completed position passes the
                // method_19771 check against it with 8.0, so small differences between locate
                // results still match.
                boolean isCompletedPos = false;
                if (structurePos != null) {
                for (class_2338 p : completedSet) {
                    if (p.method_19771(structurePos, 8.0)) { isCompletedPos = true; break; }
                }
                }

                // Probes 8 centers per ring, 45 degrees apart, on rings at 4000, 8000, 12000 and
                // 16000 blocks from playerPos, nearest ring first. That is at most 32 centers and
                // 64 locate calls. Example: ring 4000 with i = 1 gives cos and sin of π/4 ≈
                // 0.7071, which truncates to the offset (2828, 0, 2828); i = 2 gives (0, 0, 4000).
                if (isCompletedPos) {
                // Try probing rings of different distances to find an instance not yet completed
                class_2338 candidate = structurePos;
                int[] distances = new int[] {4000, 8000, 12000, 16000};
                boolean foundDifferent = false;
                for (int dist : distances) {
                    for (int i = 0; i < 8; i++) {
                        double ang = Math.PI * 2 * i / 8.0;
                        class_2338 altCenter = playerPos.method_10069((int) (Math.cos(ang) * dist), 0, (int) (Math.sin(ang) * dist));
                        try {
                            // Each center tries both modes in the same order as the main search. A
                            // throw leaves candidate as it was and is caught.
                            candidate = world.method_8487(tag, altCenter, searchRadius, false);
                            if (candidate == null) candidate = world.method_8487(tag, altCenter, searchRadius, true);
                        } catch (Exception ignored) {}

                        boolean candidateCompleted = false;
                        if (candidate != null) {
                            for (class_2338 p : completedSet) {
                                if (p.method_19771(candidate, 8.0)) { candidateCompleted = true; break; }
                            }
                        }
                        // The first candidate that is not completed wins and ends both loops. If
                        // no probe succeeds, structurePos keeps the completed position and that
                        // position is sent.
                        if (candidate != null && !candidateCompleted) {
                            // Found a different instance not yet completed
                            structurePos = candidate;
                            foundDifferent = true;
                            break;
                        }
                    }
                    if (foundDifferent) break;
                }
                }

            // This saved position is what the next request flagged completed will move into the
            // completed set.
            if (structurePos != null) {
                // Store last located position for future completion checks
                LAST_LOCATED.computeIfAbsent(uuid, u -> new HashMap<>()).put(structureId, structurePos);

                // Send back the located block position
                LegendaryTrackingPayloads.LocateResponsePayload response =
                        new LegendaryTrackingPayloads.LocateResponsePayload(payload.structureId(), true, structurePos);
                // The response carries the request's structure id, a found flag of true and the
                // position.
                ServerPlayNetworking.send(player, response);
                LOGGER.info("Sent locate response for {}: {}", payload.structureId(), structurePos);
            } else {
                LOGGER.info("Structure {} not found", payload.structureId());
                // Covers the case where both locate modes gave nothing.
                sendNotFoundResponse(payload.structureId(), context);
            }

        } catch (Exception e) {
            LOGGER.error("Error locating structure {}: {}", payload.structureId(), e.getMessage(), e);
            // Any other exception still gets a not-found reply, so the client is never left
            // without an answer.
            sendNotFoundResponse(payload.structureId(), context);
        }
    }

    /**
     * Returns the required key item for the given structure id (plain path or namespaced id).
     * Returns null if no key item is required.
     */
    private static class_1792 getRequiredItemFor(String structureId) {
        // A null id means no gate. Otherwise the namespace is dropped at the first colon, so
        // "legendarymonuments:burned_tower" and "burned_tower" both resolve to
        // class_1802.field_8814.
        if (structureId == null) return null;
        // Normalize to path when an Identifier string is provided (e.g. "legendarymonuments:burned_tower")
        String path = structureId.contains(":") ? structureId.substring(structureId.indexOf(':') + 1) : structureId;
        // Matching is exact and case-sensitive on the path, and any path not listed falls to null,
        // which the caller treats as ungated.
        return switch (path) {
            case "dragonspiraltower" -> ModItems.LIGHTSTONE_SHARD;
            case "turnback_cave" -> class_1802.field_47315;
            case "bell_tower" -> ModItems.RAINBOW_FEATHER;
            case "burned_tower" -> class_1802.field_8814;
            case "heatran_cave" -> ModItems.MAGMA_STONE;
            case "firescourge_shrine" -> ModItems.FIRESCOURGE_SEAL;
            case "grasswither_shrine" -> ModItems.GRASSWITHER_SEAL;
            case "groundblight_shrine" -> ModItems.GROUNDBLIGHT_SEAL;
            case "icerend_shrine" -> ModItems.ICEREND_SEAL;
            case "outskirt_stand" -> class_1802.field_8687;
            case "southern_island" -> class_1802.field_28354;
            case "svpokecenter" -> class_1802.field_8463;
            case "lugia_temple" -> ModItems.VORTEX_STONE;
            case "eternatus_cocoon" -> ModItems.GALAR_PARTICLE;
            case "sword" -> class_1802.field_8371;
            case "shield" -> class_1802.field_8255;
            case "kyuremcave" -> ModItems.IDEALS_BOTTLE;
            case "dyna_tree" -> class_1802.field_42688;
            case "giratina_island" -> class_1802.field_22021;
            case "final_island" -> ModItems.OLD_SEA_MAP;
            case "snowpoint_temple" -> ModItems.GOLEM_SCRAP;
            case "spear_pillar" -> ModItems.RED_CHAIN;
            case "lake_valor" -> class_1802.field_8711;
            case "lake_acuity" -> class_1802.field_16998;
            case "lake_verity" -> class_1802.field_28659;
            default -> null;
        };
    }

    /**
     * Best-effort mapping from structure path to known structure set Identifier used by some structures
     */
    private static class_2960 getStructureSetIdFor(String structureId) {
        // Same normalization as getRequiredItemFor. Each case returns the id held by the matching
        // ModItems key through method_29177, and null means the caller keeps the tag named after
        // the request id.
        if (structureId == null) return null;
        // Normalize to path when an Identifier string is provided
        String path = structureId.contains(":") ? structureId.substring(structureId.indexOf(':') + 1) : structureId;
        // The set of paths here differs from getRequiredItemFor. The regi temples, "hoopa_pyramid"
        // and "dragoeleki_temple" have a set but no key item, while the lakes, "outskirt_stand"
        // and "svpokecenter" have a key item but no set.
        return switch (path) {
            case "bell_tower" -> ModItems.BELL_TOWER_STRUCTURE_SET.method_29177();
            case "hoopa_pyramid" -> ModItems.HOOPA_PYRAMID_STRUCTURE_SET.method_29177();
            case "eternatus_cocoon" -> ModItems.ETERNATUS_COCOON_STRUCTURE_SET.method_29177();
            case "lugia_temple" -> ModItems.LUGIA_TEMPLE_STRUCTURE_SET.method_29177();
            case "kyuremcave" -> ModItems.KYUREM_CAVE_STRUCTURE_SET.method_29177();
            case "regice_temple" -> ModItems.REGICE_TEMPLE_STRUCTURE_SET.method_29177();
            case "regirock_temple" -> ModItems.REGIROCK_TEMPLE_STRUCTURE_SET.method_29177();
            case "registeel_temple" -> ModItems.REGISTEEL_TEMPLE_STRUCTURE_SET.method_29177();
            case "regigigas_temple" -> ModItems.REGIGIGAS_TEMPLE_STRUCTURE_SET.method_29177();
            case "dragonspiraltower" -> ModItems.DRAGONSPIRAL_TOWER_STRUCTURE_SET.method_29177();
            case "sword" -> ModItems.SWORD_STRUCTURE_SET.method_29177();
            case "shield" -> ModItems.SHIELD_STRUCTURE_SET.method_29177();
            case "dragoeleki_temple" -> ModItems.DRAGOELEKI_TEMPLE_STRUCTURE_SET.method_29177();
            case "dyna_tree" -> ModItems.DYNA_TREE_STRUCTURE_SET.method_29177();
            case "southern_island" -> ModItems.SOUTHERN_ISLAND_STRUCTURE_SET.method_29177();
            case "heatran_cave" -> ModItems.HEATRAN_CAVE_STRUCTURE_SET.method_29177();
            case "burned_tower" -> ModItems.BURNED_TOWER_STRUCTURE_SET.method_29177();
            case "giratina_island" -> ModItems.GIRATINA_ISLAND_STRUCTURE_SET.method_29177();
            case "final_island" -> ModItems.FINAL_ISLAND_STRUCTURE_SET.method_29177();
            case "snowpoint_temple" -> ModItems.SNOWPOINT_TEMPLE_STRUCTURE_SET.method_29177();
            case "spear_pillar" -> ModItems.SPEAR_PILLAR_STRUCTURE_SET.method_29177();
            case "turnback_cave" -> ModItems.TURNBACK_CAVE_STRUCTURE_SET.method_29177();
            case "grasswither_shrine" -> ModItems.GRASSWITHER_SHRINE_STRUCTURE_SET.method_29177();
            case "firescourge_shrine" -> ModItems.FIRESCOURGE_SHRINE_STRUCTURE_SET.method_29177();
            case "groundblight_shrine" -> ModItems.GROUNDBLIGHT_SHRINE_STRUCTURE_SET.method_29177();
            case "icerend_shrine" -> ModItems.ICEREND_SHRINE_STRUCTURE_SET.method_29177();
            default -> null;
        };
    }

    /**
     * Sends a response with the request's structure id and a found flag of false. The position
     * field carries class_2338.field_10980.
     */
    private void sendNotFoundResponse(String structureId, ServerPlayNetworking.Context context) {
        LegendaryTrackingPayloads.LocateResponsePayload response =
                new LegendaryTrackingPayloads.LocateResponsePayload(structureId, false, class_2338.field_10980);
        // Sent to the player taken from the networking context, the same player who sent the
        // request.
        ServerPlayNetworking.send(context.player(), response);
        LOGGER.info("Sent 'not found' response for: {}", structureId);
    }

    /**
     * Register event handlers for player joining and leaving
     */
    private void registerPlayerEvents() {
        // Load progress data when server starts
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // Both storages are set up inside one try, so a throw from the footprint setup skips
            // the app data setup for that start.
            try {
                LOGGER.info("Initializing progress storage systems");

                // Initialize footprint tracker storage
                FootprintTracker.initializeStorage(server);

                // Initialize player app data storage
                PlayerAppData.initializeStorage(server);

            } catch (Exception e) {
                LOGGER.error("Failed to initialize storage systems", e);
            }
        });

        // Load player data on join
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            try {
                // The null check guards against a handler that has no player yet.
                class_3222 player = handler.method_32311();
                if (player != null) {
                    // Footprint progress loads before app data; a throw from the first skips the
                    // second and is only logged.
                    LOGGER.info("Player {} joined, loading progress data", player.method_5477().getString());

                    // Load footprint progress
                    FootprintTracker.loadPlayerProgress(player);

                    // Load player app data
                    PlayerAppData.loadPlayerData(player);
                }
            } catch (Exception e) {
                LOGGER.error("Error loading player progress data on join", e);
            }
        });

        // Save player data on disconnect
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            try {
                // The player is read from the handler again, with the same null guard as on join.
                class_3222 player = handler.method_32311();
                if (player != null) {
                    // The disconnect path saves footprint progress, then app data, then the key
                    // items of the player's current world only.
                    LOGGER.info("Player {} disconnected, saving their progress data", player.method_5477().getString());

                    // Save footprint progress
                    FootprintTracker.savePlayerData(player);

                    // Save player app data
                    PlayerAppData.savePlayerData(player);
                    
                    // Save Key Items automatically on disconnect
                    if (!player.method_37908().method_8608()) {
                        // The cast runs only after the method_8608 check is false for the player's
                        // world.
                        class_3218 serverWorld = (class_3218) player.method_37908();
                        // getOrCreate returns the manager tied to this world, so key items stored
                        // against other worlds are not saved here.
                        KeyItemsDataManager dataManager = KeyItemsDataManager.getOrCreate(serverWorld);
                        dataManager.method_80(); // Ensure it saves
                    }
                }
            } catch (Exception e) {
                LOGGER.error("Error saving player progress data on disconnect", e);
            }
        });

        // Also save data when server is stopping
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            // Delayed effect tasks are dropped before the saves, so none stay queued once this
            // server stops.
            LegendaryEffects.clearDelayedTasks();
            // All saves share one try, so a throw stops the rest of them; unlike disconnect, key
            // items are saved for every loaded world.
            try {
                LOGGER.info("Server stopping, saving all player progress data");

                // Save all player footprint progress
                FootprintTracker.saveAllPlayerData();

                // Save all player app data
                PlayerAppData.saveAllPlayerData();
                
                // Save all Key Items 
                for (class_3218 world : server.method_3738()) {
                    // Each loaded world's manager is fetched and saved in turn.
                    KeyItemsDataManager dataManager = KeyItemsDataManager.getOrCreate(world);
                    dataManager.method_80();
                }
            } catch (Exception e) {
                LOGGER.error("Error saving all player progress data on server stop", e);
            }
        });
        
        // Add periodic auto-save every 5 minutes
        ServerLifecycleEvents.SERVER_STARTED.register(server -> {
            // Create autosave thread
            autosaveThread = new Thread(() -> {
                // The outer loop exists only to restart after an unexpected error. An
                // InterruptedException, or an interrupt during the one-minute pause, falls through
                // to return and ends the thread.
                while (true) {
                    try {
                        while (true) {
                            // The first save happens five minutes after the server starts, not at
                            // start.
                            Thread.sleep(300000); // Wait 5 minutes (300,000 ms)
                            // The thread only sleeps and queues tasks; the saving itself runs on
                            // the server thread through execute. Each pass saves footprint data
                            // and key items only; player app data is saved on disconnect and on
                            // stop.
                            server.execute(() -> {
                                try {
                                    // Save all footprint data
                                    FootprintTracker.saveAllPlayerData();

                                    // Save Key Items
                                    for (class_3218 world : server.method_3738()) {
                                        // Every loaded world's key item manager is saved on each
                                        // pass.
                                        KeyItemsDataManager dataManager = KeyItemsDataManager.getOrCreate(world);
                                        dataManager.method_80();
                                    }
                                } catch (Exception e) {
                                    LOGGER.error("Error during periodic auto-save", e);
                                }
                            });
                        }
                    } catch (InterruptedException e) {
                        // This is the normal exit, reached when the stopping handler below
                        // interrupts the sleep.
                        LOGGER.info("Autosave thread stopped");
                    } catch (Exception e) {
                        LOGGER.error("Unexpected error in autosave thread", e);
                        // Restart the save loop after a short pause
                        try {
                            // After an unexpected error the loop waits a minute, then continue
                            // restarts the five-minute cycle.
                            Thread.sleep(60000/*1 minute*/);
                            continue;
                        } catch (InterruptedException ie) {
                        }
                    }
                    return;
                }
            });

            // As a daemon, the thread cannot keep the JVM alive even if the interrupt below never
            // reaches it.
            autosaveThread.setDaemon(true); // This thread won't prevent the JVM from exiting
            // The fixed name makes the thread easy to spot in thread dumps.
            autosaveThread.setName("LegendaryMonuments-Autosave");
            autosaveThread.start();
        });
        // The autosave thread ends with its server
        ServerLifecycleEvents.SERVER_STOPPING.register(server -> {
            // The interrupt wakes the thread from Thread.sleep, which ends its loop. The null
            // check covers a stop before any start.
            if (autosaveThread != null) autosaveThread.interrupt();
        });
    }

    /**
     * Spawns a named creature at level 70 where the player stands by building a pokespawnat
     * command. Coordinates are floored, so negative positions round down: a player at x = -3.5
     * gives -4, where an int cast alone would give -3.
     */
    public static void spawnLegendaryPokemon(class_3222 player, String pokemonName, boolean isShiny) {
        int x = (int) Math.floor(player.method_23317());
        int y = (int) Math.floor(player.method_23318());
        int z = (int) Math.floor(player.method_23321());

        // Example: a player at (-3.5, 64.0, 10.9) with name n gives "pokespawnat -4 64 10 n
        // lvl=70", and isShiny appends " shiny".
        String command = "pokespawnat " + x + " " + y + " " + z + " " + pokemonName + " lvl=70";
        if (isShiny) {
            command += " shiny";
        }

        LOGGER.info("Executing command to spawn {}: {}", pokemonName, command);
        // The command runs through the server's command manager using the source from method_3739
        // of the player's server, not a source built from the player.
        player.method_5682().method_3734().method_44252(player.method_5682().method_3739(), command);
    }
}
