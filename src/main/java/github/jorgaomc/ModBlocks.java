/*
 * Creates every block of the mod as a static constant and, in registerBlocks, adds them to the
 * game's block registry and, for most of them, the item registry under the legendarymonuments
 * namespace. The constants are built when the class is first initialized, in the order they are
 * written. Later fields can therefore read earlier ones: stairs take their base block's default
 * state, and slabs, fences and walls copy its settings. Settings come from the Fabric builder or
 * the vanilla settings builder; many copy a vanilla block's settings and then override strength,
 * light, sounds or spawn rules. Several fields are anonymous facing-block subclasses that add the
 * facing property, default it and set it from the placement context. registerBlocks must run
 * during mod startup, while the registries still accept new entries.
 */
package github.jorgaomc;

import com.mojang.serialization.MapCodec;

import github.jorgaomc.blocks.CorrectRegiLightBlock;
import github.jorgaomc.blocks.DialgaPedestalBlock;
import github.jorgaomc.blocks.DistortionLogBlock;
import github.jorgaomc.blocks.DistortionTreeSaplingBlock;
import github.jorgaomc.blocks.DreamCatcherBlock;
import github.jorgaomc.blocks.EnteiPedestalBlock;
import github.jorgaomc.blocks.EternatusCocoonBlock;
import github.jorgaomc.blocks.FalseRegiLightBlock;
import github.jorgaomc.blocks.GalarParticleBlock;
import github.jorgaomc.blocks.GalarianTorchBlock;
import github.jorgaomc.blocks.GalarianWallTorchBlock;
import github.jorgaomc.blocks.GiratinaPedestalBlock;
import github.jorgaomc.blocks.HeatranPedestalBlock;
import github.jorgaomc.blocks.HoOhPedestalBlock;
import github.jorgaomc.blocks.HoopaPedestalBlock;
import github.jorgaomc.blocks.IlexShrineBlock;
import github.jorgaomc.blocks.KyuremPedestalBlock;
import github.jorgaomc.blocks.LatiasPedestalBlock;
import github.jorgaomc.blocks.LugiaPedestalBlock;
import github.jorgaomc.blocks.MeltanBoxBlock;
import github.jorgaomc.blocks.MewPedestalBlock;
import github.jorgaomc.blocks.MultiBlockBase;
import github.jorgaomc.blocks.PalkiaPedestalBlock;
import github.jorgaomc.blocks.PedestalBlock;
import github.jorgaomc.blocks.PokemonTrialSpawnerBlock;
import github.jorgaomc.blocks.RaikouPedestalBlock;
import github.jorgaomc.blocks.RegiStatueBlock;
import github.jorgaomc.blocks.ReshiramPedestalBlock;
import github.jorgaomc.blocks.SanctuaryBlock;
import github.jorgaomc.blocks.SandstonePressurePlateBlock;
import github.jorgaomc.blocks.SuicunePedestalBlock;
import github.jorgaomc.blocks.SuitcaseBlock;
import github.jorgaomc.blocks.ZacianPedestalBlock;
import github.jorgaomc.blocks.ZamazentaPedestalBlock;
import github.jorgaomc.blocks.ZekromPedestalBlock;
import github.jorgaomc.blocks.shrine.FirescourgeShrine;
import github.jorgaomc.blocks.shrine.GrasswitherShrine;
import github.jorgaomc.blocks.shrine.GroundblightShrine;
import github.jorgaomc.blocks.shrine.IcerendShrine;
import github.jorgaomc.blocks.sign.DistortionHangingSignBlock;
import github.jorgaomc.blocks.sign.DistortionSignBlock;
import github.jorgaomc.blocks.sign.DistortionWallHangingSignBlock;
import github.jorgaomc.blocks.sign.DistortionWallSignBlock;
import github.jorgaomc.blocks.stake.FirescourgeStake;
import github.jorgaomc.blocks.stake.GrasswitherStake;
import github.jorgaomc.blocks.stake.GroundblightStake;
import github.jorgaomc.blocks.stake.IcerendStake;

import net.fabricmc.fabric.api.object.builder.v1.block.FabricBlockSettings;
import net.minecraft.class_1299;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1792;
import net.minecraft.class_1822;
import net.minecraft.class_1922;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2269;
import net.minecraft.class_2318;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2349;
import net.minecraft.class_2350;
import net.minecraft.class_2354;
import net.minecraft.class_2378;
import net.minecraft.class_2383;
import net.minecraft.class_2440;
import net.minecraft.class_2482;
import net.minecraft.class_2498;
import net.minecraft.class_2510;
import net.minecraft.class_2533;
import net.minecraft.class_2544;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2766;
import net.minecraft.class_2960;
import net.minecraft.class_3619;
import net.minecraft.class_3620;
import net.minecraft.class_4719;
import net.minecraft.class_4970;
import net.minecraft.class_7707;
import net.minecraft.class_7923;
import net.minecraft.class_8177;

/**
 * Every member is static, so the class serves only as a holder for the block constants, the spawn
 * predicates they use and the one registration method.
 */
public class ModBlocks {

    /**
     * Sound group shared by the origin glass block and its stairs and slab. Volume and pitch are
     * both 1. The break, place, hit and fall sounds come from one vanilla group and the step sound
     * from another. The constructor takes volume, pitch, break, step, place, hit and fall in that
     * order, which is why the getters are listed this way. It must stay above ORIGIN_GLASS: static
     * fields initialize top to bottom, so a later declaration would still be null when the glass
     * settings read it.
     */
    private static final class_2498 ORIGIN_GLASS_SOUNDS = new class_2498(
        1, 1,
        class_2498.field_11537.method_10595(),
        class_2498.field_27197.method_10594(),
        class_2498.field_11537.method_10598(),
        class_2498.field_11537.method_10596(),
        class_2498.field_11537.method_10593());

    /**
     * Wood type used by all four sign blocks below. It is passed through the wood type register
     * call as it is built, and it pairs the id string with a vanilla block set type. It must be
     * declared before the signs, because they read it during static initialization.
     */
    public static final class_4719 DISTORTION_WOOD_TYPE = class_4719.method_24027(new class_4719("legendarymonuments:distortion", class_8177.field_42823));

    /**
     * The standing, wall, hanging and wall-hanging signs share this wood type and identical
     * settings: no collision so entities walk through them, hardness 1 and a vanilla sound group.
     * Later, the standing and wall variants are joined under one item, and so are the two hanging
     * variants.
     */
    public static final class_2248 DISTORTION_SIGN = new DistortionSignBlock(DISTORTION_WOOD_TYPE, FabricBlockSettings.create().noCollision().strength(1.0F).sounds(class_2498.field_11547));
    /**
     * The wall variant gets its own block id but no item of its own. It is reached through the
     * standing sign's item, which places it when used against the side of a block.
     */
    public static final class_2248 DISTORTION_WALL_SIGN = new DistortionWallSignBlock(DISTORTION_WOOD_TYPE, FabricBlockSettings.create().noCollision().strength(1.0F).sounds(class_2498.field_11547));
    public static final class_2248 DISTORTION_HANGING_SIGN = new DistortionHangingSignBlock(DISTORTION_WOOD_TYPE, FabricBlockSettings.create().noCollision().strength(1.0F).sounds(class_2498.field_11547));
    /**
     * Like the wall sign, the wall-hanging variant is registered only as a block and is placed
     * through the hanging sign item.
     */
    public static final class_2248 DISTORTION_WALL_HANGING_SIGN = new DistortionWallHangingSignBlock(DISTORTION_WOOD_TYPE, FabricBlockSettings.create().noCollision().strength(1.0F).sounds(class_2498.field_11547));

