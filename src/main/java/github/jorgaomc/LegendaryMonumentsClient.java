/*
 * Sets up the mod's client side in one pass. It registers renderers for the portal entity, the
 * block entities and the worn pauldron items, and binds screen handler types to their screens. It
 * registers payload codecs and network receivers for legendary tracking, key items and the
 * sanctuary, and fills the sign texture maps for the Distortion wood type. It also attaches
 * effects to the Distortion dimension, assigns blocks to render layers and registers particle
 * factories. Several steps read static fields from ModBlockEntitiesSign, which stay null until
 * ModBlockEntitiesSign.registerBlockEntities has run, so that call must happen before this
 * initializer.
 */
package github.jorgaomc;

import dev.emi.trinkets.api.client.TrinketRendererRegistry;

import github.jorgaomc.blocks.entity.ModBlockEntities;
import github.jorgaomc.blocks.entity.renderer.DialgaPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.DualPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.EnteiPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.GiratinaPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.HoOhPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.LatiasPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.LugiaPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.MewPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.PalkiaPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.PedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.RaikouPedestalBlockEntityRenderer;
import github.jorgaomc.blocks.entity.renderer.SuicunePedestalBlockEntityRenderer;
import github.jorgaomc.client.render.DistortionPortalEntityRenderer;
import github.jorgaomc.client.render.HeatranPedestalBlockEntityRenderer;
import github.jorgaomc.client.render.RenderDragonPauldron;
import github.jorgaomc.client.render.RenderElectricPauldron;
import github.jorgaomc.client.render.RenderIcePauldron;
import github.jorgaomc.client.render.RenderRockPauldron;
import github.jorgaomc.client.render.RenderSteelPauldron;
import github.jorgaomc.client.render.RenderTitanPauldron;
import github.jorgaomc.client.screen.ArcPhoneScreen;
import github.jorgaomc.client.screen.KeyItemsScreen;
import github.jorgaomc.client.screen.LegendaryTrackingScreen;
import github.jorgaomc.data.ClientPlayerDataCache;
import github.jorgaomc.entities.ModEntities;
import github.jorgaomc.entities.distortion_portal;
import github.jorgaomc.network.KeyItemsOpenPacket;
import github.jorgaomc.network.LegendaryTrackingPayloads;
import github.jorgaomc.network.SanctuaryOpenScreenS2CPacket;
import github.jorgaomc.particles.GalarianFlameParticle;
import github.jorgaomc.particles.Grow1Particle;
import github.jorgaomc.particles.Grow2Particle;
import github.jorgaomc.particles.Grow3Particle;
import github.jorgaomc.particles.ModParticles;
import github.jorgaomc.screen.ModScreenHandlers;
import github.jorgaomc.screen.SanctuaryScreen;
import github.jorgaomc.screen.SanctuaryScreenHandler;
import github.jorgaomc.world.dimension.DistortionWorldEffects;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.DimensionRenderingRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3929;
import net.minecraft.class_4722;
import net.minecraft.class_5616;
import net.minecraft.class_7761;
import net.minecraft.class_837;

/**
 * Client entry point: Fabric calls onInitializeClient on the client only, and every registration
 * below happens in that single call.
 */
