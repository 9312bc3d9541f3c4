/** Stand-in for Minecraft 1.21.1 SoundEvents (intermediary class_3417): each a SoundEvent registered in minecraft:sound_event. */
package net.minecraft;

public class class_3417 {
    /**
     * Only these sound events exist in this stub, while Minecraft's SoundEvents registers many
     * more.
     */
    public static final class_3414 field_14559 = of("block.anvil.use"); // BLOCK_ANVIL_USE
    public static final class_3414 field_14627 = of("entity.experience_orb.pickup"); // ENTITY_EXPERIENCE_ORB_PICKUP
    public static final class_3414 field_14671 = of("entity.ender_dragon.growl"); // ENTITY_ENDER_DRAGON_GROWL
    public static final class_3414 field_14703 = of("block.beacon.activate"); // BLOCK_BEACON_ACTIVATE
    public static final class_3414 field_14706 = of("entity.player.attack.sweep"); // ENTITY_PLAYER_ATTACK_SWEEP
    public static final class_3414 field_14709 = of("entity.player.levelup"); // ENTITY_PLAYER_LEVELUP
    public static final class_3414 field_14733 = of("entity.ravager.roar"); // ENTITY_RAVAGER_ROAR
    public static final class_3414 field_14738 = of("entity.illusioner.prepare_mirror"); // ENTITY_ILLUSIONER_PREPARE_MIRROR
    public static final class_3414 field_14756 = of("ambient.underwater.enter"); // AMBIENT_UNDERWATER_ENTER
    public static final class_3414 field_14792 = of("entity.wither.spawn"); // ENTITY_WITHER_SPAWN
    public static final class_3414 field_14813 = of("entity.phantom.ambient"); // ENTITY_PHANTOM_AMBIENT
    public static final class_3414 field_14831 = of("entity.horse.jump"); // ENTITY_HORSE_JUMP
    public static final class_3414 field_14833 = of("block.anvil.land"); // BLOCK_ANVIL_LAND
    public static final class_3414 field_14840 = of("entity.player.attack.strong"); // ENTITY_PLAYER_ATTACK_STRONG
    public static final class_3414 field_14865 = of("entity.lightning_bolt.thunder"); // ENTITY_LIGHTNING_BOLT_THUNDER
    public static final class_3414 field_14869 = of("entity.phantom.flap"); // ENTITY_PHANTOM_FLAP
    public static final class_3414 field_14879 = of("entity.enderman.teleport"); // ENTITY_ENDERMAN_TELEPORT
    public static final class_3414 field_14881 = of("entity.dolphin.ambient_water"); // ENTITY_DOLPHIN_AMBIENT_WATER
    public static final class_3414 field_14887 = of("entity.dolphin.splash"); // ENTITY_DOLPHIN_SPLASH
    public static final class_3414 field_14891 = of("block.beacon.power_select"); // BLOCK_BEACON_POWER_SELECT
    public static final class_3414 field_14947 = of("entity.horse.ambient"); // ENTITY_HORSE_AMBIENT
    public static final class_3414 field_14951 = of("ambient.underwater.loop"); // AMBIENT_UNDERWATER_LOOP
    public static final class_3414 field_14956 = of("entity.lightning_bolt.impact"); // ENTITY_LIGHTNING_BOLT_IMPACT
    public static final class_3414 field_14959 = of("entity.iron_golem.hurt"); // ENTITY_IRON_GOLEM_HURT
    public static final class_3414 field_14970 = of("entity.blaze.shoot"); // ENTITY_BLAZE_SHOOT
    public static final class_3414 field_14987 = of("entity.horse.gallop"); // ENTITY_HORSE_GALLOP
    public static final class_3414 field_14991 = of("entity.blaze.ambient"); // ENTITY_BLAZE_AMBIENT
    public static final class_3414 field_14993 = of("block.fire.ambient"); // BLOCK_FIRE_AMBIENT
    public static final class_3414 field_15021 = of("block.lava.ambient"); // BLOCK_LAVA_AMBIENT
    public static final class_3414 field_15026 = of("block.stone.break"); // BLOCK_STONE_BREAK
    public static final class_3414 field_15037 = of("block.grass.break"); // BLOCK_GRASS_BREAK
    public static final class_3414 field_15045 = of("block.beacon.ambient"); // BLOCK_BEACON_AMBIENT
    public static final class_3414 field_15081 = of("block.glass.break"); // BLOCK_GLASS_BREAK
    public static final class_3414 field_15117 = of("entity.wolf.howl"); // ENTITY_WOLF_HOWL
    public static final class_3414 field_15119 = of("block.enchantment_table.use"); // BLOCK_ENCHANTMENT_TABLE_USE
    public static final class_6880.class_6883<class_3414> field_15152 = ref("entity.generic.explode"); // ENTITY_GENERIC_EXPLODE
    public static final class_3414 field_15163 = of("entity.wither.ambient"); // ENTITY_WITHER_AMBIENT
    public static final class_3414 field_15188 = of("entity.firework_rocket.large_blast"); // ENTITY_FIREWORK_ROCKET_LARGE_BLAST
    public static final class_6880.class_6883<class_3414> field_15204 = ref("block.note_block.hat"); // BLOCK_NOTE_BLOCK_HAT
    public static final class_3414 field_15233 = of("entity.iron_golem.step"); // ENTITY_IRON_GOLEM_STEP
    public static final class_3414 field_19197 = of("block.end_portal_frame.fill"); // BLOCK_END_PORTAL_FRAME_FILL
    public static final class_6880.class_6883<class_3414> field_23792 = ref("ambient.basalt_deltas.mood"); // AMBIENT_BASALT_DELTAS_MOOD
    public static final class_3414 field_24065 = of("block.chain.break"); // BLOCK_CHAIN_BREAK
    public static final class_3414 field_26980 = of("block.amethyst_block.chime"); // BLOCK_AMETHYST_BLOCK_CHIME
    public static final class_3414 field_28565 = of("block.cave_vines.pick_berries"); // BLOCK_CAVE_VINES_PICK_BERRIES
    public static final class_3414 field_38365 = of("entity.allay.ambient_without_item"); // ENTITY_ALLAY_AMBIENT_WITHOUT_ITEM
    public static final class_3414 field_43154 = of("block.amethyst_block.resonate"); // BLOCK_AMETHYST_BLOCK_RESONATE
    public static final class_3414 field_47206 = of("block.trial_spawner.spawn_mob"); // BLOCK_TRIAL_SPAWNER_SPAWN_MOB
    public static final class_3414 field_47211 = of("block.trial_spawner.eject_item"); // BLOCK_TRIAL_SPAWNER_EJECT_ITEM
    public static final class_3414 field_50101 = of("block.trial_spawner.ominous_activate"); // BLOCK_TRIAL_SPAWNER_OMINOUS_ACTIVATE

    private static class_3414 of(String id) { return ref(id).comp_349(); }

    private static class_6880.class_6883<class_3414> ref(String id) {
        class_2960 identifier = class_2960.method_60656(id);
        return class_2378.method_47985(class_7923.field_41172, identifier, class_3414.method_47908(identifier));
    }
}
