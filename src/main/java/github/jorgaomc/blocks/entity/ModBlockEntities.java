/*
 * Registers one block entity type per pedestal or special block in class_7923.field_41181 under
 * the "legendarymonuments" namespace, each stored as a static final field. Registration happens
 * during class initialization, in field order; registerBlockEntities holds only log lines, and
 * calling it forces that initialization if nothing has used the class yet. Each type pairs a
 * constructor reference taking (class_2338, class_2680) with one ModBlocks block. The shown
 * pedestal classes pass these same fields back into their super constructors, so each type and its
 * block entity class refer to each other.
 */
package github.jorgaomc.blocks.entity;

import github.jorgaomc.LegendaryMonuments;
import github.jorgaomc.ModBlocks;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {

    /**
     * Most fields follow this pattern: method_20528 takes the constructor reference and the block,
     * method_11034 is called with null, and the result is registered under the given path and kept
     * in the field.
     */
    public static final class_2591<PedestalBlockEntity> PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "pedestal_be"),
                    class_2591.class_2592.method_20528(PedestalBlockEntity::new,
                            ModBlocks.PEDESTAL).method_11034(null));

    /**
     * Reading ModBlocks.DIALGA_PEDESTAL here initializes ModBlocks first if needed, so every block
     * field is read after ModBlocks' own static setup.
     */
    public static final class_2591<DialgaPedestalBlockEntity> DIALGA_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "dialga_pedestal_be"),
                    class_2591.class_2592.method_20528(DialgaPedestalBlockEntity::new,
                            ModBlocks.DIALGA_PEDESTAL).method_11034(null));

    public static final class_2591<PalkiaPedestalBlockEntity> PALKIA_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "palkia_pedestal_be"),
                    class_2591.class_2592.method_20528(PalkiaPedestalBlockEntity::new,
                            ModBlocks.PALKIA_PEDESTAL).method_11034(null));

    public static final class_2591<GiratinaPedestalBlockEntity> GIRATINA_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "giratina_pedestal_be"),
                    class_2591.class_2592.method_20528(GiratinaPedestalBlockEntity::new,
                            ModBlocks.GIRATINA_PEDESTAL).method_11034(null));
    /**
     * MewPedestalBlockEntity passes MEW_PEDESTAL_BE to its super constructor, so this field and
     * that constructor must stay paired.
     */
    public static final class_2591<MewPedestalBlockEntity> MEW_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "mew_pedestal_be"),
                    class_2591.class_2592.method_20528(MewPedestalBlockEntity::new,
                            ModBlocks.MEW_PEDESTAL).method_11034(null));
    public static final class_2591<EnteiPedestalBlockEntity> ENTEI_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "entei_pedestal_be"),
                    class_2591.class_2592.method_20528(EnteiPedestalBlockEntity::new,
                            ModBlocks.ENTEI_PEDESTAL).method_11034(null));

    public static final class_2591<SuicunePedestalBlockEntity> SUICUNE_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "suicune_pedestal_be"),
                    class_2591.class_2592.method_20528(SuicunePedestalBlockEntity::new,
                            ModBlocks.SUICUNE_PEDESTAL).method_11034(null));

    public static final class_2591<RaikouPedestalBlockEntity> RAIKOU_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "raikou_pedestal_be"),
                    class_2591.class_2592.method_20528(RaikouPedestalBlockEntity::new,
                            ModBlocks.RAIKOU_PEDESTAL).method_11034(null));
    /**
     * LugiaPedestalBlockEntity passes LUGIA_PEDESTAL_BE to its super constructor in the same way.
     */
    public static final class_2591<LugiaPedestalBlockEntity> LUGIA_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "lugia_pedestal_be"),
                    class_2591.class_2592.method_20528(LugiaPedestalBlockEntity::new,
                            ModBlocks.LUGIA_PEDESTAL).method_11034(null));

    public static final class_2591<HoOhPedestalBlockEntity> HO_OH_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "ho_oh_pedestal_be"),
                    class_2591.class_2592.method_20528(HoOhPedestalBlockEntity::new,
                            ModBlocks.HO_OH_PEDESTAL).method_11034(null));
    public static final class_2591<HeatranPedestalBlockEntity> HEATRAN_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "heatran_pedestal_be"),
                    class_2591.class_2592.method_20528(HeatranPedestalBlockEntity::new,
                            ModBlocks.HEATRAN_PEDESTAL).method_11034(null));

    public static final class_2591<LatiasPedestalBlockEntity> LATIAS_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "latias_pedestal_be"),
                    class_2591.class_2592.method_20528(LatiasPedestalBlockEntity::new,
                            ModBlocks.LATIAS_PEDESTAL).method_11034(null));

    /**
     * The Eternatus cocoon and Meltan box get types through the same builder; here only the
     * constructor reference and the block link them to their classes.
     */
    public static final class_2591<EternatusCocoonBlockEntity> ETERNATUS_COCOON_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "eternatus_cocoon_be"),
                    class_2591.class_2592.method_20528(EternatusCocoonBlockEntity::new,
                            ModBlocks.ETERNATUS_COCOON).method_11034(null));
    public static final class_2591<MeltanBoxBlockEntity> MELTAN_BOX_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "meltan_box_be"),
                    class_2591.class_2592.method_20528(MeltanBoxBlockEntity::new,
                            ModBlocks.MELTAN_BOX).method_11034(null));
    public static final class_2591<ZacianPedestalBlockEntity> ZACIAN_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "zacian_pedestal_be"),
                    class_2591.class_2592.method_20528(ZacianPedestalBlockEntity::new,
                            ModBlocks.ZACIAN_PEDESTAL).method_11034(null));
    public static final class_2591<ZamazentaPedestalBlockEntity> ZAMAZENTA_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "zamazenta_pedestal_be"),
                    class_2591.class_2592.method_20528(ZamazentaPedestalBlockEntity::new,
                            ModBlocks.ZAMAZENTA_PEDESTAL).method_11034(null));

    /**
     * HoopaPedestalBlockEntity passes this field to DualPedestalBlockEntity and reads its required
     * items from PedestalConfig at each construction, not during this registration.
     */
    public static final class_2591<HoopaPedestalBlockEntity> HOOPA_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "hoopa_pedestal_be"),
                    class_2591.class_2592.method_20528(HoopaPedestalBlockEntity::new,
                            ModBlocks.HOOPA_PEDESTAL).method_11034(null));

    public static final class_2591<ReshiramPedestalBlockEntity> RESHIRAM_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "reshiram_pedestal_be"),
                    class_2591.class_2592.method_20528(ReshiramPedestalBlockEntity::new,
                            ModBlocks.RESHIRAM_PEDESTAL).method_11034(null));
    public static final class_2591<ZekromPedestalBlockEntity> ZEKROM_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "zekrom_pedestal_be"),
                    class_2591.class_2592.method_20528(ZekromPedestalBlockEntity::new,
                            ModBlocks.ZEKROM_PEDESTAL).method_11034(null));
    public static final class_2591<KyuremPedestalBlockEntity> KYUREM_PEDESTAL_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "kyurem_pedestal_be"),
                    class_2591.class_2592.method_20528(KyuremPedestalBlockEntity::new,
                            ModBlocks.KYUREM_PEDESTAL).method_11034(null));

    /**
     * This is the only field built with FabricBlockEntityTypeBuilder.create(...).build() instead
     * of method_20528 and method_11034. Its path "pokemon_trial_spawner" also lacks the "_be"
     * suffix that every other path here ends with, so matching ids by that suffix would miss it.
     */
    public static final class_2591<PokemonTrialSpawnerBlockEntity> POKEMON_TRIAL_SPAWNER_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "pokemon_trial_spawner"),
                    FabricBlockEntityTypeBuilder.create(PokemonTrialSpawnerBlockEntity::new,
                            ModBlocks.POKEMON_TRIAL_SPAWNER).build());

    /**
     * As the last field in textual order, the sanctuary type is registered after all the others.
     */
    public static final class_2591<SanctuaryBlockEntity> SANCTUARY_BE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655("legendarymonuments", "sanctuary_be"),
                    class_2591.class_2592.method_20528(SanctuaryBlockEntity::new,
                            ModBlocks.SANCTUARY_BLOCK).method_11034(null));

    /**
     * Calling this runs every registration above if the class was not yet initialized; the
     * messages are fixed text and report nothing about the outcome of any registration.
     */
    public static void registerBlockEntities() {
        LegendaryMonuments.LOGGER.info("Registering Block Entities for legendarymonuments");
        LegendaryMonuments.LOGGER.info("Registered Pedestal Block Entities");
        LegendaryMonuments.LOGGER.info("Registered Legendary Pokemon Pedestal Block Entities");
        LegendaryMonuments.LOGGER.info("Registered Latias Pedestal Block Entity");
        LegendaryMonuments.LOGGER.info("Registered Eternatus Cocoon Block Entity");
        LegendaryMonuments.LOGGER.info("Registered Meltan Box Block Entity");
        LegendaryMonuments.LOGGER.info("Registered Dual Pedestal Block Entities");
    }
}
