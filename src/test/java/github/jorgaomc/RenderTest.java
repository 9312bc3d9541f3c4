/*
 * Checks that the mod's renderers produce output that can be measured, using recording targets
 * instead of drawing to a display. Block entity and trinket renderers are judged by how many
 * entries they add to the item renderer's rendered list. The portal entity is judged by the
 * vertices its renderer writes, and particles by the quad they build. Each check compares output
 * before and after a change in state: an item placed on a pedestal, a changed field on the portal,
 * or ticks passed on a particle.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.emi.trinkets.api.client.TrinketRendererRegistry;
import github.jorgaomc.entities.ModEntities;
import github.jorgaomc.particles.ModParticles;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.client.particle.v1.FabricSpriteProvider;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1934;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_2586;
import net.minecraft.class_287;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5601;
import net.minecraft.class_5607;
import net.minecraft.class_5614;
import net.minecraft.class_5616;
import net.minecraft.class_5617;
import net.minecraft.class_5819;
import net.minecraft.class_591;
import net.minecraft.class_703;
import net.minecraft.class_897;
import net.minecraft.class_918;
import org.junit.jupiter.api.Test;

class RenderTest extends GameTest {
    static class_918 items() {
        // The rendered list keeps growing across the whole run, so every count here is taken as a
        // difference from a size read beforehand.
        return class_310.method_1551().method_1480();
    }

    static void use(class_3222 player, class_2338 pos) {
        class_3218 world = player.method_51469();
        // Runs the block's use handler as if the player clicked the top face at the centre of its
        // column, one block up. For example, pos (3, 64, 0) is hit at (3.5, 65, 0.5).
        world.method_8320(pos).method_55781(world, player, new class_3965(new class_243(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5), class_2350.field_11036, pos, false));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int drawBlockEntity(class_2586 entity) {
        // Creates the renderer registered for the entity's type, draws it once with zero for every
        // number argument, and returns how many item draws that added.
        int before = items().rendered.size();
        ((net.minecraft.class_827) class_5616.create((net.minecraft.class_2591) entity.method_11017(), new class_5614.class_5615(items())))
                .method_3569(entity, 0, new class_4587(), new class_4597.Recorder(), 0, 0);
        return items().rendered.size() - before;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static List<float[]> drawEntity(class_1297 entity) {
        // Builds every registered model layer first so the renderer factory can find its parts.
        // The vertices of all buffers the recorder handed out are then gathered into one list.
        Map<class_5601, class_5607> layers = new HashMap<>();
        EntityModelLayerRegistry.getProviders().forEach((layer, provider) -> layers.put(layer, provider.createModelData()));
        class_897 renderer = EntityRendererRegistry.get((net.minecraft.class_1299) entity.method_5864()).create(new class_5617.class_5618(layers, items()));
        class_4597.Recorder recorder = new class_4597.Recorder();
        renderer.method_3936(entity, 0, 0, new class_4587(), recorder, 0);
        List<float[]> vertices = new ArrayList<>();
        recorder.buffers.values().forEach(b -> vertices.addAll(b.getVertices()));
        return vertices;
    }

    @Test
    void pedestalsPauldronsAndThePortalDraw() {
        class_3222 player = join(class_1934.field_9215, new class_1799(class_1802.field_8477, 8));
        class_3218 world = player.method_51469();
        int x = 0;
        for (class_2248 pedestal : List.of(ModBlocks.PEDESTAL, ModBlocks.DIALGA_PEDESTAL, ModBlocks.HEATRAN_PEDESTAL, ModBlocks.ZACIAN_PEDESTAL)) {
            // Pedestals sit at x 3, 6, 9 and 12, at y 64, so they never share a block.
            class_2338 pos = new class_2338(x += 3, 64, 0);
            world.method_8501(pos, pedestal.method_9564());
            // An empty pedestal draws no item. After the player uses it while holding 8 of
            // field_8477, it draws exactly one item, and that item is the last one rendered.
            assertEquals(0, drawBlockEntity(world.method_8321(pos)));
            use(player, pos);
            assertEquals(1, drawBlockEntity(world.method_8321(pos)), pedestal.toString());
            assertTrue(items().rendered.get(items().rendered.size() - 1).stack().method_31574(class_1802.field_8477));
        }

        class_310 client = class_310.method_1551();
        // One shared model is passed to every pauldron renderer.
        class_591<?> model = new class_591<>(class_591.newRoot(false), false);
        for (var pauldron : List.of(ModItems.ROCK_PAULDRON, ModItems.ICE_PAULDRON, ModItems.STEEL_PAULDRON,
                ModItems.ELECTRIC_PAULDRON, ModItems.DRAGON_PAULDRON, ModItems.TITAN_PAULDRON)) {
            int before = items().rendered.size();
            TrinketRendererRegistry.getRenderer(pauldron).orElseThrow().render(new class_1799(pauldron), null, model,
                    new class_4587(), new class_4597.Recorder(), 0, client.field_1724, 0, 0, 0, 0, 0, 0);
            // Each pauldron renderer must add exactly one draw, and that draw must be its own
            // item.
            assertEquals(before + 1, items().rendered.size());
            assertTrue(items().rendered.get(before).stack().method_31574(pauldron));
        }

        class_1297 portal = ModEntities.DISTORTION_PORTAL.method_5883(client.field_1687);
        List<float[]> still = drawEntity(portal);
        // The portal must draw at least 8 vertices. With field_6012 set to 50 the count stays the
        // same, but at least one x coordinate moves by more than 0.001.
        assertTrue(still.size() >= 8);
        portal.field_6012 = 50;
        List<float[]> turned = drawEntity(portal);
        assertEquals(still.size(), turned.size());
        assertTrue(java.util.stream.IntStream.range(0, still.size()).anyMatch(i -> Math.abs(still.get(i)[0] - turned.get(i)[0]) > 1e-3f));
    }

    @Test
    void flameAndGrowParticlesDraw() {
        join(class_1934.field_9215, class_1799.field_8037);
        class_310 client = class_310.method_1551();
        class_2338 torch = new class_2338(5, 70, 5);
        client.field_1687.method_8501(torch, ModBlocks.GALARIAN_TORCH.method_9564());
        // Drives the torch's method_9496 once on the client world so that it records a
        // galarian_flame particle. That particle's position is where each tested particle is
        // spawned.
        client.field_1687.method_8320(torch).method_26204().method_9496(client.field_1687.method_8320(torch), client.field_1687, torch, class_5819.method_43047());
        var flame = client.field_1687.particles.stream()
                .filter(p -> p.id().equals(class_2960.method_60655("legendarymonuments", "galarian_flame"))).findFirst().orElseThrow();

        for (var type : List.of(ModParticles.GALARIAN_FLAME, ModParticles.GROW1, ModParticles.GROW2, ModParticles.GROW3)) {
            // Each factory gets a Sprites provider, and the particle is spawned with zero
            // velocity.
            class_703 particle = ParticleFactoryRegistry.getInstance().get(type).create(new Sprites())
                    .method_3090(type, client.field_1687, flame.x(), flame.y(), flame.z(), 0, 0, 0);
            class_287 buffer = new class_287(null, null);
            particle.method_3074(buffer, new class_4184(), 0);
            // Drawing into a fresh buffer must give one quad of 4 vertices, and the x values of
            // the first and third corners must average to the flame's x.
            assertEquals(4, buffer.getVertices().size());
            assertEquals(flame.x(), (buffer.getVertices().get(0)[0] + buffer.getVertices().get(2)[0]) / 2, 1e-3);
            // The loop runs method_3082 plus one ticks, since the bound is inclusive. For example,
            // 21 ticks when it returns 20. After that, method_3086 must be false.
            for (int tick = 0; tick <= particle.method_3082(); tick++) particle.method_3070();
            assertFalse(particle.method_3086());
        }
    }

    /**
     * Supplies an empty sprite list and null for both lookups, since the test checks only geometry
     * and lifetime.
     */
    static final class Sprites implements FabricSpriteProvider {
        @Override public List<class_2960> getSprites() { return List.of(); }
        @Override public class_2960 method_18138(int age, int maxAge) { return null; }
        @Override public class_2960 method_18139(class_5819 random) { return null; }
    }
}
