/*
 * Checks the mod's world generation against its data files on a running server. It covers which
 * placed features each kind of biome receives, that every referenced feature resolves, and that
 * features and placements put blocks only where expected. Feature JSON is read from the classpath,
 * decoded with the game's codecs and run directly in the overworld or the distortion world. The
 * helpers fill a flat square of ground, run a feature at a chosen origin with a fixed seed, and
 * scan a box for given blocks.
 */
package github.jorgaomc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.serialization.JsonOps;
import github.jorgaomc.blocks.IlexShrineBlock;
import github.jorgaomc.world.dimension.DistortionWorld;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import github.jorgaomc.world.dimension.DistortionWorld;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2756;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_2975;
import net.minecraft.class_3218;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_6796;
import net.minecraft.class_6797;
import net.minecraft.class_6862;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import org.junit.jupiter.api.Test;

class FeatureTest extends GameTest {

    /**
     * Minimal biome context for the selectors. Its key is the distortion biome in the distortion
     * world and plains elsewhere. It can generate only in its own dimension, and its only tag is
     * minecraft:is_forest, present only when forest is true.
     */
    record Biome(class_5321<class_1937> dimension, boolean forest) implements BiomeSelectionContext {
        public class_5321<class_1959> getBiomeKey() {
            return class_5321.method_29179(class_7924.field_41236, class_2960.method_60654(dimension == DistortionWorld.DISTORTION_WORLD_KEY ? "legendarymonuments:distortion_world_biome" : "minecraft:plains"));
        }
        public boolean canGenerateIn(class_5321<class_1937> key) { return dimension.equals(key); }
        public boolean hasTag(class_6862<class_1959> tag) { return forest && tag.comp_327().equals(class_2960.method_60654("minecraft:is_forest")); }
    }

