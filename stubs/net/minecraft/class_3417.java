/** Stand-in for Minecraft 1.21.1 sound.SoundEvents (intermediary class_3417). */
package net.minecraft;

public class class_3417 {
    public static class_3417 field_14559; // BLOCK_ANVIL_USE
    public static class_3417 field_14627; // ENTITY_EXPERIENCE_ORB_PICKUP
    public static class_3417 field_14671; // ENTITY_ENDER_DRAGON_GROWL
    public static class_3417 field_14703; // BLOCK_BEACON_ACTIVATE
    public static class_3417 field_14706; // ENTITY_PLAYER_ATTACK_SWEEP
    public static class_3417 field_14709; // ENTITY_PLAYER_LEVELUP
    public static class_3417 field_14733; // ENTITY_RAVAGER_ROAR
    public static class_3417 field_14738; // ENTITY_ILLUSIONER_PREPARE_MIRROR
    public static class_3417 field_14756; // AMBIENT_UNDERWATER_ENTER
    public static class_3417 field_14792; // ENTITY_WITHER_SPAWN
    public static class_3417 field_14813; // ENTITY_PHANTOM_AMBIENT
    public static class_3417 field_14831; // ENTITY_HORSE_JUMP
    public static class_3417 field_14833; // BLOCK_ANVIL_LAND
    public static class_3417 field_14840; // ENTITY_PLAYER_ATTACK_STRONG
    public static class_3417 field_14865; // ENTITY_LIGHTNING_BOLT_THUNDER
    public static class_3417 field_14869; // ENTITY_PHANTOM_FLAP
    public static class_3417 field_14879; // ENTITY_ENDERMAN_TELEPORT
    public static class_3417 field_14881; // ENTITY_DOLPHIN_AMBIENT_WATER
    public static class_3417 field_14887; // ENTITY_DOLPHIN_SPLASH
    public static class_3417 field_14891; // BLOCK_BEACON_POWER_SELECT
    public static class_3417 field_14947; // ENTITY_HORSE_AMBIENT
    public static class_3417 field_14951; // AMBIENT_UNDERWATER_LOOP
    public static class_3417 field_14956; // ENTITY_LIGHTNING_BOLT_IMPACT
    public static class_3417 field_14959; // ENTITY_IRON_GOLEM_HURT
    public static class_3417 field_14970; // ENTITY_BLAZE_SHOOT
    public static class_3417 field_14987; // ENTITY_HORSE_GALLOP
    public static class_3417 field_14991; // ENTITY_BLAZE_AMBIENT
    public static class_3417 field_14993; // BLOCK_FIRE_AMBIENT
    public static class_3417 field_15021; // BLOCK_LAVA_AMBIENT
    public static class_3417 field_15026; // BLOCK_STONE_BREAK
    public static class_3417 field_15037; // BLOCK_GRASS_BREAK
    public static class_3417 field_15045; // BLOCK_BEACON_AMBIENT
    public static class_3417 field_15081; // BLOCK_GLASS_BREAK
    public static class_3417 field_15117; // ENTITY_WOLF_HOWL
    public static class_3417 field_15119; // BLOCK_ENCHANTMENT_TABLE_USE
    public static class_3417 field_15152; // ENTITY_GENERIC_EXPLODE
    public static class_3417 field_15163; // ENTITY_WITHER_AMBIENT
    public static class_3417 field_15188; // ENTITY_FIREWORK_ROCKET_LARGE_BLAST
    public static class_3417 field_15204; // BLOCK_NOTE_BLOCK_HAT
    public static class_3417 field_15233; // ENTITY_IRON_GOLEM_STEP
    public static class_3417 field_19197; // BLOCK_END_PORTAL_FRAME_FILL
    public static class_3417 field_23792; // AMBIENT_BASALT_DELTAS_MOOD
    public static class_3417 field_24065; // BLOCK_CHAIN_BREAK
    public static class_3417 field_26980; // BLOCK_AMETHYST_BLOCK_CHIME
    public static class_3417 field_28565; // BLOCK_CAVE_VINES_PICK_BERRIES
    public static class_3417 field_38365; // ENTITY_ALLAY_AMBIENT_WITHOUT_ITEM
    public static class_3417 field_43154; // BLOCK_AMETHYST_BLOCK_RESONATE
    public static class_3417 field_47206; // BLOCK_TRIAL_SPAWNER_SPAWN_MOB
    public static class_3417 field_47211; // BLOCK_TRIAL_SPAWNER_EJECT_ITEM
    public static class_3417 field_50101; // BLOCK_TRIAL_SPAWNER_OMINOUS_ACTIVATE
}