    /**
     * Door built on a vanilla block set type. Its settings give a map color, a note block
     * instrument and hardness 3 (the single-argument strength sets resistance to the same value).
     * It is also see-through for rendering, flammable, and given a fixed piston behaviour.
     */
    public static final class_2248 DISTORTION_DOOR = new class_2323(
        class_8177.field_42823,
        FabricBlockSettings.create().mapColor(class_3620.field_16014).instrument(class_2766.field_12651).strength(3.0F).nonOpaque().burnable().pistonBehavior(class_3619.field_15971).sounds(class_2498.field_11547));

    /**
     * Uses the same base settings as the door, except for the spawn rule. The lambda hands all
     * four arguments to a static predicate on the vanilla block list instead of a local method, so
     * whether mobs may spawn on the trapdoor follows that vanilla rule.
     */
    public static final class_2248 DISTORTION_TRAPDOOR = new class_2533(
        class_8177.field_42823,
        FabricBlockSettings.create()
            .mapColor(class_3620.field_16014)
            .instrument(class_2766.field_12651)
            .strength(3.0F)
            .nonOpaque()
            .allowsSpawning((state, world, pos, type) -> class_2246.method_26114(state, world, pos, type))
            .burnable()
            .sounds(class_2498.field_11547));

    /**
     * Starts from a full copy of one vanilla block's settings and then replaces only hardness and
     * blast resistance (50 and 1200), the tool requirement and the sound group. Anything not set
     * here, such as light or opacity, is inherited from that vanilla block.
     */
    public static final class_2248 POKEMON_TRIAL_SPAWNER =
        new PokemonTrialSpawnerBlock(
            FabricBlockSettings.copyOf(class_2246.field_47336)
                .strength(50f, 1200f)
                .requiresTool()
                .sounds(class_2498.field_11533));

    /**
     * Pressure plate of the mod's own class, built on a vanilla block set type. It has hardness
     * 0.5 and no collision, so entities can stand in its space and press it. requiresTool means
     * breaking it without a suitable tool yields no drop.
     */
    public static final class_2248 SANDSTONE_PRESSURE_PLATE =
        new SandstonePressurePlateBlock(class_8177.field_42821,
            FabricBlockSettings.create()
                .strength(0.5f)
                .sounds(class_2498.field_11544)
                .noCollision()
                .requiresTool());

    /**
     * Gives off light level 5 in every state. The three view predicates all return false, so the
     * shrine is never treated as a solid full block, never suffocates an entity inside it and
     * never blocks vision. Together with nonOpaque, this lets the shrine's shape render and take
     * light like a partial block. Its spawn predicate delegates to allowsSpawnIlex, which refuses
     * every entity type.
     */
    public static final class_2248 ILEX_SHRINE =
        new IlexShrineBlock(FabricBlockSettings.create()
            .strength(4f)
            .sounds(class_2498.field_11544)
            .luminance((state) -> 5)
            .nonOpaque()
            .allowsSpawning((state, world, pos, type) -> allowsSpawnIlex(state, world, pos, type))
            .solidBlock(((state, world, pos) -> false))
            .suffocates((state, world, pos) -> false)
            .blockVision((state, world, pos) -> false)
        );
    /**
     * Spawn predicate for ILEX_SHRINE. It ignores all four arguments and answers false for any
     * state, world, position and entity type, so no mob can spawn on the shrine. It can sit below
     * the field that uses it because the lambda only calls it when the game asks about spawning,
     * long after class initialization.
     */
    private static boolean allowsSpawnIlex(class_2680 ignoredState, class_1922 ignoredWorld, class_2338 ignoredPos, class_1299 ignoredEntityType) {
        return false;
    }

    /**
     * Light depends on the ACTIVE property of each state: 8 when it is true and 3 when it is
     * false, so switching a placed block to active raises its light from 3 to 8. The property is
     * read inside the lambda each time light is computed, so SanctuaryBlock must include ACTIVE in
     * its states, or the read throws. The remaining settings mirror the ilex shrine, and the spawn
     * rule again refuses every entity.
     */
    public static final class_2248 SANCTUARY_BLOCK =
        new SanctuaryBlock(
            FabricBlockSettings.create()
                .strength(5f)
                .sounds(class_2498.field_11544)
                .luminance((state) -> state.method_11654(SanctuaryBlock.ACTIVE) ? 8 : 3)
                .nonOpaque()
                .allowsSpawning((state, world, pos, type) -> allowsSpawnSanctuary(state, world, pos, type))
                .solidBlock(((state, world, pos) -> false))
                .suffocates((state, world, pos) -> false)
                .blockVision((state, world, pos) -> false)
        );
    /**
     * Same constant-false spawn rule as the ilex shrine, kept as a separate method for the
     * sanctuary block.
     */
    private static boolean allowsSpawnSanctuary(class_2680 ignoredState, class_1922 ignoredWorld, class_2338 ignoredPos, class_1299 ignoredEntityType) {
        return false;
    }

    /**
     * The three footprint fields are separate instances of the same no-argument class. Each is
     * registered under its own id, so they share behaviour but remain three distinct blocks with
     * distinct items.
     */
    public static final class_2248 TERRAKION_FOOTPRINTS =
        new FootprintBlock();

    public static final class_2248 COBALION_FOOTPRINTS =
        new FootprintBlock();

    public static final class_2248 VIRIZION_FOOTPRINTS =
        new FootprintBlock();

    /**
     * Built with no settings passed in, so everything about this block comes from its own class.
     */
    public static final class_2248 COSMIC_DUST_BLOCK =
        new CosmicDustBlock();

    /**
     * Hardness -1 makes the statue impossible to mine, and a resistance of 3600000 keeps
     * explosions from destroying it. CORRECT_REGI_LIGHT and FALSE_REGI_LIGHT below use exactly the
     * same settings and differ only in their class.
     */
    public static final class_2248 REGI_STATUE =
        new RegiStatueBlock(
            FabricBlockSettings.create()
                .sounds(class_2498.field_11544)
                .strength(-1.0f, 3600000.0f)
                .requiresTool()
                .nonOpaque());

    public static final class_2248 CORRECT_REGI_LIGHT =
        new CorrectRegiLightBlock(
            FabricBlockSettings.create()
                .sounds(class_2498.field_11544)
                .strength(-1.0f, 3600000.0f)
                .requiresTool()
                .nonOpaque());

    public static final class_2248 FALSE_REGI_LIGHT =
        new FalseRegiLightBlock(
            FabricBlockSettings.create()
                .sounds(class_2498.field_11544)
                .strength(-1.0f, 3600000.0f)
                .requiresTool()
                .nonOpaque());

    /**
     * Hardness 50 and resistance 1200. Light is 6 only in states where the MAIN property is true
     * and 0 otherwise, so when the cocoon spans several positions only the part flagged as main
     * glows and the other parts stay dark. MultiBlockBase.MAIN is read per state, so the cocoon's
     * states must carry that property.
     */
    public static final class_2248 ETERNATUS_COCOON =
        new EternatusCocoonBlock(
            FabricBlockSettings.create()
                .strength(50f, 1200f)
                .luminance((state) -> state.method_11654(MultiBlockBase.MAIN) ? 6 : 0)
                .nonOpaque());

    /**
     * Hardness 3 and blast resistance 9, non-opaque for rendering, and no light.
     */
    public static final class_2248 MELTAN_BOX =
        new MeltanBoxBlock(
            FabricBlockSettings.create()
        .strength(3f, 9f)
        .nonOpaque());

    /**
     * The four shrines below have identical settings and differ only in class. Each gives light 8
     * from the state flagged MAIN and 0 from its other parts. For example, a shrine made of
     * several positions emits light from exactly those states where MAIN is true.
     */
    public static final class_2248 FIRESCOURGE_SHRINE =
        new FirescourgeShrine(
            FabricBlockSettings.create()
        .strength(3f, 9f)
        .luminance((state) -> state.method_11654(MultiBlockBase.MAIN) ? 8 : 0)
        .nonOpaque());

