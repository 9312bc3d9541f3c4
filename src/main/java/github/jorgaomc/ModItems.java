/*
 * Creates the mod's item objects as static constants and declares registry keys for its structure
 * sets and its creative tab, all in the legendarymonuments namespace. The item objects are built
 * when the class first initializes, so they already exist when registerItems runs. That method
 * binds each item constant to an identifier in the item registry. It then builds one creative tab
 * whose entries callback lists items and ModBlocks blocks in display order, and registers that tab
 * under LEGENDARY_MONUMENTS_GROUP. registerItems is meant to run once; a second call would try to
 * register every identifier again.
 */
package github.jorgaomc;

import github.jorgaomc.item.ArcPhoneItem;
import github.jorgaomc.item.DistortionPortalItem;
import github.jorgaomc.item.DragonPauldron;
import github.jorgaomc.item.DreamStringItem;
import github.jorgaomc.item.ElectricPauldron;
import github.jorgaomc.item.FullmoonWhistleItem;
import github.jorgaomc.item.GalarParticleItem;
import github.jorgaomc.item.GalarianTorchItem;
import github.jorgaomc.item.HeroShield;
import github.jorgaomc.item.HeroSword;
import github.jorgaomc.item.IcePauldron;
import github.jorgaomc.item.KeldeoDangoItem;
import github.jorgaomc.item.ModToolMaterials;
import github.jorgaomc.item.NewmoonWhistleItem;
import github.jorgaomc.item.ProofOfConquestAItem;
import github.jorgaomc.item.ProofOfConquestMItem;
import github.jorgaomc.item.ProofOfConquestUItem;
import github.jorgaomc.item.RedChainItem;
import github.jorgaomc.item.RockPauldron;
import github.jorgaomc.item.SacredAshItem;
import github.jorgaomc.item.SteelPauldron;
import github.jorgaomc.item.TitanHammer;
import github.jorgaomc.item.TitanHammerMaterial;
import github.jorgaomc.item.TitanPauldron;
import github.jorgaomc.item.UrnItem;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7059;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Every member is static, so the class works as a holder for the constants and the single setup
 * method. Field initializers run in textual order during class initialization, before any caller
 * can reach registerItems.
 */
public class ModItems {

    /**
     * Key for the creative tab: the first argument picks the item-group registry and the
     * identifier is legendarymonuments:legendary_monuments_group. The final registration in
     * registerItems reuses this constant, so the tab's stored identity and the key other code
     * looks it up by cannot drift apart.
     */
    public static final class_5321<class_1761> LEGENDARY_MONUMENTS_GROUP = class_5321.method_29179(class_7924.field_44688,
            class_2960.method_60655("legendarymonuments", "legendary_monuments_group"));