    /**
     * Loads data/legendarymonuments/worldgen/<path>.json from the classpath. A missing file fails
     * the assertion with the path as its message, and an I/O error is rethrown unchecked.
     */
    static JsonObject data(String path) {
        try (var in = FeatureTest.class.getClassLoader().getResourceAsStream("data/legendarymonuments/worldgen/" + path + ".json")) {
            assertTrue(in != null, path);
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Decodes a configured feature with the game's codec, throwing if the JSON does not decode.
     */
    static class_2975<?, ?> configured(JsonElement json) {
        return class_2975.CODEC.parse(JsonOps.INSTANCE, json).getOrThrow();
    }

    /**
     * Runs the configured feature at origin with no chunk generator and a random seeded by seed,
     * returning the feature's result.
     */
    static boolean generate(String feature, class_3218 world, class_2338 origin, long seed) {
        return configured(data("configured_feature/" + feature)).method_12862(world, null, class_5819.method_43049(seed), origin);
    }

    /**
     * Picks the placement modifier type named by the object's type field and decodes the object
     * with that type's codec.
     */
    static class_6797 modifier(JsonElement m) {
        return class_7923.field_41148.method_10223(class_2960.method_60654(m.getAsJsonObject().get("type").getAsString())).codec().decode(m.getAsJsonObject()).getOrThrow();
    }

    /**
     * Collects 'step path' strings, such as 'field_13178 footprint_placed', for each Fabric
     * feature addition whose selector accepts biome. The sorted set makes comparisons ignore order
     * and duplicates.
     */
    static Set<String> added(BiomeSelectionContext biome) {
        Set<String> keys = new TreeSet<>();
        for (BiomeModifications.FeatureAddition a : BiomeModifications.FEATURE_ADDITIONS)
            if (a.selector().test(biome)) keys.add(a.step().name() + " " + a.placedFeatureKey().method_29177().method_12832());
        return keys;
    }

    /**
     * Sets one horizontal layer at center's y, a square of side 2*radius+1; radius 24 gives 49 by
     * 49.
     */
    static void fill(class_3218 world, class_2338 center, int radius, class_2248 block) {
        for (int dx = -radius; dx <= radius; dx++)
            for (int dz = -radius; dz <= radius; dz++) world.method_8501(center.method_10069(dx, 0, dz), block.method_9564());
    }

    /**
     * Lists matching blocks in a box from center's y up to y+height-1. Results come in x, then z,
     * then rising y order, so within one column the lower block comes first.
     */
    static List<class_2338> find(class_3218 world, class_2338 center, int radius, int height, Set<class_2248> blocks) {
        List<class_2338> out = new ArrayList<>();
        for (int dx = -radius; dx <= radius; dx++)
            for (int dz = -radius; dz <= radius; dz++)
                for (int dy = 0; dy < height; dy++)
                    if (blocks.contains(world.method_8320(center.method_10069(dx, dy, dz)).method_26204())) out.add(center.method_10069(dx, dy, dz));
        return out;
    }

    /**
     * Checks the additions per dimension, then that each added feature's data resolves, then that
     * the stake placement lands one stake on a cave floor.
     */
    @Test
    void placementsAddTheFeaturesToTheirBiomesAndStakesLandInNetherCaves() {
        Set<String> overworld = Set.of("field_13176 ancient_rubble_ore_placed", "field_13176 deepslate_galar_particle_ore_placed",
                "field_13176 galar_particle_ore_placed", "field_13178 cosmic_dust_placed", "field_13178 footprint_placed");
        // The Nether biome gets only stakes and plain overworld gets the ores, cosmic dust and
        // footprints. A forest also gets the shrine, and the distortion world gets its own three.
        assertEquals(Set.of("field_13178 stake_placed"), added(new Biome(class_1937.field_25180, false)));
        assertEquals(overworld, added(new Biome(class_1937.field_25179, false)));
        Set<String> forest = new TreeSet<>(overworld);
        forest.add("field_13178 ilex_shrine_placed");
        assertEquals(forest, added(new Biome(class_1937.field_25179, true)));
        assertEquals(Set.of("field_13173 mini_mountain_placed", "field_13178 distortion_island_decoration_placed", "field_13178 distortion_tree_placed"),
                added(new Biome(DistortionWorld.DISTORTION_WORLD_KEY, false)));
        // For each addition, the placed JSON, its configured JSON and any ore target blocks must
        // exist. Any type other than minecraft:ore must be in the feature registry.
        for (BiomeModifications.FeatureAddition a : BiomeModifications.FEATURE_ADDITIONS) {
            JsonObject placed = data("placed_feature/" + a.placedFeatureKey().method_29177().method_12832());
            JsonObject feature = data("configured_feature/" + class_2960.method_60654(placed.get("feature").getAsString()).method_12832());
            String type = feature.get("type").getAsString();
            assertTrue(type.equals("minecraft:ore") || class_7923.field_41144.method_10250(class_2960.method_60654(type)), type);
            if (type.equals("minecraft:ore")) for (JsonElement t : feature.getAsJsonObject("config").getAsJsonArray("targets"))
                assertTrue(class_7923.field_41175.method_10250(class_2960.method_60654(t.getAsJsonObject().getAsJsonObject("state").get("Name").getAsString())));
        }

        class_3218 world = server.method_30002();
        // Builds a cave 49 blocks square with a floor at y 40 and a roof at y 100, from the block
        // field_23077.
        class_2338 cave = new class_2338(5000, 40, 0);
        fill(world, cave, 24, class_2246.field_23077);
        fill(world, cave.method_10086(60), 24, class_2246.field_23077);
        JsonObject placed = data("placed_feature/stake_placed");
        List<class_6797> modifiers = new ArrayList<>();
        for (JsonElement m : placed.getAsJsonArray("placement"))
            modifiers.add(modifier(m));
        class_6796 stakes = new class_6796(class_6880.method_40223(configured(data("configured_feature/stake"))), modifiers);
        class_5819 random = class_5819.method_43049(1);
        // Retries the same origin, 100 above the cave and offset by -8 on x and z, while the
        // shared random advances. It stops after 100 tries or at the first success.
        for (int chunk = 0; chunk < 100 && !stakes.generate(world, null, random, cave.method_10069(-8, 100, -8)); chunk++) { }
        Set<class_2248> stakeBlocks = Set.of(ModBlocks.FIRESCOURGE_STAKE, ModBlocks.GRASSWITHER_STAKE, ModBlocks.ICEREND_STAKE, ModBlocks.GROUNDBLIGHT_STAKE);
        List<class_2338> found = find(world, cave, 24, 64, stakeBlocks);
        // Exactly one stake is expected, standing on the floor at y 41.
        assertEquals(1, found.size());
        assertEquals(41, found.get(0).method_10264());
    }

    /**
     * Runs four features on their proper ground and on wrong ground 50 blocks along z. Each must
     * succeed and place its blocks above the proper ground, and fail without placing anything on
     * the wrong ground.
     */
    @Test
    void featuresPlaceTheirBlocksOnlyOnTheirGround() {
        class_3218 world = server.method_30002();
        Set<class_2248> footprints = Set.of(ModBlocks.TERRAKION_FOOTPRINTS, ModBlocks.COBALION_FOOTPRINTS, ModBlocks.VIRIZION_FOOTPRINTS);
        Set<class_2248> stakes = Set.of(ModBlocks.FIRESCOURGE_STAKE, ModBlocks.GRASSWITHER_STAKE, ModBlocks.ICEREND_STAKE, ModBlocks.GROUNDBLIGHT_STAKE);
        String[] features = {"footprint", "cosmic_dust", "stake", "ilex_shrine"};
        // The arrays are indexed together: features[i] runs on ground[i], must fail on wrong[i],
        // places placed.get(i), and uses i as its seed.
        class_2248[] ground = {class_2246.field_10340, class_2246.field_10340, class_2246.field_23077, class_7923.field_41175.method_10223(class_2960.method_60654("minecraft:grass_block"))};
        class_2248[] wrong = {ModBlocks.DISTORTION_COBBLESTONE, ModBlocks.DISTORTION_STONE, class_2246.field_10340, class_2246.field_10340};
        List<Set<class_2248>> placed = List.of(footprints, Set.of(ModBlocks.COSMIC_DUST_BLOCK), stakes, Set.of(ModBlocks.ILEX_SHRINE));
        for (int i = 0; i < features.length; i++) {
            // Sites are 100 apart on x, from x 6000 for the footprint to x 6300 for the shrine,
            // which the checks below read again.
            class_2338 good = new class_2338(6000 + 100 * i, 64, 0), bad = good.method_10069(0, 0, 50);
            fill(world, good, 4, ground[i]);
            fill(world, bad, 4, wrong[i]);
            assertTrue(generate(features[i], world, good.method_10086(1), i), features[i]);
            assertFalse(generate(features[i], world, bad.method_10086(1), i), features[i]);
            assertTrue(find(world, bad, 4, 4, placed.get(i)).isEmpty(), features[i]);
            List<class_2338> at = find(world, good, 4, 4, placed.get(i));
            // The shrine alone places two blocks, its two halves; the others place one. All must
            // sit at y 65 or higher.
            assertEquals(i == 3 ? 2 : 1, at.size(), features[i]);
            assertTrue(at.stream().allMatch(p -> p.method_10264() >= 65));
        }
        // find lists the shrine's column bottom up, so index 0 is the lower half and index 1 the
        // upper; both must face the same way.
        List<class_2338> shrine = find(world, new class_2338(6300, 64, 0), 4, 4, Set.of(ModBlocks.ILEX_SHRINE));
        assertEquals(class_2756.field_12607, world.method_8320(shrine.get(0)).method_11654(IlexShrineBlock.HALF));
        assertEquals(class_2756.field_12609, world.method_8320(shrine.get(1)).method_11654(IlexShrineBlock.HALF));
        assertEquals(world.method_8320(shrine.get(0)).method_11654(IlexShrineBlock.FACING), world.method_8320(shrine.get(1)).method_11654(IlexShrineBlock.FACING));
    }

    /**
     * Grows a distortion tree and a mini mountain on distortion ground, and checks that a tree
     * cannot start in empty sky. It then counts positions from the first placement step of each.
     * Finally it checks that island decoration brings logs into freshly generated terrain.
     */
    @Test
    void distortionTreesMountainsAndIslandDecorationGrowOnDistortionGround() {
        class_3218 world = server.method_3847(DistortionWorld.DISTORTION_WORLD_KEY);
        Set<class_2248> tree = Set.of(ModBlocks.DISTORTION_LOG, ModBlocks.DISTORTION_LEAVES);
        class_2338 ground = new class_2338(-3000, 64, 0), mountain = new class_2338(-3100, 64, 0), sky = new class_2338(-3200, 64, 0);
        fill(world, ground, 1, ModBlocks.DISTORTION_COBBLESTONE);
        fill(world, mountain, 1, ModBlocks.DISTORTION_STONE);
        // Starting 20 above the cobblestone, the ground search walks down to y 65, and the first
        // log must stand right on the cobblestone.
        assertTrue(generate("distortion_tree", world, ground.method_10086(20), 1));
        assertTrue(find(world, ground, 4, 16, Set.of(ModBlocks.DISTORTION_LOG)).contains(ground.method_10084()));
        assertFalse(find(world, ground, 4, 16, Set.of(ModBlocks.DISTORTION_LEAVES)).isEmpty());
        // From y 164 the search covers y 100 to 228, which holds no ground, so generation fails
        // and leaves no log or leaves.
        assertFalse(generate("distortion_tree", world, sky.method_10086(100), 1));
        assertTrue(find(world, sky, 4, 16, tree).isEmpty());
        assertTrue(generate("mini_mountain", world, mountain.method_10086(30), 1));
        // The mountain is expected to reach x offset 7 one block up and to hold 217 blocks of
        // field_28049 in the scanned box.
        assertEquals(class_2246.field_28049, world.method_8320(mountain.method_10069(7, 1, 0)).method_26204());
        assertEquals(217, find(world, mountain, 12, 13, Set.of(class_2246.field_28049)).size());

        // The first placement step tries trees in one chunk of three and mountains eight times in every chunk.
        class_6796 trees = new class_6796(null, List.of(modifier(data("placed_feature/distortion_tree_placed").getAsJsonArray("placement").get(0))));
        class_6796 mountains = new class_6796(null, List.of(modifier(data("placed_feature/mini_mountain_placed").getAsJsonArray("placement").get(0))));
        class_5819 random = class_5819.method_43049(3);
        int treeTries = 0;
        for (int chunk = 0; chunk < 300; chunk++) {
            treeTries += trees.getPositions(world, null, random, new class_2338(chunk * 16, 0, 0)).size();
            assertEquals(8, mountains.getPositions(world, null, random, new class_2338(chunk * 16, 0, 0)).size());
        }
        // The bounds 70 and 130 leave room around the roughly 100 expected from 300 chunks.
        assertTrue(treeTries > 70 && treeTries < 130, "tree tries " + treeTries);

        class_2794 generator = world.method_14178().method_12129();
        // Runs the generator's method_12088 on chunks 8 to 11 on both x and z (blocks 128 to 191)
        // and waits on each. This step alone must place no tree blocks.
        for (int cx = 8; cx < 12; cx++) for (int cz = 8; cz < 12; cz++) generator.method_12088(null, null, null, world.method_8497(cx, cz)).join();
        assertTrue(find(world, new class_2338(160, -64, 160), 40, 448, tree).isEmpty());
        // Island decoration at 160, 120, 160 with the real generator must succeed and bring
        // distortion logs into the same box.
        assertTrue(configured(data("configured_feature/distortion_island_decoration")).method_12862(world, generator, class_5819.method_43049(7), new class_2338(160, 120, 160)));
        assertFalse(find(world, new class_2338(160, -64, 160), 40, 448, Set.of(ModBlocks.DISTORTION_LOG)).isEmpty());
    }
}