    public static final class_2248 GRASSWITHER_SHRINE =
        new GrasswitherShrine(
            FabricBlockSettings.create()
        .strength(3f, 9f)
        .luminance((state) -> state.method_11654(MultiBlockBase.MAIN) ? 8 : 0)
        .nonOpaque());

    public static final class_2248 ICEREND_SHRINE =
        new IcerendShrine(
            FabricBlockSettings.create()
        .strength(3f, 9f)
        .luminance((state) -> state.method_11654(MultiBlockBase.MAIN) ? 8 : 0)
        .nonOpaque());

    public static final class_2248 GROUNDBLIGHT_SHRINE =
        new GroundblightShrine(
            FabricBlockSettings.create()
        .strength(3f, 9f)
        .luminance((state) -> state.method_11654(MultiBlockBase.MAIN) ? 8 : 0)
        .nonOpaque());

    /**
     * The four stakes share these settings: hardness 1, resistance 3 and a constant light level 5.
     * They are non-solid, never suffocate and never block vision. emissiveLighting set to true
     * makes the block render fully lit whatever the light around it. Each stake has its own spawn
     * predicate method, and every one refuses all entity types.
     */
    public static final class_2248 FIRESCOURGE_STAKE =
        new FirescourgeStake(
            FabricBlockSettings.create()
        .strength(1f, 3f)
        .luminance(5)
        .nonOpaque()
        .solidBlock(((state, world, pos) -> false))
        .suffocates((state, world, pos) -> false)
        .blockVision((state, world, pos) -> false)
        .allowsSpawning((state, world, pos, entityType) -> allowsSpawnFirescourge(state, world, pos, entityType))
        .emissiveLighting((state, world, pos) -> true));
    /**
     * Refuses spawning for every entity type on the firescourge stake; the arguments are unused.
     */
    private static boolean allowsSpawnFirescourge(class_2680 ignoredState, class_1922 ignoredWorld, class_2338 ignoredPos, class_1299 ignoredEntityType) {
        return false;
    }

    public static final class_2248 GRASSWITHER_STAKE =
        new GrasswitherStake(
            FabricBlockSettings.create()
        .strength(1f, 3f)
        .luminance(5)
        .nonOpaque()
        .solidBlock(((state, world, pos) -> false))
        .suffocates((state, world, pos) -> false)
        .blockVision((state, world, pos) -> false)
        .allowsSpawning((state, world, pos, entityType) -> allowsSpawnGrasswither(state, world, pos, entityType))
        .emissiveLighting((state, world, pos) -> true));
    /**
     * Same constant-false spawn rule, for the grasswither stake.
     */
    private static boolean allowsSpawnGrasswither(class_2680 ignoredState, class_1922 ignoredWorld, class_2338 ignoredPos, class_1299 ignoredEntityType) {
        return false;
    }

    public static final class_2248 ICEREND_STAKE =
        new IcerendStake(
            FabricBlockSettings.create()
        .strength(1f, 3f)
        .luminance(5)
        .nonOpaque()
        .solidBlock(((state, world, pos) -> false))
        .suffocates((state, world, pos) -> false)
        .blockVision((state, world, pos) -> false)
        .allowsSpawning((state, world, pos, entityType) -> allowsSpawnIcerend(state, world, pos, entityType))
        .emissiveLighting((state, world, pos) -> true));
    /**
     * Same constant-false spawn rule, for the icerend stake.
     */
    private static boolean allowsSpawnIcerend(class_2680 ignoredState, class_1922 ignoredWorld, class_2338 ignoredPos, class_1299 ignoredEntityType) {
        return false;
    }

    public static final class_2248 GROUNDBLIGHT_STAKE =
        new GroundblightStake(
            FabricBlockSettings.create()
        .strength(1f, 3f)
        .luminance(5)
        .nonOpaque()
            .solidBlock(((state, world, pos) -> false))
            .suffocates((state, world, pos) -> false)
            .blockVision((state, world, pos) -> false)
        .allowsSpawning((state, world, pos, entityType) -> allowsSpawnGroundblight(state, world, pos, entityType))
            .emissiveLighting((state, world, pos) -> true));
    /**
     * Same constant-false spawn rule, for the groundblight stake.
     */
    private static boolean allowsSpawnGroundblight(class_2680 ignoredState, class_1922 ignoredWorld, class_2338 ignoredPos, class_1299 ignoredEntityType) {
        return false;
    }

    /**
     * Uses the vanilla settings builder instead of the Fabric one. It is non-opaque, with hardness
     * -1 so it cannot be mined and resistance 3600000 against explosions. No luminance is set, so
     * this plain pedestal gives no light, unlike the named pedestals below.
     */
    public static final class_2248 PEDESTAL =
            new PedestalBlock(
                    class_4970.class_2251.method_9637()
                            .method_22488()
                            .method_9629(-1f, 3600000.0f));

    /**
     * The named pedestals copy the plain pedestal's settings and add a constant light level that
     * ignores the state. Levels are 6 for Entei, Suicune, Raikou, Zacian and Zamazenta, and 7 for
     * most of the others. Latias and Kyurem use 8, and Heatran uses 9, the brightest of the set.
     */
    public static final class_2248 DIALGA_PEDESTAL =
        new DialgaPedestalBlock(
            class_4970.class_2251.method_9637()
                .method_22488()
                .method_9631((state) -> 7)
                .method_9629(-1f, 3600000.0f));

    public static final class_2248 ENTEI_PEDESTAL =
        new EnteiPedestalBlock(
            class_4970.class_2251.method_9637()
                .method_22488()
                .method_9631((state) -> 6)
                .method_9629(-1f, 3600000.0f));

    public static final class_2248 SUICUNE_PEDESTAL =
        new SuicunePedestalBlock(
            class_4970.class_2251.method_9637()
                .method_22488()
                .method_9631((state) -> 6)
                .method_9629(-1f, 3600000.0f));

    public static final class_2248 RAIKOU_PEDESTAL =
        new RaikouPedestalBlock(
            class_4970.class_2251.method_9637()
                .method_22488()
                .method_9631((state) -> 6)
                .method_9629(-1f, 3600000.0f));

    public static final class_2248 PALKIA_PEDESTAL =
        new PalkiaPedestalBlock(
            class_4970.class_2251.method_9637()
                .method_22488()
                .method_9631((state) -> 7)
                .method_9629(-1f, 3600000.0f));

    public static final class_2248 GIRATINA_PEDESTAL =
        new GiratinaPedestalBlock(
            class_4970.class_2251.method_9637()
                    .method_22488()
                .method_9631((state) -> 7)
                    .method_9629(-1f, 3600000.0f));

    public static final class_2248 MEW_PEDESTAL =
        new MewPedestalBlock(
            class_4970.class_2251.method_9637()
                .method_22488()
                .method_9631((state) -> 7)
                .method_9629(-1f, 3600000.0f));

    /**
     * Flammable log with hardness and resistance both 2. It is non-opaque, and it uses the same
     * wooden sound group as the signs and planks.
     */
    public static final class_2248 DISTORTION_LOG =
        new DistortionLogBlock(
            FabricBlockSettings.create()
        .strength(2f)
        .sounds(class_2498.field_11547)
        .nonOpaque()
        .burnable());

    /**
     * Copies all settings from one vanilla block through the vanilla builder's copy call; nothing
     * is overridden.
     */
    public static final class_2248 DISTORTION_SAPLING =
        new DistortionTreeSaplingBlock(
            class_4970.class_2251.method_9630(class_2246.field_10394)
        );