    // Structure set keys
    public static final class_5321<class_7059> BELL_TOWER_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "bell_tower"));
    /**
     * Keys compare by registry and identifier, so two constants with the same path here would name
     * the same structure set; every path in this block is distinct.
     */
    public static final class_5321<class_7059> HOOPA_PYRAMID_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "hoopa_pyramid"));
    public static final class_5321<class_7059> ETERNATUS_COCOON_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "eternatus_cocoon"));
    public static final class_5321<class_7059> LUGIA_TEMPLE_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "lugia_temple"));

    /**
     * The path is kyuremcave with no separator, unlike neighbours such as lugia_temple, so
     * whatever defines this set must use that exact unseparated spelling.
     */
    public static final class_5321<class_7059> KYUREM_CAVE_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "kyuremcave"));

    /**
     * The four temple keys share the <name>_temple pattern but are independent; renaming one path
     * changes only the set that key resolves to.
     */
    public static final class_5321<class_7059> REGICE_TEMPLE_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "regice_temple"));
    public static final class_5321<class_7059> REGIROCK_TEMPLE_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "regirock_temple"));
    public static final class_5321<class_7059> REGISTEEL_TEMPLE_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "registeel_temple"));
    public static final class_5321<class_7059> REGIGIGAS_TEMPLE_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "regigigas_temple"));

    /**
     * Also spelled as one word, dragonspiraltower, so references to this set must not add
     * underscores.
     */
    public static final class_5321<class_7059> DRAGONSPIRAL_TOWER_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "dragonspiraltower"));

    /**
     * The paths sword and shield live in the structure-set registry. The HEROSWORD and HEROSHIELD
     * items use herosword and heroshield in the item registry, and identifiers in different
     * registries never collide even when the paths match.
     */
    public static final class_5321<class_7059> SWORD_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "sword"));
    public static final class_5321<class_7059> SHIELD_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "shield"));

    /**
     * A single key covers a temple whose name joins two subjects; the tab lists one combined lock
     * block, ELEKIDRAGO_LOCK, rather than one lock per subject.
     */
    public static final class_5321<class_7059> DRAGOELEKI_TEMPLE_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "dragoeleki_temple"));

    /**
     * Like every key in this block, this one is only declared here; nothing in this class resolves
     * or places the structure set.
     */
    public static final class_5321<class_7059> DYNA_TREE_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "dyna_tree"));

    public static final class_5321<class_7059> SOUTHERN_ISLAND_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "southern_island"));

    /**
     * Paths follow the snake_case form used elsewhere in the namespace, for example heatran_cave
     * and burned_tower.
     */
    public static final class_5321<class_7059> HEATRAN_CAVE_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "heatran_cave"));

    public static final class_5321<class_7059> BURNED_TOWER_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "burned_tower"));

    /**
     * The two island sets, giratina_island and final_island, are separate registry entries with no
     * shared state beyond the namespace.
     */
    public static final class_5321<class_7059> GIRATINA_ISLAND_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "giratina_island"));

    public static final class_5321<class_7059> FINAL_ISLAND_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "final_island"));

    public static final class_5321<class_7059> SNOWPOINT_TEMPLE_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "snowpoint_temple"));

    /**
     * Keys are public and final, so code elsewhere can compare against or look up these sets
     * without rebuilding the identifier.
     */
    public static final class_5321<class_7059> SPEAR_PILLAR_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "spear_pillar"));

    public static final class_5321<class_7059> TURNBACK_CAVE_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "turnback_cave"));

    /**
     * The three lake sets share the lake_ prefix and differ only in the final word of the path.
     */
    public static final class_5321<class_7059> LAKE_ACUITY_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "lake_acuity"));
    public static final class_5321<class_7059> LAKE_VERITY_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "lake_verity"));
    public static final class_5321<class_7059> LAKE_VALOR_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "lake_valor"));

    /**
     * The four shrine keys name structure sets. ModBlocks also has GRASSWITHER_SHRINE and related
     * constants, listed in the tab below, but those are blocks in another registry and are
     * unrelated to these keys.
     */
    public static final class_5321<class_7059> FIRESCOURGE_SHRINE_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "firescourge_shrine"));
    public static final class_5321<class_7059> GRASSWITHER_SHRINE_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "grasswither_shrine"));
    public static final class_5321<class_7059> GROUNDBLIGHT_SHRINE_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "groundblight_shrine"));
    public static final class_5321<class_7059> ICEREND_SHRINE_STRUCTURE_SET = class_5321.method_29179(class_7924.field_41248, class_2960.method_60655("legendarymonuments", "icerend_shrine"));

    /**
     * Built from TitanHammerMaterial.TITAN, with attribute modifiers that
     * TitanHammer.createAttributeModifiers() supplies through the settings, a stack limit of 1 and
     * one further argument-less settings flag. Each settings call returns the same builder, which
     * lets the whole configuration chain into one expression.
     */
    public static final class_1792 TITAN_HAMMER = new TitanHammer(TitanHammerMaterial.TITAN, new class_1792.class_1793().method_57348(TitanHammer.createAttributeModifiers()).method_7889(1).method_24359());

    /**
     * Most materials are TooltipItem instances with a stack limit of 64 and a translation key of
     * the form tooltip.legendarymonuments.<name>. The key is a plain string, so a typo is not
     * caught at compile time and only shows up in game as untranslated text.
     */
    public static final class_1792 LIGHTSTONE = new TooltipItem(new class_1792.class_1793().method_7889(64), "tooltip.legendarymonuments.lightstone");
    public static final class_1792 DARKSTONE = new TooltipItem(new class_1792.class_1793().method_7889(64),  "tooltip.legendarymonuments.darkstone");
    /**
     * The shard keys are the base keys with a _shard suffix, for example
     * tooltip.legendarymonuments.lightstone_shard, and need their own translations.
     */
    public static final class_1792 LIGHTSTONE_SHARD = new TooltipItem(new class_1792.class_1793().method_7889(64),  "tooltip.legendarymonuments.lightstone_shard");
    public static final class_1792 DARKSTONE_SHARD = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.darkstone_shard");
    /**
     * A stack limit of 1 means each bottle fills its own inventory slot. The tooltip key here is
     * spelled truth_bottle, while the registry path assigned later is truthbottle.
     */
    public static final class_1792 TRUTH_BOTTLE = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.truth_bottle");
    public static final class_1792 IDEALS_BOTTLE = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.ideals_bottle");
    /**
     * The old sea map also stacks to 1, unlike the tuft of mew hair below, which stacks to 64.
     */
    public static final class_1792 OLD_SEA_MAP = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.old_sea_map");
    public static final class_1792 TUFT_OF_MEW_HAIR = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.tuft_of_mew_hair");
    /**
     * Only the stack limit is set here; any other behaviour of this item comes from
     * DistortionPortalItem.
     */
    public static final class_1792 DISTORTION_PORTAL = new DistortionPortalItem(new class_1792.class_1793().method_7889(1));


    /**
     * TEMPLE_KEY and LUGIA_KEY are bare item instances with no subclass and no tooltip, limited to
     * one per stack. Any effect tied to holding or using them has to come from code that checks
     * for these constants, not from the items themselves.
     */
    public static final class_1792 TEMPLE_KEY = new class_1792(new class_1792.class_1793().method_7889(1));
    public static final class_1792 LUGIA_KEY = new class_1792(new class_1792.class_1793().method_7889(1));
    /**
     * Unlike the two keys above, TITAN_KEY is a TooltipItem, so it carries the tooltip key
     * tooltip.legendarymonuments.titan_key.
     */
    public static final class_1792 TITAN_KEY = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.titan_key");
    /**
     * Both griseous keys are plain items that stack to 64, unlike the single-stack keys above.
     */
    public static final class_1792 OMINOUS_GRISEOUS_KEY = new class_1792(new class_1792.class_1793().method_7889(64));
    public static final class_1792 GRISEOUS_KEY = new class_1792(new class_1792.class_1793().method_7889(64));

    /**
     * The four seals stack to 1, each with its own tooltip key; their names match the four shrine
     * structure keys and shrine blocks.
     */
    public static final class_1792 ICEREND_SEAL = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.icerend_seal");
    public static final class_1792 GROUNDBLIGHT_SEAL = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.groundblight_seal");
    public static final class_1792 FIRESCOURGE_SEAL = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.firescourge_seal");
    public static final class_1792 GRASSWITHER_SEAL = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.grasswither_seal");

    /**
     * All five tablets pass the same key, tooltip.legendarymonuments.regi_tablet, so they show
     * identical tooltip text while staying separate items with separate identifiers. Changing that
     * one translation changes all five.
     */
    public static final class_1792 REGICE_TABLET = new TooltipItem(new class_1792.class_1793().method_7889(1), "tooltip.legendarymonuments.regi_tablet");
    public static final class_1792 REGIROCK_TABLET = new TooltipItem(new class_1792.class_1793().method_7889(1), "tooltip.legendarymonuments.regi_tablet");
    public static final class_1792 REGISTEEL_TABLET = new TooltipItem(new class_1792.class_1793().method_7889(1), "tooltip.legendarymonuments.regi_tablet");
    public static final class_1792 REGIELEKI_TABLET = new TooltipItem(new class_1792.class_1793().method_7889(1), "tooltip.legendarymonuments.regi_tablet");
    public static final class_1792 REGIDRAGO_TABLET = new TooltipItem(new class_1792.class_1793().method_7889(1), "tooltip.legendarymonuments.regi_tablet");

    /**
     * The uncooked curry is a plain item with no tooltip and a stack limit of 1.
     */
    public static final class_1792 UNCOOKED_CURRY_OF_JUSTICE = new class_1792(new class_1792.class_1793().method_7889(1));
    /**
     * The cooked form gets its behaviour from KeldeoDangoItem; its identifier, assigned in
     * registerItems, is curry_of_justice.
     */
    public static final class_1792 CURRY_OF_JUSTICE = new KeldeoDangoItem(new class_1792.class_1793().method_7889(1));

    /**
     * The plume, fang and claw below stack to 64, while the three proofs that follow stack to 1.
     */
    public static final class_1792 MESPRIT_PLUME = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.mesprit_plume");
    public static final class_1792 AZELF_FANG = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.azelf_fang");
    public static final class_1792 UXIE_CLAW = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.uxie_claw");
    /**
     * Each proof has its own subclass, ProofOfConquestMItem, ProofOfConquestAItem and
     * ProofOfConquestUItem, so their behaviour can differ even though the settings are identical.
     */
    public static final class_1792 PROOF_OF_CONQUEST_M = new ProofOfConquestMItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 PROOF_OF_CONQUEST_A = new ProofOfConquestAItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 PROOF_OF_CONQUEST_U = new ProofOfConquestUItem(new class_1792.class_1793().method_7889(1));

    /**
     * The three special ingredients stack to 64, while the curry items above stack to 1.
     */
    public static final class_1792 SPECIAL_LEAFY_GREENS = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.special_leafy_greens");
    public static final class_1792 SPECIAL_SPICES = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.special_spices");
    public static final class_1792 SPECIAL_MEAT_CHUNKS = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.special_meat_chunks");
    /**
     * GS_BALL stacks to 64 even though it is a single named object, so many can share one slot.
     */
    public static final class_1792 GS_BALL = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.gs_ball");

    /**
     * The flute is limited to one per stack and carries its own tooltip key.
     */
    public static final class_1792 CELESTICA_FLUTE = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.celestica_flute");

    /**
     * The three globes stack to 64; the tab lists them next to CELESTICA_FLUTE and AZURE_FLUTE.
     */
    public static final class_1792 SPACE_GLOBE = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.space_globe");
    public static final class_1792 TIME_GLOBE = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.time_globe");
    public static final class_1792 ANTIMATTER_GLOBE = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.antimatter_globe");

    /**
     * UrnItem takes no settings object, so the stack limit and any other settings are decided
     * inside UrnItem. The arguments are a name, a second string and a flag that is false for these
     * three; for example, moltres goes with fire and false.
     */
    public static final class_1792 URN_OF_EMBERS = new UrnItem("moltres","fire", false);
    public static final class_1792 URN_OF_STORMS = new UrnItem("zapdos","electric", false);
    public static final class_1792 URN_OF_FROST = new UrnItem("articuno","ice",false);
    /**
     * The Galarian urns reuse the same three name strings but pass different second strings and
     * true. For example, moltres goes with dark and true here, against fire and false for
     * URN_OF_EMBERS, so each name appears in two items.
     */
    public static final class_1792 GALARIAN_URN_OF_EMBERS = new UrnItem("moltres","dark",true);
    public static final class_1792 GALARIAN_URN_OF_STORMS = new UrnItem("zapdos","fighting",true);
    public static final class_1792 GALARIAN_URN_OF_FROST = new UrnItem("articuno","psychic",true);

    /**
     * Limited to one per stack, unlike the curry ingredients, which stack to 64.
     */
    public static final class_1792 DYNA_APPLE = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.dyna_apple");

    /**
     * The scrap and the five golem ingots are plain items that stack to 64; none of them has a
     * tooltip.
     */
    public static final class_1792 GOLEM_SCRAP = new class_1792(new class_1792.class_1793().method_7889(64));
    public static final class_1792 ELECTRIC_GOLEM_INGOT = new class_1792(new class_1792.class_1793().method_7889(64));
    public static final class_1792 DRAGON_GOLEM_INGOT = new class_1792(new class_1792.class_1793().method_7889(64));
    public static final class_1792 ICE_GOLEM_INGOT = new class_1792(new class_1792.class_1793().method_7889(64));
    public static final class_1792 STEEL_GOLEM_INGOT = new class_1792(new class_1792.class_1793().method_7889(64));
    public static final class_1792 ROCK_GOLEM_INGOT = new class_1792(new class_1792.class_1793().method_7889(64));

    /**
     * Each golem key is a TooltipItem limited to one per stack; the five colours match the five
     * ingots above and the five golem blocks listed in the tab.
     */
    public static final class_1792 ELECTRIC_GOLEM_KEY = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.electric_golem_key");
    public static final class_1792 DRAGON_GOLEM_KEY = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.dragon_golem_key");
    public static final class_1792 ICE_GOLEM_KEY = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.ice_golem_key");
    public static final class_1792 STEEL_GOLEM_KEY = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.steel_golem_key");
    public static final class_1792 ROCK_GOLEM_KEY = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.rock_golem_key");

    /**
     * The five stones stack to 64, and each has a tooltip key named after it.
     */
    public static final class_1792 MAGMA_STONE = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.magma_stone");
    public static final class_1792 MOLTEN_STONE = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.molten_stone");
    public static final class_1792 ARCTIC_STONE = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.arctic_stone");
    public static final class_1792 ZAP_STONE = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.zap_stone");
    public static final class_1792 VORTEX_STONE = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.vortex_stone");

    /**
     * Both wings or feathers stack to 64; the tab lists them apart, LUNAR_FEATHER before the
     * whistles and SILVER_WING after them.
     */
    public static final class_1792 SILVER_WING = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.silver_wing");
    public static final class_1792 LUNAR_FEATHER = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.lunar_feather");

    /**
     * The essence stacks to 64, while each whistle below stacks to 1 and gets its behaviour from
     * its own subclass.
     */
    public static final class_1792 NIGHTMARE_ESSENCE = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.nightmare_essence");
    public static final class_1792 FULLMOON_WHISTLE = new FullmoonWhistleItem(new class_1792.class_1793().method_7889(1));
    public static final class_1792 NEWMOON_WHISTLE = new NewmoonWhistleItem(new class_1792.class_1793().method_7889(1));

    /**
     * The box stacks to 64, while each named treat below stacks to 1.
     */
    public static final class_1792 POKETREAT_BOX = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.poketreat_box");

    /**
     * There are five treats, each a TooltipItem with its own key; their settings are identical
     * apart from that key.
     */
    public static final class_1792 SUICUNE_TREAT = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.suicune_treat");
    public static final class_1792 ENTEI_TREAT = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.entei_treat");
    public static final class_1792 RAIKOU_TREAT = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.raikou_treat");
    public static final class_1792 LATIOS_TREAT = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.latios_treat");
    public static final class_1792 LATIAS_TREAT = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.latias_treat");

    /**
     * Behaviour comes from DreamStringItem; the stack limit is 64.
     */
    public static final class_1792 DREAM_STRING = new DreamStringItem(new class_1792.class_1793().method_7889(64));

    /**
     * Three single-colour feathers and a rainbow one, all TooltipItem instances that stack to 64.
     */
    public static final class_1792 RED_FEATHER = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.red_feather");
    public static final class_1792 BLUE_FEATHER = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.blue_feather");
    public static final class_1792 YELLOW_FEATHER = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.yellow_feather");
    public static final class_1792 RAINBOW_FEATHER = new TooltipItem(new class_1792.class_1793().method_7889(64),"tooltip.legendarymonuments.rainbow_feather");

    /**
     * SacredAshItem and GalarParticleItem both stack to 64; any behaviour beyond that comes from
     * their subclasses.
     */
    public static final class_1792 SACRED_ASH = new SacredAshItem(new class_1792.class_1793().method_7889(64));
    public static final class_1792 GALAR_PARTICLE = new GalarParticleItem(new class_1792.class_1793().method_7889(64));
    /**
     * Reading ModBlocks.GALARIAN_TORCH runs ModBlocks' static initializer first if it has not run
     * yet, so the block object exists by the time this constructor receives it. Because of this
     * dependency, a ModItems field read from ModBlocks' initializer while ModItems is still
     * initializing would still be null. The settings set no stack limit, so the default of 64
     * applies.
     */
    public static final class_1792 GALARIAN_TORCH = new GalarianTorchItem(ModBlocks.GALARIAN_TORCH, new class_1792.class_1793());

    /**
     * COSMIC_BAG uses CosmicBagItem from this same package, which is why it needs no import. It
     * and ARC_PHONE both stack to 1 and pass the same class_1814 constant through one extra
     * settings call, so they share that setting.
     */
    public static final class_1792 COSMIC_BAG = new CosmicBagItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904));
    public static final class_1792 ARC_PHONE = new ArcPhoneItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904));

    /**
     * Each pauldron has its own subclass and a stack limit of 1; beyond the stack limit, their
     * settings give them nothing that could tell them apart.
     */
    public static final class_1792 STEEL_PAULDRON = new SteelPauldron(new class_1792.class_1793().method_7889(1));
    public static final class_1792 ELECTRIC_PAULDRON = new ElectricPauldron(new class_1792.class_1793().method_7889(1));
    public static final class_1792 ROCK_PAULDRON = new RockPauldron(new class_1792.class_1793().method_7889(1));
    public static final class_1792 ICE_PAULDRON = new IcePauldron(new class_1792.class_1793().method_7889(1));
    public static final class_1792 DRAGON_PAULDRON = new DragonPauldron(new class_1792.class_1793().method_7889(1));
    public static final class_1792 TITAN_PAULDRON = new TitanPauldron(new class_1792.class_1793().method_7889(1));
    /**
     * TITAN_CORE and AZURE_FLUTE are single-stack TooltipItem instances with keys named after
     * their fields.
     */
    public static final class_1792 TITAN_CORE = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.titan_core");
    public static final class_1792 AZURE_FLUTE = new TooltipItem(new class_1792.class_1793().method_7889(1),"tooltip.legendarymonuments.azure_flute");


    /**
     * The sword's stats come from ModToolMaterials.CUSTOM_MATERIAL. The settings are left at their
     * defaults here, so any stack limit or durability is whatever HeroSword and that material
     * apply.
     */
    public static final class_1792 HEROSWORD = new HeroSword(ModToolMaterials.CUSTOM_MATERIAL, new class_1792.class_1793());
    /**
     * The shield's settings give it a maximum damage of 500 and set no stack limit explicitly.
     */
    public static final class_1792 HEROSHIELD = new HeroShield(new class_1792.class_1793().method_7895(500));

    /**
     * The raw ore and the ingot are plain items that stack to 64; ModBlocks supplies the matching
     * ore and storage blocks listed in the tab.
     */
    public static final class_1792 RAW_ORIGIN = new class_1792(new class_1792.class_1793().method_7889(64));
    public static final class_1792 ORIGIN_INGOT = new class_1792(new class_1792.class_1793().method_7889(64));

    /**
     * Both chains use RedChainItem with a maximum damage of 100, a stack limit of 1 and a boolean
     * flag. The flag is false here and true for FRAGMENTED_RED_CHAIN, and it is the only
     * difference the constructor sees between them.
     */
    public static final class_1792 RED_CHAIN = new RedChainItem(new class_1792.class_1793().method_7895(100).method_7889(1), false);
    public static final class_1792 FRAGMENTED_RED_CHAIN = new RedChainItem(new class_1792.class_1793().method_7895(100).method_7889(1), true);

    /**
     * Binds each item constant declared above to legendarymonuments:<path> in the item registry,
     * then builds the creative tab and registers it. Registration order does not decide display
     * order; the entries callback does. Each path must be unique in the item registry, and the
     * call must come while registries still accept entries, which in a Fabric mod means during
     * initialization.
     */
    public static void registerItems(){
        // Each call passes the item registry, an identifier built from the namespace and a path,
        // and the instance. The path, not the field name, is what models, language files and
        // commands refer to; for example, LIGHTSTONE becomes legendarymonuments:lightstone.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "lightstone"), LIGHTSTONE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "darkstone"), DARKSTONE);

        // Unlike the other calls, this one has no space after the namespace argument; the
        // identifier is still legendarymonuments:distortion_portal.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments","distortion_portal"), DISTORTION_PORTAL);

        // The ominous key is registered before the plain one, but the tab later lists GRISEOUS_KEY
        // first; the two orders are independent.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "ominous_griseous_key"), OMINOUS_GRISEOUS_KEY);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "griseous_key"), GRISEOUS_KEY);

        // The shards get paths that match their field names in lower case.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "lightstone_shard"), LIGHTSTONE_SHARD);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "darkstone_shard"), DARKSTONE_SHARD);

        // These paths are truthbottle and idealsbottle with no underscore, while the tooltip keys
        // use truth_bottle and ideals_bottle. Resources keyed by item identifier must use the
        // unseparated spelling.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "truthbottle"), TRUTH_BOTTLE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "idealsbottle"), IDEALS_BOTTLE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "old_sea_map"), OLD_SEA_MAP);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "tuft_of_mew_hair"), TUFT_OF_MEW_HAIR);

        // TEMPLE_KEY, LUGIA_KEY and TITAN_KEY get paths that match their field names in lower
        // case.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "temple_key"), TEMPLE_KEY);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "lugia_key"), LUGIA_KEY);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "titan_key"), TITAN_KEY);

        // The red chain is registered here, and its fragmented variant a few calls later under a
        // separate path.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "red_chain"), RED_CHAIN);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "azure_flute"), AZURE_FLUTE);


        // FRAGMENTED_RED_CHAIN has its own path even though it shares RedChainItem and every
        // setting except the flag with RED_CHAIN.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "fragmented_red_chain"), FRAGMENTED_RED_CHAIN);

        // Five distinct tablet paths, even though all five share one tooltip key.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "regice_tablet"), REGICE_TABLET);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "regirock_tablet"), REGIROCK_TABLET);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "registeel_tablet"), REGISTEEL_TABLET);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "regieleki_tablet"), REGIELEKI_TABLET);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "regidrago_tablet"), REGIDRAGO_TABLET);

        // The hammer is registered after the tablets; its place here does not affect where it
        // appears in the tab.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "titan_hammer"), TITAN_HAMMER);

        // The scrap, then the five ingots and the five golem keys, each under a path equal to its
        // field name in lower case.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "golem_scrap"), GOLEM_SCRAP);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "electric_golem_ingot"), ELECTRIC_GOLEM_INGOT);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "dragon_golem_ingot"), DRAGON_GOLEM_INGOT);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "ice_golem_ingot"), ICE_GOLEM_INGOT);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "steel_golem_ingot"), STEEL_GOLEM_INGOT);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "rock_golem_ingot"), ROCK_GOLEM_INGOT);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "electric_golem_key"), ELECTRIC_GOLEM_KEY);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "dragon_golem_key"), DRAGON_GOLEM_KEY);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "ice_golem_key"), ICE_GOLEM_KEY);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "steel_golem_key"), STEEL_GOLEM_KEY);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "rock_golem_key"), ROCK_GOLEM_KEY);

        // GS_BALL becomes legendarymonuments:gs_ball.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "gs_ball"), GS_BALL);

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "celestica_flute"), CELESTICA_FLUTE);

        // The three globes, registered in the same order the tab lists them.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "space_globe"), SPACE_GLOBE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "time_globe"), TIME_GLOBE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "antimatter_globe"), ANTIMATTER_GLOBE);

        // The five stones are registered in the order they are declared.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "magma_stone"), MAGMA_STONE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "molten_stone"), MOLTEN_STONE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "arctic_stone"), ARCTIC_STONE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "zap_stone"), ZAP_STONE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "vortex_stone"), VORTEX_STONE);

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "silver_wing"), SILVER_WING);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "lunar_feather"), LUNAR_FEATHER);

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "poketreat_box"), POKETREAT_BOX);

        // Five treat paths, one per treat constant, registered in declaration order.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "suicune_treat"), SUICUNE_TREAT);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "entei_treat"), ENTEI_TREAT);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "raikou_treat"), RAIKOU_TREAT);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "latios_treat"), LATIOS_TREAT);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "latias_treat"), LATIAS_TREAT);

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "dream_string"), DREAM_STRING);

        // The sacred ash, the nightmare essence and the two whistles are registered next to each
        // other here, although the tab separates them.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "sacred_ash"), SACRED_ASH);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "nightmare_essence"), NIGHTMARE_ESSENCE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "fullmoon_whistle"), FULLMOON_WHISTLE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "newmoon_whistle"), NEWMOON_WHISTLE);

        // The raw form and the ingot share the origin stem in their paths.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "raw_origin"), RAW_ORIGIN);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "origin_ingot"), ORIGIN_INGOT);

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "red_feather"), RED_FEATHER);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "blue_feather"), BLUE_FEATHER);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "yellow_feather"), YELLOW_FEATHER);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "rainbow_feather"), RAINBOW_FEATHER);

        // The cosmic bag is registered here, while ARC_PHONE, which shares its settings, is
        // registered further down.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "cosmic_bag"), COSMIC_BAG);

        // The uncooked and cooked curry are registered next to each other, under paths matching
        // their field names.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "uncooked_curry_of_justice"), UNCOOKED_CURRY_OF_JUSTICE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "curry_of_justice"), CURRY_OF_JUSTICE);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "mesprit_plume"), MESPRIT_PLUME);

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "azelf_fang"), AZELF_FANG);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "uxie_claw"), UXIE_CLAW);

        // The three proofs are registered with suffixes _m, _a and _u, matching their subclasses.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "proof_of_conquest_m"), PROOF_OF_CONQUEST_M);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "proof_of_conquest_a"), PROOF_OF_CONQUEST_A);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "proof_of_conquest_u"), PROOF_OF_CONQUEST_U);

        // Six urn paths; the Galarian ones add a galarian_ prefix, so each pair that shares a name
        // string still gets distinct identifiers.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "urn_of_embers"), URN_OF_EMBERS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "urn_of_storms"), URN_OF_STORMS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "urn_of_frost"), URN_OF_FROST);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "galarian_urn_of_embers"), GALARIAN_URN_OF_EMBERS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "galarian_urn_of_storms"), GALARIAN_URN_OF_STORMS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "galarian_urn_of_frost"), GALARIAN_URN_OF_FROST);

        // The ingredient paths match their field names in lower case.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "special_leafy_greens"), SPECIAL_LEAFY_GREENS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "special_spices"), SPECIAL_SPICES);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "special_meat_chunks"), SPECIAL_MEAT_CHUNKS);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "dyna_apple"), DYNA_APPLE);

        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "galar_particle"), GALAR_PARTICLE);
        // The torch item takes the path galarian_torch; the tab below lists
        // ModBlocks.GALARIAN_TORCH rather than this constant.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "galarian_torch"), GALARIAN_TORCH);

        // The arc phone becomes legendarymonuments:arc_phone; the tab also uses it as its icon and
        // as its first entry.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "arc_phone"), ARC_PHONE);

        // Pauldrons are registered in a different order from their declarations; each call is
        // independent, so the order has no effect.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "steel_pauldron"), STEEL_PAULDRON);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "rock_pauldron"), ROCK_PAULDRON);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "electric_pauldron"), ELECTRIC_PAULDRON);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "dragon_pauldron"), DRAGON_PAULDRON);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "ice_pauldron"), ICE_PAULDRON);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "titan_pauldron"), TITAN_PAULDRON);

        // The titan core is registered apart from the hammer and the titan pauldron.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "titan_core"), TITAN_CORE);

        // The four seals are registered in a different order from the shrine keys, which again has
        // no effect.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "icerend_seal"), ICEREND_SEAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "groundblight_seal"), GROUNDBLIGHT_SEAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "firescourge_seal"), FIRESCOURGE_SEAL);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "grasswither_seal"), GRASSWITHER_SEAL);
        // The hero items use the paths herosword and heroshield, with no separator.
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "herosword"), HEROSWORD);
        class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("legendarymonuments", "heroshield"), HEROSHIELD);

        // The display name is a translatable text with the key
        // itemGroup.legendarymonuments.legendary_monuments_group. The icon supplier makes a fresh
        // ARC_PHONE stack on each call, so callers never share one mutable stack. The builder only
        // produces the group; registering it is a separate step below.
        class_1761 LEGENDARY_MONUMENTS = FabricItemGroup.builder().method_47321(class_2561.method_43471("itemGroup.legendarymonuments.legendary_monuments_group"))
        .method_47320(() -> new class_1799(ModItems.ARC_PHONE)).method_47317((displayContext, entries) -> {
                    // The callback runs when the tab's contents are built, not at this point, and
                    // adds stacks in call order, which becomes the display order; ARC_PHONE comes
                    // first, matching the icon. Each item should appear only once, because adding
                    // the same stack twice to one tab is rejected when the tab is filled.
                    entries.method_45421(ARC_PHONE);
                    //Items
                    entries.method_45421(LIGHTSTONE);
                    entries.method_45421(DARKSTONE);
                    entries.method_45421(LIGHTSTONE_SHARD);
                    entries.method_45421(DARKSTONE_SHARD);
                    entries.method_45421(TRUTH_BOTTLE);
                    entries.method_45421(IDEALS_BOTTLE);
                    // The keys in display order: temple, lugia, plain griseous, then ominous.
                    entries.method_45421(TEMPLE_KEY);
                    entries.method_45421(LUGIA_KEY);
                    entries.method_45421(GRISEOUS_KEY);
                    entries.method_45421(OMINOUS_GRISEOUS_KEY);


                    entries.method_45421(TITAN_KEY);


                    // The tablets are listed together even though they share one tooltip key.
                    entries.method_45421(REGICE_TABLET);
                    entries.method_45421(REGIROCK_TABLET);
                    entries.method_45421(REGISTEEL_TABLET);
                    entries.method_45421(REGIELEKI_TABLET);
                    entries.method_45421(REGIDRAGO_TABLET);

                    // The pauldron display order is steel, electric, ice, rock, dragon, then
                    // titan, which differs from both the declaration order and the registration
                    // order.
                    entries.method_45421(STEEL_PAULDRON);
                    entries.method_45421(ELECTRIC_PAULDRON);
                    entries.method_45421(ICE_PAULDRON);
                    entries.method_45421(ROCK_PAULDRON);
                    entries.method_45421(DRAGON_PAULDRON);
                    entries.method_45421(TITAN_PAULDRON);

                    // The hammer and the core are listed right after the pauldrons, grouping the
                    // titan items.
                    entries.method_45421(TITAN_HAMMER);
                    entries.method_45421(TITAN_CORE);

                    // The three proofs are listed in the same M, A, U order used for declaration
                    // and registration.
                    entries.method_45421(PROOF_OF_CONQUEST_M);
                    entries.method_45421(PROOF_OF_CONQUEST_A);
                    entries.method_45421(PROOF_OF_CONQUEST_U);

                    entries.method_45421(MESPRIT_PLUME);
                    entries.method_45421(AZELF_FANG);
                    entries.method_45421(UXIE_CLAW);

                    // Only RED_CHAIN is listed here; FRAGMENTED_RED_CHAIN has no line in this
                    // callback.
                    entries.method_45421(RED_CHAIN);

                    // The uncooked and cooked curry are listed before the ingredients.
                    entries.method_45421(UNCOOKED_CURRY_OF_JUSTICE);
                    entries.method_45421(CURRY_OF_JUSTICE);

                    entries.method_45421(SPECIAL_LEAFY_GREENS);
                    entries.method_45421(SPECIAL_SPICES);
                    entries.method_45421(SPECIAL_MEAT_CHUNKS);

                    // DYNA_APPLE is listed alone, between the ingredients and the urns.
                    entries.method_45421(DYNA_APPLE);

                    // The three standard urns are listed before the three Galarian ones.
                    entries.method_45421(URN_OF_EMBERS);
                    entries.method_45421(URN_OF_STORMS);
                    entries.method_45421(URN_OF_FROST);

                    entries.method_45421(GALARIAN_URN_OF_EMBERS);
                    entries.method_45421(GALARIAN_URN_OF_STORMS);
                    entries.method_45421(GALARIAN_URN_OF_FROST);

                    // The seals are listed in the same order as their declarations.
                    entries.method_45421(ICEREND_SEAL);
                    entries.method_45421(GROUNDBLIGHT_SEAL);
                    entries.method_45421(FIRESCOURGE_SEAL);
                    entries.method_45421(GRASSWITHER_SEAL);

                    // The origin materials come just before the golem materials.
                    entries.method_45421(RAW_ORIGIN);
                    entries.method_45421(ORIGIN_INGOT);

                    // The golem ingots are listed as electric, dragon, ice, rock, then steel, and
                    // the keys follow the same order, which differs from the declaration order.
                    entries.method_45421(GOLEM_SCRAP);
                    entries.method_45421(ELECTRIC_GOLEM_INGOT);
                    entries.method_45421(DRAGON_GOLEM_INGOT);
                    entries.method_45421(ICE_GOLEM_INGOT);
                    entries.method_45421(ROCK_GOLEM_INGOT);
                    entries.method_45421(STEEL_GOLEM_INGOT);
                    entries.method_45421(ELECTRIC_GOLEM_KEY);
                    entries.method_45421(DRAGON_GOLEM_KEY);
                    entries.method_45421(ICE_GOLEM_KEY);
                    entries.method_45421(ROCK_GOLEM_KEY);
                    entries.method_45421(STEEL_GOLEM_KEY);

                    // GS_BALL is listed alone, before the stones.
                    entries.method_45421(GS_BALL);

                    // The stones are listed in declaration order.
                    entries.method_45421(MAGMA_STONE);
                    entries.method_45421(MOLTEN_STONE);
                    entries.method_45421(ARCTIC_STONE);
                    entries.method_45421(ZAP_STONE);
                    entries.method_45421(VORTEX_STONE);

                    // The box is listed first, followed by the five treats in declaration order.
                    entries.method_45421(POKETREAT_BOX);
                    entries.method_45421(SUICUNE_TREAT);
                    entries.method_45421(ENTEI_TREAT);
                    entries.method_45421(RAIKOU_TREAT);
                    entries.method_45421(LATIOS_TREAT);
                    entries.method_45421(LATIAS_TREAT);

                    entries.method_45421(DREAM_STRING);

                    // LUNAR_FEATHER is listed here on its own, apart from SILVER_WING, because
                    // only the call order decides placement.
                    entries.method_45421(LUNAR_FEATHER);

                    // The essence and both whistles are listed together.
                    entries.method_45421(NIGHTMARE_ESSENCE);
                    entries.method_45421(FULLMOON_WHISTLE);
                    entries.method_45421(NEWMOON_WHISTLE);

                    entries.method_45421(SILVER_WING);

                    // The four feathers are listed in declaration order, ending with the rainbow
                    // one.
                    entries.method_45421(RED_FEATHER);
                    entries.method_45421(BLUE_FEATHER);
                    entries.method_45421(YELLOW_FEATHER);
                    entries.method_45421(RAINBOW_FEATHER);

                    // Four unrelated items close the list of miscellaneous items.
                    entries.method_45421(OLD_SEA_MAP);
                    entries.method_45421(TUFT_OF_MEW_HAIR);
                    entries.method_45421(GALAR_PARTICLE);
                    entries.method_45421(COSMIC_BAG);

                    //CELESTICA STUFF
                    entries.method_45421(SPACE_GLOBE);
                    // The globes and both flutes are listed together in this group.
                    entries.method_45421(TIME_GLOBE);
                    entries.method_45421(ANTIMATTER_GLOBE);
                    entries.method_45421(CELESTICA_FLUTE);
                    entries.method_45421(AZURE_FLUTE);

                    // SACRED_ASH and DISTORTION_PORTAL are the last item constants listed before
                    // the block entries.
                    entries.method_45421(SACRED_ASH);
                    entries.method_45421(DISTORTION_PORTAL);


                    //BLOCKS

                    //Sanctuary stuff
                    entries.method_45421(ModBlocks.SANCTUARY_BLOCK);
                    // From here on the entries are ModBlocks block constants passed directly; the
                    // add call accepts anything convertible to an item, so each block shows as its
                    // item form.
                    entries.method_45421(ModBlocks.ORIGIN_BLOCK);
                    entries.method_45421(ModBlocks.ORIGIN_GLASS);
                    entries.method_45421(ModBlocks.ORIGIN_GLASS_SLAB);
                    entries.method_45421(ModBlocks.ORIGIN_GLASS_STAIRS);
                    // The five golem blocks are listed in a steel, ice, rock, electric, dragon
                    // order, unlike the ingots and keys above.
                    entries.method_45421(ModBlocks.STEEL_GOLEM_BLOCK);
                    entries.method_45421(ModBlocks.ICE_GOLEM_BLOCK);
                    entries.method_45421(ModBlocks.ROCK_GOLEM_BLOCK);
                    entries.method_45421(ModBlocks.ELECTRIC_GOLEM_BLOCK);
                    entries.method_45421(ModBlocks.DRAGON_GOLEM_BLOCK);

                    //Distortion stuff
                    entries.method_45421(ModBlocks.DISTORTION_COBBLESTONE);
                    // The distortion entries run in order through stone and deepslate variants,
                    // ores, crystal, then the wood set, which ends with the pressure plate.
                    entries.method_45421(ModBlocks.DISTORTION_COBBLESTONE_BRICKS);
                    entries.method_45421(ModBlocks.DISTORTION_COBBLESTONE_BRICKS_SLAB);
                    entries.method_45421(ModBlocks.DISTORTION_COBBLESTONE_BRICKS_STAIRS);
                    entries.method_45421(ModBlocks.DISTORTION_COBBLESTONE_BRICKS_WALL);
                    entries.method_45421(ModBlocks.DISTORTION_STONE);
                    entries.method_45421(ModBlocks.DISTORTION_DEEPSLATE);
                    entries.method_45421(ModBlocks.DISTORTION_DEEPSLATE_BRICKS);
                    entries.method_45421(ModBlocks.DISTORTION_DEEPSLATE_BRICKS_SLAB);
                    entries.method_45421(ModBlocks.DISTORTION_DEEPSLATE_BRICKS_STAIRS);
                    entries.method_45421(ModBlocks.DISTORTION_DEEPSLATE_BRICKS_WALL);
                    // The ore list includes DISTORTION_ORIGIN_ORE, the distortion counterpart to
                    // the origin materials.
                    entries.method_45421(ModBlocks.DISTORTION_IRON_ORE);
                    entries.method_45421(ModBlocks.DISTORTION_DEEPSLATE_IRON_ORE);
                    entries.method_45421(ModBlocks.DISTORTION_ORIGIN_ORE);
                    entries.method_45421(ModBlocks.DISTORTION_CRYSTAL);
                    entries.method_45421(ModBlocks.DISTORTION_CRYSTAL_BLOCK);
                    // The wood set runs from log, leaves and sapling through the building
                    // variants; each is a separate ModBlocks constant.
                    entries.method_45421(ModBlocks.DISTORTION_LOG);
                    entries.method_45421(ModBlocks.DISTORTION_LEAVES);
                    entries.method_45421(ModBlocks.DISTORTION_SAPLING);
                    entries.method_45421(ModBlocks.DISTORTION_PLANKS);
                    entries.method_45421(ModBlocks.DISTORTION_BUTTON);
                    entries.method_45421(ModBlocks.DISTORTION_FENCE);
                    entries.method_45421(ModBlocks.DISTORTION_FENCE_GATE);
                    entries.method_45421(ModBlocks.DISTORTION_SLAB);
                    entries.method_45421(ModBlocks.DISTORTION_STAIRS);
                    entries.method_45421(ModBlocks.DISTORTION_SIGN);
                    entries.method_45421(ModBlocks.DISTORTION_HANGING_SIGN);
                    entries.method_45421(ModBlocks.DISTORTION_DOOR);
                    entries.method_45421(ModBlocks.DISTORTION_TRAPDOOR);
                    entries.method_45421(ModBlocks.DISTORTION_PRESSURE_PLATE);

                    //Others
                    entries.method_45421(ModBlocks.SUITCASE_BLOCK);
                    // The regi statue and the two regi light blocks are listed next to each other,
                    // followed by the sandstone pressure plate.
                    entries.method_45421(ModBlocks.REGI_STATUE);
                    entries.method_45421(ModBlocks.CORRECT_REGI_LIGHT);
                    entries.method_45421(ModBlocks.FALSE_REGI_LIGHT);
                    entries.method_45421(ModBlocks.SANDSTONE_PRESSURE_PLATE);

                    // Three footprint blocks, then the dust block, the trial spawner and the first
                    // two locks.
                    entries.method_45421(ModBlocks.TERRAKION_FOOTPRINTS);
                    entries.method_45421(ModBlocks.COBALION_FOOTPRINTS);
                    entries.method_45421(ModBlocks.VIRIZION_FOOTPRINTS);
                    entries.method_45421(ModBlocks.COSMIC_DUST_BLOCK);
                    entries.method_45421(ModBlocks.POKEMON_TRIAL_SPAWNER);
                    entries.method_45421(ModBlocks.TEMPLE_LOCK);
                    entries.method_45421(ModBlocks.LUGIA_LOCK);

                    // Five lock blocks; ELEKIDRAGO_LOCK is the single lock for the combined
                    // dragoeleki temple.
                    entries.method_45421(ModBlocks.REGICE_LOCK);
                    entries.method_45421(ModBlocks.REGIROCK_LOCK);
                    entries.method_45421(ModBlocks.REGISTEEL_LOCK);
                    entries.method_45421(ModBlocks.ELEKIDRAGO_LOCK);
                    entries.method_45421(ModBlocks.REGIGIGAS_LOCK);

                    // The dream catcher and ancient rubble ore share one group of lines.
                    entries.method_45421(ModBlocks.DREAM_CATCHER);
                    entries.method_45421(ModBlocks.ANCIENT_RUBBLE_ORE);

                    // The two galar particle ores and the storage block come first, then the torch
                    // block, whose item form is what the tab shows.
                    entries.method_45421(ModBlocks.GALAR_PARTICLE_ORE);
                    entries.method_45421(ModBlocks.DEEPSLATE_GALAR_PARTICLE_ORE);
                    entries.method_45421(ModBlocks.GALAR_PARTICLE_BLOCK);
                    entries.method_45421(ModBlocks.GALARIAN_TORCH);

                    // The cocoon, the ilex shrine and the meltan box are listed together.
                    entries.method_45421(ModBlocks.ETERNATUS_COCOON);
                    entries.method_45421(ModBlocks.ILEX_SHRINE);
                    entries.method_45421(ModBlocks.MELTAN_BOX);

                    // The generic PEDESTAL is listed before the named pedestals that follow.
                    entries.method_45421(ModBlocks.PEDESTAL);

                    // The named pedestals are split into small groups by blank lines, which has no
                    // effect on display; only the call order matters.
                    entries.method_45421(ModBlocks.RAIKOU_PEDESTAL);
                    entries.method_45421(ModBlocks.ENTEI_PEDESTAL);
                    entries.method_45421(ModBlocks.SUICUNE_PEDESTAL);
                    entries.method_45421(ModBlocks.LUGIA_PEDESTAL);
                    entries.method_45421(ModBlocks.HO_OH_PEDESTAL);

                    entries.method_45421(ModBlocks.PALKIA_PEDESTAL);
                    entries.method_45421(ModBlocks.DIALGA_PEDESTAL);
                    entries.method_45421(ModBlocks.GIRATINA_PEDESTAL);
                    entries.method_45421(ModBlocks.MEW_PEDESTAL);

                    entries.method_45421(ModBlocks.ZACIAN_PEDESTAL);
                    entries.method_45421(ModBlocks.ZAMAZENTA_PEDESTAL);

                    entries.method_45421(ModBlocks.HOOPA_PEDESTAL);

                    entries.method_45421(ModBlocks.RESHIRAM_PEDESTAL);
                    entries.method_45421(ModBlocks.ZEKROM_PEDESTAL);
                    entries.method_45421(ModBlocks.KYUREM_PEDESTAL);
                    entries.method_45421(ModBlocks.LATIAS_PEDESTAL);

                    entries.method_45421(ModBlocks.HEATRAN_PEDESTAL);

                    // The four stakes are listed in the order grasswither, icerend, firescourge,
                    // groundblight.
                    entries.method_45421(ModBlocks.GRASSWITHER_STAKE);
                    entries.method_45421(ModBlocks.ICEREND_STAKE);
                    entries.method_45421(ModBlocks.FIRESCOURGE_STAKE);
                    entries.method_45421(ModBlocks.GROUNDBLIGHT_STAKE);

                    // The four shrine blocks are the last entries, in the same order as the
                    // stakes.
                    entries.method_45421(ModBlocks.GRASSWITHER_SHRINE);
                    entries.method_45421(ModBlocks.ICEREND_SHRINE);
                    entries.method_45421(ModBlocks.FIRESCOURGE_SHRINE);
                    entries.method_45421(ModBlocks.GROUNDBLIGHT_SHRINE);
                }).method_47324();


        // Registers the built tab under LEGENDARY_MONUMENTS_GROUP with the overload that takes a
        // registry key, so the tab's identifier is exactly the one in that constant. This must
        // come after building, since only a finished group can be registered.
        class_2378.method_39197(class_7923.field_44687,
                ModItems.LEGENDARY_MONUMENTS_GROUP,
                LEGENDARY_MONUMENTS);

    }
}