public class LegendaryMonumentsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // Register Distortion Portal entity rendering
        EntityRendererRegistry.register(ModEntities.DISTORTION_PORTAL, DistortionPortalEntityRenderer::new);
        // The portal's model layer is registered under distortion_portal.LAYER_LOCATION, with
        // distortion_portal::getTexturedModelData passed as a method reference that supplies the
        // layer's model data.
        EntityModelLayerRegistry.registerModelLayer(distortion_portal.LAYER_LOCATION, distortion_portal::getTexturedModelData);
        
        // Each class_3929.method_17542 call pairs a screen handler type with the screen
        // constructor used to show it; the key items screen is paired the same way further down.
        class_3929.method_17542(ModScreenHandlers.ARC_PHONE_SCREEN_HANDLER, ArcPhoneScreen::new);
        class_3929.method_17542(SanctuaryScreenHandler.SANCTUARY_SCREEN_HANDLER, SanctuaryScreen::new);
        
        // Register legendary tracking system
        LegendaryTrackingScreen.registerClientReceivers();

        // Register payload types/codecs on the client as well; registration is
        // safe-wrapped so a failure (e.g. already registered) does not crash client init.
        try {
            // Two request payloads go client-to-server and two response payloads go
            // server-to-client; each pair's ID and CODEC must match the server's registration, or
            // the payloads cannot be encoded or decoded.
            PayloadTypeRegistry.playC2S().register(LegendaryTrackingPayloads.LocateRequestPayload.ID,
                    LegendaryTrackingPayloads.LocateRequestPayload.CODEC);
            PayloadTypeRegistry.playS2C().register(LegendaryTrackingPayloads.LocateResponsePayload.ID,
                    LegendaryTrackingPayloads.LocateResponsePayload.CODEC);
            PayloadTypeRegistry.playC2S().register(LegendaryTrackingPayloads.KeyItemCheckRequestPayload.ID,
                    LegendaryTrackingPayloads.KeyItemCheckRequestPayload.CODEC);
            PayloadTypeRegistry.playS2C().register(LegendaryTrackingPayloads.KeyItemCheckResponsePayload.ID,
                    LegendaryTrackingPayloads.KeyItemCheckResponsePayload.CODEC);
        } catch (Throwable t) {
            // If already registered or if running in a context where it's unnecessary,
            // ignore the exception so we don't crash during client init.
            LegendaryMonuments.LOGGER.debug("Client payload codecs already registered or failed to register: {}", t.getMessage());
        }
        
        // Networking debug hook
        LegendaryTrackingScreen.debugNetworking();
        
        // Initialize client player data cache
        ClientPlayerDataCache.init();
        
        // Register the Key Items screen
    class_3929.method_17542(LegendaryMonuments.KEY_ITEMS_SCREEN_HANDLER,
        KeyItemsScreen::new);
        
    // Register the client-side receiver for opening the Key Items screen
    KeyItemsOpenPacket.registerClient();
        
        // Open the Sanctuary screen when the server requests it
        ClientPlayNetworking.registerGlobalReceiver(SanctuaryOpenScreenS2CPacket.ID, (payload, context) -> {
            // The work is queued on the client's executor with execute, so the screen is opened
            // through the client's own task queue.
            context.client().execute(() -> {
                class_310 client = context.client();
                // If no player is present (client.field_1724 is null), the request is dropped and
                // no screen opens.
                if (client.field_1724 != null) {
                    // The handler is built locally with sync id 0 from the player's inventory and
                    // the block position carried in the payload, instead of coming from a
                    // server-opened menu.
                    SanctuaryScreenHandler handler = new SanctuaryScreenHandler(0, client.field_1724.method_31548(), payload.pos());
                    client.method_1507(new SanctuaryScreen(handler, client.field_1724.method_31548(), class_2561.method_43470("Sanctuary Configuration")));
                }
            });
        });

        
        // Both sign block entity types come from ModBlockEntitiesSign; one uses the class_837
        // renderer and the hanging variant uses class_7761.
        class_5616.method_32144(ModBlockEntitiesSign.DISTORTION_SIGN_ENTITY, class_837::new);
        class_5616.method_32144(ModBlockEntitiesSign.DISTORTION_HANGING_SIGN_ENTITY, class_7761::new);

        // Register sign and hanging sign textures for the Distortion wood type
        class_4722.field_21712.put(ModBlocks.DISTORTION_WOOD_TYPE, class_4722.method_33082(ModBlocks.DISTORTION_WOOD_TYPE));
        // Both maps are keyed by the same DISTORTION_WOOD_TYPE; the second holds the hanging-sign
        // texture that goes with the hanging-sign renderer registered above.
        class_4722.field_40515.put(ModBlocks.DISTORTION_WOOD_TYPE, class_4722.method_45781(ModBlocks.DISTORTION_WOOD_TYPE));
        
        // Register Distortion World special effects
        DimensionRenderingRegistry.registerDimensionEffects(
                class_2960.method_60655("legendarymonuments", "distortion_world"),
                new DistortionWorldEffects()
        );
        
        // Each putBlock assigns a block one of the class_1921 render layers, using method_23581,
        // method_23583 or method_23579; blocks not listed here keep their default layer.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GALARIAN_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GALARIAN_WALL_TORCH, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DREAM_CATCHER, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.FIRESCOURGE_STAKE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GRASSWITHER_STAKE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ICEREND_STAKE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GROUNDBLIGHT_STAKE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.FIRESCOURGE_SHRINE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GRASSWITHER_SHRINE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ICEREND_SHRINE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.GROUNDBLIGHT_SHRINE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ILEX_SHRINE, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DISTORTION_LEAVES, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DISTORTION_SAPLING, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DISTORTION_TRAPDOOR, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DISTORTION_DOOR, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.CORRECT_REGI_LIGHT, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.FALSE_REGI_LIGHT, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SANCTUARY_BLOCK, class_1921.method_23581());
        // SANCTUARY_BLOCK, and DISTORTION_CRYSTAL below, are each passed to putBlock twice, once
        // with method_23581 and once with method_23583.
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.SANCTUARY_BLOCK, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.POKEMON_TRIAL_SPAWNER, class_1921.method_23579());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DISTORTION_CRYSTAL, class_1921.method_23581());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.DISTORTION_CRYSTAL, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ORIGIN_GLASS, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ORIGIN_GLASS_SLAB, class_1921.method_23583());
        BlockRenderLayerMap.INSTANCE.putBlock(ModBlocks.ORIGIN_GLASS_STAIRS, class_1921.method_23583());

        // Each mod particle type is bound to the constructor of its own Factory class, which
        // builds the particle whenever that type is spawned on the client.
        ParticleFactoryRegistry.getInstance().register(ModParticles.GALARIAN_FLAME, GalarianFlameParticle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.GROW1, Grow1Particle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.GROW2, Grow2Particle.Factory::new);
        ParticleFactoryRegistry.getInstance().register(ModParticles.GROW3, Grow3Particle.Factory::new);

        // Each pedestal block entity type gets a renderer constructor; six types (Zacian,
        // Zamazenta, Hoopa, Reshiram, Zekrom, Kyurem) share DualPedestalBlockEntityRenderer, and
        // every other type has its own class.
        class_5616.method_32144(ModBlockEntities.PEDESTAL_BE, PedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.ENTEI_PEDESTAL_BE, EnteiPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.SUICUNE_PEDESTAL_BE, SuicunePedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.RAIKOU_PEDESTAL_BE, RaikouPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.LUGIA_PEDESTAL_BE, LugiaPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.HO_OH_PEDESTAL_BE, HoOhPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.ZACIAN_PEDESTAL_BE, DualPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.ZAMAZENTA_PEDESTAL_BE, DualPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.HOOPA_PEDESTAL_BE, DualPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.RESHIRAM_PEDESTAL_BE, DualPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.ZEKROM_PEDESTAL_BE, DualPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.KYUREM_PEDESTAL_BE, DualPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.LATIAS_PEDESTAL_BE, LatiasPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.HEATRAN_PEDESTAL_BE, HeatranPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.PALKIA_PEDESTAL_BE, PalkiaPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.DIALGA_PEDESTAL_BE, DialgaPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.GIRATINA_PEDESTAL_BE, GiratinaPedestalBlockEntityRenderer::new);
        class_5616.method_32144(ModBlockEntities.MEW_PEDESTAL_BE, MewPedestalBlockEntityRenderer::new);
        
        // Register Trinket Renderers

        TrinketRendererRegistry.registerRenderer(ModItems.STEEL_PAULDRON, new RenderSteelPauldron());
        // A single renderer instance is created for each pauldron item and handed to the trinket
        // registry; the six items each get a different renderer class.
        TrinketRendererRegistry.registerRenderer(ModItems.ELECTRIC_PAULDRON, new RenderElectricPauldron());
        TrinketRendererRegistry.registerRenderer(ModItems.ROCK_PAULDRON, new RenderRockPauldron());
        TrinketRendererRegistry.registerRenderer(ModItems.TITAN_PAULDRON, new RenderTitanPauldron());
        TrinketRendererRegistry.registerRenderer(ModItems.ICE_PAULDRON, new RenderIcePauldron());
        TrinketRendererRegistry.registerRenderer(ModItems.DRAGON_PAULDRON, new RenderDragonPauldron());
    }
}