    /**
     * Plain block with hardness 2 and resistance 3. The stairs, slab, fence and fence gate below
     * copy these settings, so changing them here changes all four.
     */
    public static final class_2248 DISTORTION_PLANKS =
        new class_2248(
            FabricBlockSettings.create()
        .strength(2f, 3f)
        .sounds(class_2498.field_11547)
        .burnable());

    /**
     * Stairs need the default state of the full block they imitate. This read works only because
     * DISTORTION_PLANKS is declared above: during static initialization a field further down would
     * still be null, and calling its default state would throw.
     */
    public static final class_2248 DISTORTION_STAIRS =
        new class_2510(
            ModBlocks.DISTORTION_PLANKS.method_9564(),
        FabricBlockSettings.copyOf(DISTORTION_PLANKS));

    /**
     * A copy of the planks' settings with no overrides; the fence below does the same.
     */
    public static final class_2248 DISTORTION_SLAB =
        new class_2482(
            FabricBlockSettings.copyOf(DISTORTION_PLANKS));

    public static final class_2248 DISTORTION_FENCE =
        new class_2354(
            FabricBlockSettings.copyOf(DISTORTION_PLANKS));

    /**
     * Copies one vanilla block's settings and then changes them. Hardness -1 makes it unminable,
     * and resistance 3600000 withstands explosions. It also gets its own map color, non-opaque
     * rendering, the custom sound group above, and light 15, the maximum level, in every state.
     * The block is an anonymous horizontal-facing subclass whose body defines the facing setup
     * reused by the other anonymous blocks in this class.
     */
    public static final class_2248 ORIGIN_GLASS =
        new class_2383(
            FabricBlockSettings.copyOf(class_2246.field_10033)
        .strength(-1f, 3600000.0f)
        .mapColor(class_3620.field_16008)
        .nonOpaque()
        .luminance((state) -> 15)
        .sounds(ORIGIN_GLASS_SOUNDS)
        )
        {{
            // This instance initializer runs after the superclass constructor has built the state
            // manager, so the FACING property added in method_9515 already exists and the default
            // state can be set to facing north. If the property were missing from the states,
            // setting it here would throw during class initialization.
            method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
        }

        // Adds FACING to this block's states. Both the default state above and the placement state
        // below set FACING, so it has to be part of the state definition.
        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(field_11177);
        }

        // Chooses the state on placement: it takes the horizontal direction the placing player
        // faces and stores its opposite, so the block's front turns toward the player. For
        // example, a player looking east places the block with FACING set to west.
        @Override
        public class_2680 method_9605(class_1750 ctx) {
            return method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
        }

        @Override
        public MapCodec<? extends class_2383> method_53969() {
            return null;
        }
    };

    /**
     * Stairs modelled on the origin glass default state, which faces north. They copy the glass
     * settings, including its strength, light 15 and opacity, and set the custom sound group
     * again.
     */
    public static final class_2248 ORIGIN_GLASS_STAIRS =
        new class_2510(
            ModBlocks.ORIGIN_GLASS.method_9564(),
            FabricBlockSettings.copyOf(ORIGIN_GLASS)
                    .sounds(ORIGIN_GLASS_SOUNDS));

    /**
     * Copies the origin glass settings in the same way, so the slab is also unminable and gives
     * light 15.
     */
    public static final class_2248 ORIGIN_GLASS_SLAB =
        new class_2482(
            FabricBlockSettings.copyOf(ORIGIN_GLASS)
                    .sounds(ORIGIN_GLASS_SOUNDS));

    /**
     * Fence gate built from a vanilla wood type field, not from DISTORTION_WOOD_TYPE, with
     * settings copied from the planks.
     */
    public static final class_2248 DISTORTION_FENCE_GATE =
        new class_2349(
            class_4719.field_21676,
            FabricBlockSettings.copyOf(DISTORTION_PLANKS));

    /**
     * Button on a vanilla block set type. The integer is how many ticks it stays pressed: 30
     * ticks, which is 1.5 seconds at the game's 20 ticks per second. It has no collision and
     * hardness 0.5.
     */
    public static final class_2248 DISTORTION_BUTTON =
        new class_2269(
            class_8177.field_42823,
            30,
            FabricBlockSettings.create().noCollision().strength(0.5F).sounds(class_2498.field_11547));

    /**
     * Pressure plate on the same vanilla block set type as the button, with the same no-collision,
     * 0.5 hardness and wooden sound settings.
     */
    public static final class_2248 DISTORTION_PRESSURE_PLATE =
        new class_2440(
            class_8177.field_42823,
            FabricBlockSettings.create().noCollision().strength(0.5F).sounds(class_2498.field_11547));

    public static final class_2248 LUGIA_PEDESTAL =
        new LugiaPedestalBlock(
            class_4970.class_2251.method_9637()
                .method_22488()
                .method_9631((state) -> 7)
                .method_9629(-1f, 3600000.0f));

    public static final class_2248 HO_OH_PEDESTAL =
        new HoOhPedestalBlock(
            class_4970.class_2251.method_9637()
                .method_22488()
                .method_9631((state) -> 7)
                .method_9629(-1f, 3600000.0f));

    public static final class_2248 HEATRAN_PEDESTAL =
        new HeatranPedestalBlock(
            class_4970.class_2251.method_9637()
                .method_22488()
                .method_9631((state) -> 9)
                .method_9629(-1f, 3600000.0f));

    public static final class_2248 LATIAS_PEDESTAL =
        new LatiasPedestalBlock(
            class_4970.class_2251.method_9637()
                .method_22488()
                .method_9631((state) -> 8)
                .method_9629(-1f, 3600000.0f));

    public static final class_2248 ZACIAN_PEDESTAL =
        new ZacianPedestalBlock(
            class_4970.class_2251.method_9637()
                .method_22488()
                .method_9631((state) -> 6)
                .method_9629(-1f, 3600000.0f));

    public static final class_2248 ZAMAZENTA_PEDESTAL =
        new ZamazentaPedestalBlock(
            class_4970.class_2251.method_9637()
                    .method_22488()
                    .method_9631((state) -> 6)
                    .method_9629(-1f, 3600000.0f));

    public static final class_2248 HOOPA_PEDESTAL =
        new HoopaPedestalBlock(
            class_4970.class_2251.method_9637()
                    .method_22488()
                    .method_9631((state) -> 7)
                    .method_9629(-1f, 3600000.0f));

    public static final class_2248 RESHIRAM_PEDESTAL =
        new ReshiramPedestalBlock(
            class_4970.class_2251.method_9637()
                    .method_22488()
                    .method_9631((state) -> 7)
                    .method_9629(-1f, 3600000.0f));

    public static final class_2248 ZEKROM_PEDESTAL =
        new ZekromPedestalBlock(
            class_4970.class_2251.method_9637()
                    .method_22488()
                    .method_9631((state) -> 7)
                    .method_9629(-1f, 3600000.0f));

    public static final class_2248 KYUREM_PEDESTAL =
        new KyuremPedestalBlock(
            class_4970.class_2251.method_9637()
                    .method_22488()
                    .method_9631((state) -> 8)
                    .method_9629(-1f, 3600000.0f));

    /**
     * Anonymous horizontal-facing block that copies every setting of one vanilla block. Its
     * initializer, added property and placement rule repeat the origin glass pattern: default
     * facing north, and on placement it faces back toward the player. The five golem blocks and
     * ORIGIN_BLOCK below all copy that same vanilla block.
     */
    public static final class_2248 STEEL_GOLEM_BLOCK = new class_2383(FabricBlockSettings.copyOf(class_2246.field_22108)) {{
        // Same initializer as the origin glass: it runs after the state manager exists and sets
        // the default facing to north.
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

        // Adds FACING so that the default and placement states can set it.
        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(field_11177);
        }

        // Stores the opposite of the player's horizontal facing. For example, a player looking
        // south places the block facing north.
        @Override
        public class_2680 method_9605(class_1750 ctx) {
            return method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
        }

        @Override
        public MapCodec<? extends class_2383> method_53969() {
            return null;
        }
    };

    /**
     * Same facing pattern and the same copied vanilla settings as STEEL_GOLEM_BLOCK.
     */
    public static final class_2248 ICE_GOLEM_BLOCK = new class_2383(FabricBlockSettings.copyOf(class_2246.field_22108)) {{
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(field_11177);
        }

        @Override
        public class_2680 method_9605(class_1750 ctx) {
            return method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
        }

        @Override
        public MapCodec<? extends class_2383> method_53969() {
            return null;
        }
    };

    /**
     * Same facing pattern and the same copied vanilla settings as STEEL_GOLEM_BLOCK.
     */
    public static final class_2248 ROCK_GOLEM_BLOCK = new class_2383(FabricBlockSettings.copyOf(class_2246.field_22108)) {{
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(field_11177);
        }

        @Override
        public class_2680 method_9605(class_1750 ctx) {
            return method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
        }

        @Override
        public MapCodec<? extends class_2383> method_53969() {
            return null;
        }
    };

    /**
     * Same facing pattern and the same copied vanilla settings as STEEL_GOLEM_BLOCK.
     */
    public static final class_2248 ELECTRIC_GOLEM_BLOCK = new class_2383(FabricBlockSettings.copyOf(class_2246.field_22108)) {{
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(field_11177);
        }

        @Override
        public class_2680 method_9605(class_1750 ctx) {
            return method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
        }

        @Override
        public MapCodec<? extends class_2383> method_53969() {
            return null;
        }
    };

    /**
     * Same facing pattern and the same copied vanilla settings as STEEL_GOLEM_BLOCK.
     */
    public static final class_2248 DRAGON_GOLEM_BLOCK = new class_2383(FabricBlockSettings.copyOf(class_2246.field_22108)) {{
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(field_11177);
        }

        @Override
        public class_2680 method_9605(class_1750 ctx) {
            return method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
        }

        @Override
        public MapCodec<? extends class_2383> method_53969() {
            return null;
        }
    };

    /**
     * Same facing pattern and the same copied vanilla settings as STEEL_GOLEM_BLOCK.
     */
    public static final class_2248 ORIGIN_BLOCK = new class_2383(FabricBlockSettings.copyOf(class_2246.field_22108)) {{
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(field_11177);
        }

        @Override
        public class_2680 method_9605(class_1750 ctx) {
            return method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
        }

        @Override
        public MapCodec<? extends class_2383> method_53969() {
            return null;
        }
    };

    /**
     * Unlike the horizontal blocks, this one extends a facing block that allows all six directions
     * and uses that class's own FACING property. It copies the same vanilla settings as
     * ORIGIN_GLASS, but with none of the glass overrides.
     */
    public static final class_2248 DISTORTION_CRYSTAL = new class_2318(FabricBlockSettings.copyOf(class_2246.field_10033)) {{
        // Sets the default facing to UP, one of the six directions.
        method_9590(field_10647.method_11664().method_11657(field_10927, class_2350.field_11036));
    }

        // Adds the six-direction FACING property, which both the default state and the placement
        // state set.
        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(field_10927);
        }

        // Takes the face of the block that was clicked and stores its reverse, so the crystal
        // points into the surface it was placed on. For example, clicking the top face of a block
        // gives UP, which becomes DOWN, and clicking a north face gives south.
        @Override
        public class_2680 method_9605(class_1750 ctx) {
            return method_9564().method_11657(field_10927, ctx.method_8038().method_10153());
        }

        @Override
        public MapCodec<? extends class_2318> method_53969() {
            return null;
        }
    };

    /**
     * Horizontal-facing block with the same pattern as the golem blocks. It copies the same
     * vanilla settings as the crystal.
     */
    public static final class_2248 DISTORTION_CRYSTAL_BLOCK = new class_2383(FabricBlockSettings.copyOf(class_2246.field_10033)) {{
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(field_11177);
        }

        @Override
        public class_2680 method_9605(class_1750 ctx) {
            return method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
        }

        @Override
        public MapCodec<? extends class_2383> method_53969() {
            return null;
        }
    };

    /**
     * Horizontal-facing block that copies the settings of a different vanilla block; it defaults
     * to north and faces back toward the player.
     */
    public static final class_2248 DISTORTION_STONE = new class_2383(FabricBlockSettings.copyOf(class_2246.field_10340)) {{
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(field_11177);
        }

        @Override
        public class_2680 method_9605(class_1750 ctx) {
            return method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
        }

        @Override
        public MapCodec<? extends class_2383> method_53969() {
            return null;
        }
    };

    /**
     * Same horizontal-facing pattern, copying the settings of yet another vanilla block.
     */
    public static final class_2248 DISTORTION_COBBLESTONE = new class_2383(FabricBlockSettings.copyOf(class_2246.field_10445)) {{
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(field_11177);
        }

        @Override
        public class_2680 method_9605(class_1750 ctx) {
            return method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
        }

        @Override
        public MapCodec<? extends class_2383> method_53969() {
            return null;
        }
    };

    /**
     * Same horizontal-facing pattern, copying the settings of another vanilla block. Apart from
     * those settings, it behaves like the other facing blocks rather than like leaves with any
     * logic of their own.
     */
    public static final class_2248 DISTORTION_LEAVES = new class_2383(FabricBlockSettings.copyOf(class_2246.field_10503)) {{
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(field_11177);
        }

        @Override
        public class_2680 method_9605(class_1750 ctx) {
            return method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
        }

        @Override
        public MapCodec<? extends class_2383> method_53969() {
            return null;
        }
    };

    /**
     * Copies a vanilla block's settings and then overrides the sound group, sets light 14 and
     * removes collision.
     */
    public static final class_2248 GALARIAN_TORCH =
        new GalarianTorchBlock(
            FabricBlockSettings.copyOf(class_2246.field_10336)
        .sounds(class_2498.field_11547)
        .luminance(14)
        .noCollision());

    /**
     * Wall variant with the same overrides as the standing torch, starting from a different
     * vanilla block's settings. Both torches are registered only as blocks in registerBlocks.
     */
    public static final class_2248 GALARIAN_WALL_TORCH =
            new GalarianWallTorchBlock(
                FabricBlockSettings.copyOf(class_2246.field_10099)
            .sounds(class_2498.field_11547)
            .luminance(14)
            .noCollision());

    /**
     * Hardness and resistance of 2, light 15 in every state, and a tool is required for it to
     * drop.
     */
    public static final class_2248 GALAR_PARTICLE_BLOCK =
        new GalarParticleBlock(
            FabricBlockSettings.create()
        .strength(2f, 2f)
        .sounds(class_2498.field_11537)
        .luminance(15)
        .requiresTool());

    /**
     * Built with no arguments, so its settings and behaviour come entirely from its own class.
     * TEMPLE_LOCK_ACTIVATED below is a separate block.
     */
    public static final class_2248 TEMPLE_LOCK =
        new TempleLockBlock();

    /**
     * Horizontal-facing block copying one vanilla block's settings, with the same initializer,
     * property and placement as the other anonymous facing blocks. LUGIA_LOCK_ACTIVATED copies the
     * same vanilla block.
     */
    public static final class_2248 TEMPLE_LOCK_ACTIVATED = new class_2383(FabricBlockSettings.copyOf(class_2246.field_9987)) {{
        method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043));
    }

        @Override
        protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
            builder.method_11667(field_11177);
        }

        @Override
        public class_2680 method_9605(class_1750 ctx) {
            return method_9564().method_11657(field_11177, ctx.method_8042().method_10153());
        }

        @Override
        public MapCodec<? extends class_2383> method_53969() {
            return null;
        }
    };

    /**
     * Takes one vanilla block's full settings and additionally marks it non-opaque for rendering.
     */
    public static final class_2248 SUITCASE_BLOCK =
        new SuitcaseBlock(FabricBlockSettings.copyOf(class_2246.field_10146)
        .nonOpaque());

    /**
     * Built with no arguments, like TEMPLE_LOCK.
     */
    public static final class_2248 LUGIA_LOCK =
        new LugiaLockBlock();

    /**
     * Same anonymous facing block as TEMPLE_LOCK_ACTIVATED, written in compact form: it defaults
     * to north and, on placement, faces opposite the player's horizontal facing.
     */
    public static final class_2248 LUGIA_LOCK_ACTIVATED =
            new class_2383(
                    FabricBlockSettings.copyOf(class_2246.field_9987)
            ){{ method_9590(field_10647.method_11664().method_11657(field_11177, class_2350.field_11043)); }
                @Override protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) { builder.method_11667(field_11177); }
                @Override public class_2680 method_9605(class_1750 ctx) { return method_9564().method_11657(field_11177, ctx.method_8042().method_10153()); }
                @Override public MapCodec<? extends class_2383> method_53969() { return null; } };

    /**
     * Lock built from two arrays: the items it takes and a list of block ids made from namespace
     * and path strings. The ids are plain values here and are not checked against any registry.
     * Reading ModItems runs that class's static initialization if it has not run yet, so ModItems
     * must not depend on ModBlocks fields that are still unset at this point.
     */
    public static final class_2248 REGIGIGAS_LOCK =
            new AreaClearingLockBlock(
                    new class_1792[]{
                            ModItems.TITAN_KEY},
                    new class_2960[]{
                            class_2960.method_60655("minecraft", "white_concrete"),
                            class_2960.method_60655("minecraft", "black_concrete"),
                            class_2960.method_60655("minecraft", "gold_block")
                    });

    /**
     * One key item and a single block id, in the same two-array form as REGIGIGAS_LOCK.
     */
    public static final class_2248 REGISTEEL_LOCK =
            new AreaClearingLockBlock(
                    new class_1792[]{
                            ModItems.STEEL_GOLEM_KEY},
                    new class_2960[]{
                            class_2960.method_60655("chipped", "stacked_iron_block")
                        });

    /**
     * The only lock here given two key items; it also lists four block ids.
     */
    public static final class_2248 ELEKIDRAGO_LOCK =
            new AreaClearingLockBlock(
                    new class_1792[]{
                            ModItems.DRAGON_GOLEM_KEY,
                            ModItems.ELECTRIC_GOLEM_KEY},
                    new class_2960[]{
                            class_2960.method_60655("chipped", "bordered_obsidian"),
                            class_2960.method_60655("chipped", "brick_bordered_raw_gold_block"),
                            class_2960.method_60655("chipped", "bordered_raw_gold_block"),
                            class_2960.method_60655("chipped", "brick_bordered_netherrack")
                    });

    /**
     * One key item and two block ids from the vanilla namespace.
     */
    public static final class_2248 REGICE_LOCK =
            new AreaClearingLockBlock(
                    new class_1792[]{
                            ModItems.ICE_GOLEM_KEY},
                    new class_2960[]{
                            class_2960.method_60655("minecraft", "blue_ice"),
                            class_2960.method_60655("minecraft", "packed_ice")
                    });

    /**
     * One key item and two block ids from the vanilla namespace.
     */
    public static final class_2248 REGIROCK_LOCK =
            new AreaClearingLockBlock(
                    new class_1792[]{
                            ModItems.ROCK_GOLEM_KEY},
                    new class_2960[]{
                            class_2960.method_60655("minecraft", "packed_mud"),
                            class_2960.method_60655("minecraft", "granite")
                    });

    /**
     * Copies one vanilla block's settings and then sets hardness 3.5 and blast resistance 2, with
     * a tool required for drops.
     */
    public static final class_2248 DISTORTION_DEEPSLATE =
        new class_2248(
            FabricBlockSettings.copyOf(class_2246.field_28888)
        .requiresTool()
        .strength(3.5f, 2f)
        .requiresTool());

    /**
     * The bricks and DISTORTION_COBBLESTONE_BRICKS below both copy the same vanilla block with the
     * same overrides, so the two share their settings.
     */
    public static final class_2248 DISTORTION_DEEPSLATE_BRICKS =
        new class_2248(
            FabricBlockSettings.copyOf(class_2246.field_28900)
        .requiresTool()
        .strength(3.5f, 2f)
        .requiresTool());

    public static final class_2248 DISTORTION_COBBLESTONE_BRICKS =
        new class_2248(
            FabricBlockSettings.copyOf(class_2246.field_28900)
        .requiresTool()
        .strength(3.5f, 2f)
        .requiresTool());

    /**
     * Stairs, slab and wall for each brick type copy that brick's settings. They must stay below
     * the bricks they read, so that the brick fields are already set during static initialization.
     */
    public static final class_2248 DISTORTION_COBBLESTONE_BRICKS_STAIRS =
        new class_2510(
            DISTORTION_COBBLESTONE_BRICKS.method_9564(),
            FabricBlockSettings.copyOf(DISTORTION_COBBLESTONE_BRICKS));

    public static final class_2248 DISTORTION_COBBLESTONE_BRICKS_SLAB =
        new class_2482(
            FabricBlockSettings.copyOf(DISTORTION_COBBLESTONE_BRICKS));

    public static final class_2248 DISTORTION_COBBLESTONE_BRICKS_WALL =
        new class_2544(
            FabricBlockSettings.copyOf(DISTORTION_COBBLESTONE_BRICKS));

    public static final class_2248 DISTORTION_DEEPSLATE_BRICKS_STAIRS =
        new class_2510(
            DISTORTION_DEEPSLATE_BRICKS.method_9564(),
            FabricBlockSettings.copyOf(DISTORTION_DEEPSLATE_BRICKS));

    public static final class_2248 DISTORTION_DEEPSLATE_BRICKS_SLAB =
        new class_2482(
            FabricBlockSettings.copyOf(DISTORTION_DEEPSLATE_BRICKS));

    public static final class_2248 DISTORTION_DEEPSLATE_BRICKS_WALL =
        new class_2544(
            FabricBlockSettings.copyOf(DISTORTION_DEEPSLATE_BRICKS));

    /**
     * The ore blocks each copy a vanilla block and set their own hardness and resistance. The
     * plain ores use 2 and 2, the deepslate ones 3.5 and 2, and the origin and rubble ores 4.5 and
     * 3. All require a tool for drops.
     */
    public static final class_2248 GALAR_PARTICLE_ORE =
        new class_2248(
            FabricBlockSettings.copyOf(class_2246.field_10418)
        .requiresTool()
        .strength(2f, 2f)
        .requiresTool());

    public static final class_2248 DEEPSLATE_GALAR_PARTICLE_ORE =
        new class_2248(
            FabricBlockSettings.copyOf(class_2246.field_29219)
        .requiresTool()
        .strength(3.5f, 2f)
        .requiresTool());

    /**
     * DISTORTION_IRON_ORE and DISTORTION_DEEPSLATE_IRON_ORE copy the same vanilla block and differ
     * only in hardness: 2 here and 3.5 for the deepslate variant.
     */
    public static final class_2248 DISTORTION_IRON_ORE =
        new class_2248(
                FabricBlockSettings.copyOf(class_2246.field_23077)
                        .requiresTool()
                        .strength(2f, 2f)
                        .requiresTool());

    public static final class_2248 DISTORTION_DEEPSLATE_IRON_ORE =
        new class_2248(
            FabricBlockSettings.copyOf(class_2246.field_23077)
        .requiresTool()
        .strength(3.5f, 2f)
        .requiresTool());

    public static final class_2248 DISTORTION_ORIGIN_ORE =
        new class_2248(
            FabricBlockSettings.copyOf(class_2246.field_29029)
        .requiresTool()
        .strength(4.5f, 3f));

    public static final class_2248 ANCIENT_RUBBLE_ORE =
        new class_2248(
            FabricBlockSettings.copyOf(class_2246.field_22109)
        .requiresTool()
        .strength(4.5f, 3f));

    /**
     * Hardness 0.5, resistance 1, non-opaque, with a vanilla sound group.
     */
    public static final class_2248 DREAM_CATCHER =
            new DreamCatcherBlock(
                    FabricBlockSettings.create()
            .strength(0.5f, 1f)
            .sounds(class_2498.field_11543)
            .nonOpaque());

    /**
     * Adds each block to the block registry under legendarymonuments:<name>. Most blocks are
     * paired with a block item under the same id with default item settings, so the block can be
     * held and placed. The block and item registries are separate, so sharing an id between them
     * is allowed, but reusing an id within one registry is not. Both this method and the
     * registries depend on being called once, during startup, before the registries stop accepting
     * entries.
     */
    public static void registerBlocks(){

        // Registers the block and then its item under the same id. The item wraps the block
        // constant and uses fresh default item settings, so it places the block's placement state.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "sandstone_pressure_plate"), SANDSTONE_PRESSURE_PLATE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "sandstone_pressure_plate"), new class_1747(SANDSTONE_PRESSURE_PLATE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "ilex_shrine"), ILEX_SHRINE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "ilex_shrine"), new class_1747(ILEX_SHRINE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "sanctuary_block"), SANCTUARY_BLOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "sanctuary_block"), new class_1747(SANCTUARY_BLOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "terrakion_footprints"), TERRAKION_FOOTPRINTS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "terrakion_footprints"), new class_1747(TERRAKION_FOOTPRINTS, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "eternatus_cocoon"), ETERNATUS_COCOON);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "eternatus_cocoon"), new class_1747(ETERNATUS_COCOON, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "regi_statue"), REGI_STATUE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "regi_statue"), new class_1747(REGI_STATUE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "origin_glass"), ORIGIN_GLASS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "origin_glass"), new class_1747(ORIGIN_GLASS, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "origin_glass_slab"), ORIGIN_GLASS_SLAB);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "origin_glass_slab"), new class_1747(ORIGIN_GLASS_SLAB, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "origin_glass_stairs"), ORIGIN_GLASS_STAIRS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "origin_glass_stairs"), new class_1747(ORIGIN_GLASS_STAIRS, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "correct_regi_light"), CORRECT_REGI_LIGHT);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "correct_regi_light"), new class_1747(CORRECT_REGI_LIGHT, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "false_regi_light"), FALSE_REGI_LIGHT);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "false_regi_light"), new class_1747(FALSE_REGI_LIGHT, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "firescourge_shrine"), FIRESCOURGE_SHRINE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "firescourge_shrine"), new class_1747(FIRESCOURGE_SHRINE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "grasswither_shrine"), GRASSWITHER_SHRINE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "grasswither_shrine"), new class_1747(GRASSWITHER_SHRINE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "icerend_shrine"), ICEREND_SHRINE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "icerend_shrine"), new class_1747(ICEREND_SHRINE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "groundblight_shrine"), GROUNDBLIGHT_SHRINE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "groundblight_shrine"), new class_1747(GROUNDBLIGHT_SHRINE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "firescourge_stake"), FIRESCOURGE_STAKE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "firescourge_stake"), new class_1747(FIRESCOURGE_STAKE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "grasswither_stake"), GRASSWITHER_STAKE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "grasswither_stake"), new class_1747(GRASSWITHER_STAKE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "icerend_stake"), ICEREND_STAKE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "icerend_stake"), new class_1747(ICEREND_STAKE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "groundblight_stake"), GROUNDBLIGHT_STAKE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "groundblight_stake"), new class_1747(GROUNDBLIGHT_STAKE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "cobalion_footprints"), COBALION_FOOTPRINTS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "cobalion_footprints"), new class_1747(COBALION_FOOTPRINTS, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "virizion_footprints"), VIRIZION_FOOTPRINTS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "virizion_footprints"), new class_1747(VIRIZION_FOOTPRINTS, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "cosmic_dust_block"), COSMIC_DUST_BLOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "cosmic_dust_block"), new class_1747(COSMIC_DUST_BLOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "pokemon_trial_spawner"), POKEMON_TRIAL_SPAWNER);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "pokemon_trial_spawner"), new class_1747(POKEMON_TRIAL_SPAWNER, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "dream_catcher"), DREAM_CATCHER);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "dream_catcher"), new class_1747(DREAM_CATCHER, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "steel_golem_block"), STEEL_GOLEM_BLOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "steel_golem_block"), new class_1747(STEEL_GOLEM_BLOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "ice_golem_block"), ICE_GOLEM_BLOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "ice_golem_block"), new class_1747(ICE_GOLEM_BLOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "rock_golem_block"), ROCK_GOLEM_BLOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "rock_golem_block"), new class_1747(ROCK_GOLEM_BLOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "electric_golem_block"), ELECTRIC_GOLEM_BLOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "electric_golem_block"), new class_1747(ELECTRIC_GOLEM_BLOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "dragon_golem_block"), DRAGON_GOLEM_BLOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "dragon_golem_block"), new class_1747(DRAGON_GOLEM_BLOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "origin_block"), ORIGIN_BLOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "origin_block"), new class_1747(ORIGIN_BLOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_deepslate"), DISTORTION_DEEPSLATE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_deepslate"), new class_1747(DISTORTION_DEEPSLATE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_deepslate_bricks"), DISTORTION_DEEPSLATE_BRICKS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_deepslate_bricks"), new class_1747(DISTORTION_DEEPSLATE_BRICKS, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_deepslate_bricks_slab"), DISTORTION_DEEPSLATE_BRICKS_SLAB);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_deepslate_bricks_slab"), new class_1747(DISTORTION_DEEPSLATE_BRICKS_SLAB, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_deepslate_bricks_stairs"), DISTORTION_DEEPSLATE_BRICKS_STAIRS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_deepslate_bricks_stairs"), new class_1747(DISTORTION_DEEPSLATE_BRICKS_STAIRS, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_deepslate_bricks_wall"), DISTORTION_DEEPSLATE_BRICKS_WALL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_deepslate_bricks_wall"), new class_1747(DISTORTION_DEEPSLATE_BRICKS_WALL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_cobblestone_bricks"), DISTORTION_COBBLESTONE_BRICKS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_cobblestone_bricks"), new class_1747(DISTORTION_COBBLESTONE_BRICKS, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_cobblestone_bricks_slab"), DISTORTION_COBBLESTONE_BRICKS_SLAB);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_cobblestone_bricks_slab"), new class_1747(DISTORTION_COBBLESTONE_BRICKS_SLAB, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_cobblestone_bricks_stairs"), DISTORTION_COBBLESTONE_BRICKS_STAIRS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_cobblestone_bricks_stairs"), new class_1747(DISTORTION_COBBLESTONE_BRICKS_STAIRS, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_cobblestone_bricks_wall"), DISTORTION_COBBLESTONE_BRICKS_WALL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_cobblestone_bricks_wall"), new class_1747(DISTORTION_COBBLESTONE_BRICKS_WALL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_deepslate_iron_ore"), DISTORTION_DEEPSLATE_IRON_ORE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_deepslate_iron_ore"), new class_1747(DISTORTION_DEEPSLATE_IRON_ORE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_iron_ore"), DISTORTION_IRON_ORE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_iron_ore"), new class_1747(DISTORTION_IRON_ORE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_origin_ore"), DISTORTION_ORIGIN_ORE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_origin_ore"), new class_1747(DISTORTION_ORIGIN_ORE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_stone"), DISTORTION_STONE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_stone"), new class_1747(DISTORTION_STONE, new class_1792.class_1793()));

        // The crystal gets a plain block item, so placing it from the hand goes through the
        // reversed clicked-face rule in the crystal's placement method.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_crystal"), DISTORTION_CRYSTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_crystal"), new class_1747(DISTORTION_CRYSTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_crystal_block"), DISTORTION_CRYSTAL_BLOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_crystal_block"), new class_1747(DISTORTION_CRYSTAL_BLOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_cobblestone"), DISTORTION_COBBLESTONE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_cobblestone"), new class_1747(DISTORTION_COBBLESTONE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_leaves"), DISTORTION_LEAVES);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_leaves"), new class_1747(DISTORTION_LEAVES, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_door"), DISTORTION_DOOR);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_door"), new class_1747(DISTORTION_DOOR, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_trapdoor"), DISTORTION_TRAPDOOR);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_trapdoor"), new class_1747(DISTORTION_TRAPDOOR, new class_1792.class_1793()));

        // The standing and wall signs are registered as two blocks, and then one sign item joins
        // them under the standing sign's id. That item stacks to at most 16 and takes its settings
        // first, followed by the standing and wall blocks.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_sign"), DISTORTION_SIGN);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_wall_sign"), DISTORTION_WALL_SIGN);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_sign"), new class_1822(new class_1792.class_1793().method_7889(16), DISTORTION_SIGN, DISTORTION_WALL_SIGN));

        // Same scheme for hanging signs, but this item takes its arguments in a different order:
        // the hanging block, the wall-hanging block, and then the settings limited to a stack of
        // 16.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_hanging_sign"), DISTORTION_HANGING_SIGN);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_wall_hanging_sign"), DISTORTION_WALL_HANGING_SIGN);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_hanging_sign"), new class_7707(DISTORTION_HANGING_SIGN, DISTORTION_WALL_HANGING_SIGN, new class_1792.class_1793().method_7889(16)));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "suitcase_block"), SUITCASE_BLOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "suitcase_block"), new class_1747(SUITCASE_BLOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "meltan_box"), MELTAN_BOX);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "meltan_box"), new class_1747(MELTAN_BOX, new class_1792.class_1793()));

        // The activated locks get their own ids and items, separate from the temple and lugia
        // locks registered just below.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "temple_lock_activated"), TEMPLE_LOCK_ACTIVATED);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "temple_lock_activated"), new class_1747(TEMPLE_LOCK_ACTIVATED, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "lugia_lock_activated"), LUGIA_LOCK_ACTIVATED);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "lugia_lock_activated"), new class_1747(LUGIA_LOCK_ACTIVATED, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "temple_lock"), TEMPLE_LOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "temple_lock"), new class_1747(TEMPLE_LOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "lugia_lock"), LUGIA_LOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "lugia_lock"), new class_1747(LUGIA_LOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "regigigas_lock"), REGIGIGAS_LOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "regigigas_lock"), new class_1747(REGIGIGAS_LOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "registeel_lock"), REGISTEEL_LOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "registeel_lock"), new class_1747(REGISTEEL_LOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "elekidrago_lock"), ELEKIDRAGO_LOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "elekidrago_lock"), new class_1747(ELEKIDRAGO_LOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "regice_lock"), REGICE_LOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "regice_lock"), new class_1747(REGICE_LOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "regirock_lock"), REGIROCK_LOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "regirock_lock"), new class_1747(REGIROCK_LOCK, new class_1792.class_1793()));

        // The pedestal block and item ids match the field names in lower case. For example,
        // DIALGA_PEDESTAL is registered as legendarymonuments:dialga_pedestal.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "pedestal"), PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "pedestal"), new class_1747(PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "dialga_pedestal"), DIALGA_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "dialga_pedestal"), new class_1747(DIALGA_PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "entei_pedestal"), ENTEI_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "entei_pedestal"), new class_1747(ENTEI_PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "suicune_pedestal"), SUICUNE_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "suicune_pedestal"), new class_1747(SUICUNE_PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "raikou_pedestal"), RAIKOU_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "raikou_pedestal"), new class_1747(RAIKOU_PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "palkia_pedestal"), PALKIA_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "palkia_pedestal"), new class_1747(PALKIA_PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "heatran_pedestal"), HEATRAN_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "heatran_pedestal"), new class_1747(HEATRAN_PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "giratina_pedestal"), GIRATINA_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "giratina_pedestal"), new class_1747(GIRATINA_PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "mew_pedestal"), MEW_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "mew_pedestal"), new class_1747(MEW_PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_log"), DISTORTION_LOG);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_log"), new class_1747(DISTORTION_LOG, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_sapling"), DISTORTION_SAPLING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_sapling"), new class_1747(DISTORTION_SAPLING, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_planks"), DISTORTION_PLANKS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_planks"), new class_1747(DISTORTION_PLANKS, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_stairs"), DISTORTION_STAIRS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_stairs"), new class_1747(DISTORTION_STAIRS, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_slab"), DISTORTION_SLAB);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_slab"), new class_1747(DISTORTION_SLAB, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_fence"), DISTORTION_FENCE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_fence"), new class_1747(DISTORTION_FENCE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_fence_gate"), DISTORTION_FENCE_GATE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_fence_gate"), new class_1747(DISTORTION_FENCE_GATE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_button"), DISTORTION_BUTTON);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_button"), new class_1747(DISTORTION_BUTTON, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "distortion_pressure_plate"), DISTORTION_PRESSURE_PLATE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "distortion_pressure_plate"), new class_1747(DISTORTION_PRESSURE_PLATE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "lugia_pedestal"), LUGIA_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "lugia_pedestal"), new class_1747(LUGIA_PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "ho_oh_pedestal"), HO_OH_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "ho_oh_pedestal"), new class_1747(HO_OH_PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "latias_pedestal"), LATIAS_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "latias_pedestal"), new class_1747(LATIAS_PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "zacian_pedestal"), ZACIAN_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "zacian_pedestal"), new class_1747(ZACIAN_PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "zamazenta_pedestal"), ZAMAZENTA_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "zamazenta_pedestal"), new class_1747(ZAMAZENTA_PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "hoopa_pedestal"), HOOPA_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "hoopa_pedestal"), new class_1747(HOOPA_PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "reshiram_pedestal"), RESHIRAM_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "reshiram_pedestal"), new class_1747(RESHIRAM_PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "zekrom_pedestal"), ZEKROM_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "zekrom_pedestal"), new class_1747(ZEKROM_PEDESTAL, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "kyurem_pedestal"), KYUREM_PEDESTAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "kyurem_pedestal"), new class_1747(KYUREM_PEDESTAL, new class_1792.class_1793()));

        // The two torches are added to the block registry only. This method gives neither of them
        // an item.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "galarian_torch"), GALARIAN_TORCH);
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "galarian_wall_torch"), GALARIAN_WALL_TORCH);

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "galar_particle_block"), GALAR_PARTICLE_BLOCK);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "galar_particle_block"), new class_1747(GALAR_PARTICLE_BLOCK, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "galar_particle_ore"), GALAR_PARTICLE_ORE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "galar_particle_ore"), new class_1747(GALAR_PARTICLE_ORE, new class_1792.class_1793()));

        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "ancient_rubble_ore"), ANCIENT_RUBBLE_ORE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "ancient_rubble_ore"), new class_1747(ANCIENT_RUBBLE_ORE, new class_1792.class_1793()));

        // Last registration pair: the deepslate ore, with its item under the same id.
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("legendarymonuments", "deepslate_galar_particle_ore"), DEEPSLATE_GALAR_PARTICLE_ORE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "deepslate_galar_particle_ore"), new class_1747(DEEPSLATE_GALAR_PARTICLE_ORE, new class_1792.class_1793()));
    }

}
