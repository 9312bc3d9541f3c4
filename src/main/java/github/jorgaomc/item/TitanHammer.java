/*
 * Implements a mining-tool weapon whose hits, charged use and block breaks each trigger extra area
 * effects on the server. A landed hit by a player runs a short-range area strike around the target
 * and a 25% chance to apply an effect to the target. Releasing or finishing the charged use runs a
 * quake around the player whose strength depends on how many ticks were charged. Breaking a block
 * also breaks matching neighbours in the surrounding 3×3×3 cube, with silk touch and fortune
 * handling. Two static maps keyed by player UUID hold wall-clock timestamps that enforce
 * per-player cooldowns shared by every instance.
 */
package github.jorgaomc.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1766;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1839;
import net.minecraft.class_1887;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2586;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3483;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9304;

public class TitanHammer extends class_1766 {
    /**
     * Last area-strike time in epoch milliseconds per player UUID. Being static, it is shared by
     * every hammer instance and every player in the same process.
     */
    private static final Map<UUID, Long> LAST_AOE_ATTACK = new HashMap<>();
    private static final Map<UUID, Long> LAST_QUAKE_ATTACK = new HashMap<>();
    /**
     * Cooldowns are in milliseconds of wall-clock time, not game ticks, so they do not follow the
     * tick rate.
     */
    private static final long AOE_COOLDOWN = 1000;
    private static final long QUAKE_COOLDOWN = 3000;
    /**
     * Reported as the maximum use time. Quake strength compares the charged ticks to 40 of these
     * 60.
     */
    private static final int MAX_CHARGE_TICKS = 60;

    public TitanHammer(class_1832 material, class_1792.class_1793 settings) {
        // The same block tag later decides which neighbours area mining breaks and which blocks
        // get the material's mining speed.
        super(material, class_3481.field_33715, settings);
    }

    /**
     * Three flat modifiers, all in the same operation mode and slot group: +7 attack damage, -3
     * attack speed, and +2 on a third attribute whose id names it knockback. Each id is namespaced
     * under legendarymonuments, so the three stay distinct.
     */
    public static class_9285 createAttributeModifiers() {
        return class_9285.method_57480()
                .method_57487(
                        class_5134.field_23721,
                        new class_1322(
                                class_2960.method_60655("legendarymonuments", "titan_hammer_attack_damage"),
                                7,
                                class_1322.class_1323.field_6328
                        ),
                        class_9274.field_49217
                )
                .method_57487(
                        class_5134.field_23723,
                        new class_1322(
                                class_2960.method_60655("legendarymonuments", "titan_hammer_attack_speed"),
                                -3,
                                class_1322.class_1323.field_6328
                        ),
                        class_9274.field_49217
                )
                .method_57487(
                        class_5134.field_23722,
                        new class_1322(
                                class_2960.method_60655("legendarymonuments", "titan_hammer_knockback"),
                                2,
                                class_1322.class_1323.field_6328
                        ),
                        class_9274.field_49217
                )
                .method_57486();
    }

    @Override
    public boolean method_7870(class_1799 stack) {
        return true;
    }

    /**
     * Constant 15, matching the enchantability stored in TitanHammerMaterial.TITAN but not read
     * from it, so changing one does not change the other.
     */
    @Override
    public int method_7837() {
        return 15;
    }

    /**
     * Compares the holder against ten registry keys. Any enchantment not among them gives false.
     */
    public static boolean isValidEnchantment(class_6880<class_1887> enchantment) {
        return  enchantment.method_40225(class_1893.field_9118) ||         // Sharpness
                enchantment.method_40225(class_1893.field_9123) ||         // Smite
                enchantment.method_40225(class_1893.field_9112) ||         // Bane of Arthropods
                enchantment.method_40225(class_1893.field_9130) ||         // Fortune
                enchantment.method_40225(class_1893.field_9099) ||         // Silk Touch
                enchantment.method_40225(class_1893.field_9131) ||         // Efficiency
                enchantment.method_40225(class_1893.field_9119) ||         // Unbreaking
                enchantment.method_40225(class_1893.field_9101) ||         // Mending
                enchantment.method_40225(class_1893.field_9124) ||         // Fire Aspect
                enchantment.method_40225(class_1893.field_9110);           // Looting
    }

    @Override
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        // Ataque básico con habilidad AOE
        if (attacker instanceof class_1657 player && attacker.method_37908() instanceof class_3218 serverWorld) {
            performAoeAttack(player, target, serverWorld);
            attemptStagger(target);
        }
        return super.method_7873(stack, target, attacker);
    }

    private void performAoeAttack(class_1657 player, class_1309 target, class_3218 world) {
        long currentTime = System.currentTimeMillis();
        UUID playerId = player.method_5667();

        // A player with no entry reads 0, so the first strike always passes. Within 1000 ms of the
        // last one, the whole effect, sound and particles included, is skipped. Example: last
        // strike at t=5000 and hit at t=5800 gives 800 < 1000, so nothing happens.
        if (currentTime - LAST_AOE_ATTACK.getOrDefault(playerId, 0L) < AOE_COOLDOWN) {
            return;
        }

        // Stored before any damage is dealt, so a strike that finds no nearby entities still
        // starts the cooldown.
        LAST_AOE_ATTACK.put(playerId, currentTime);

        // Box of size 4 on each axis centred on the target, so it reaches 2 blocks each way from
        // the target's position.
        class_238 aoeBox = class_238.method_30048(target.method_19538(), 4.0, 4.0, 4.0);
        // The struck target and the player are excluded, so the target is not hit a second time by
        // the strike. Only living entities are kept.
        List<class_1309> nearbyMobs = world.method_8390(
                class_1309.class,
                aoeBox,
                entity -> entity != target && entity != player && entity.method_5805()
        );

        for (class_1309 mob : nearbyMobs) {
            // Each nearby entity takes 4 damage from a player-attack source, so the damage is
            // credited to the player.
            mob.method_5643(world.method_48963().method_48802(player), 4.0F);

            // Points away from the target. An entity standing exactly on the target's position
            // yields a zero vector, which the squared-length check below skips.
            class_243 knockbackDirection = mob.method_19538().method_1020(target.method_19538()).method_1029();
            if (knockbackDirection.method_1027() > 0) {
                mob.method_5762(
                        knockbackDirection.field_1352 * 0.5,
                        0.2,
                        knockbackDirection.field_1350 * 0.5
                );
                // Flags the velocity as changed so the new motion reaches clients.
                mob.field_6037 = true;
            }
        }

        world.method_14199(class_2398.field_11227, target.method_23317(), target.method_23318() + 1, target.method_23321(), 5, 1.0, 0.5, 1.0, 0.1);
        world.method_43128(null, target.method_23317(), target.method_23318(), target.method_23321(),
                class_3417.field_14706, class_3419.field_15248, 1.0F, 1.0F);
    }

    /**
     * Draws a float in [0,1) from the world's random, so below 0.25 is a 25% chance. On success
     * the effect lasts 12 ticks at amplifier 2, with ambient and particles off.
     */
    private void attemptStagger(class_1309 target) {
        if (target.method_37908().method_8409().method_43057() < 0.25f) {
            target.method_6092(new class_1293(class_1294.field_5909, 12, 2, false, false));

            // The hit handler only calls this in a server world. The check is still needed to get
            // the server-world type for the particle call.
            if (target.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_11205, target.method_23317(), target.method_23318() + 1, target.method_23321(), 3, 0.3, 0.3, 0.3, 0.1);
            }
        }
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8953;
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        return MAX_CHARGE_TICKS;
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Starts using the item in that hand and returns a consume result holding the same stack,
        // so the charge begins without swapping the item.
        user.method_6019(hand);
        return class_1271.method_22428(user.method_5998(hand));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Reached only after all 60 ticks, so it always produces a long-charge quake. The stack is
        // returned unchanged.
        if (user instanceof class_1657 player && world instanceof class_3218 serverWorld) {
            performQuakeAttack(player, serverWorld, MAX_CHARGE_TICKS, stack);
        }
        return stack;
    }

    @Override
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (user instanceof class_1657 player && world instanceof class_3218 serverWorld) {
            // Remaining ticks count down from 60, so charged ticks are 60 minus remaining.
            // Example: released with 15 left gives 45 ≥ 40, a long charge. Released with 35 left
            // gives 25, a short one.
            int chargeTime = MAX_CHARGE_TICKS - remainingUseTicks;
            performQuakeAttack(player, serverWorld, chargeTime, stack);
        }
    }

    /**
     * Both the release path and the finish path call this, so they share one 3000 ms cooldown per
     * player. A quake inside the cooldown does nothing at all.
     */
    private void performQuakeAttack(class_1657 player, class_3218 world, int chargeTime, class_1799 hammerStack) {
        long currentTime = System.currentTimeMillis();
        UUID playerId = player.method_5667();

        if (currentTime - LAST_QUAKE_ATTACK.getOrDefault(playerId, 0L) < QUAKE_COOLDOWN) {
            return;
        }

        LAST_QUAKE_ATTACK.put(playerId, currentTime);

        // 40 of 60 ticks splits two tiers. A long charge uses radius 4 and base damage 12. A short
        // charge uses radius 2.5, and its base damage of 8 is never dealt, because damage only
        // happens on long charges.
        boolean isLongCharge = chargeTime >= 40;
        double radius = isLongCharge ? 4.0 : 2.5;
        float baseDamage = isLongCharge ? 12.0F : 8.0F;

        // Box side is twice the radius, so it extends radius blocks each way from the player: 4
        // for long, 2.5 for short. Being a cube, its corners reach further than the radius.
        class_238 attackBox = class_238.method_30048(player.method_19538(), radius * 2, radius * 2, radius * 2);
        List<class_1309> targets = world.method_8390(
                class_1309.class,
                attackBox,
                entity -> entity != player && entity.method_5805()
        );

        for (class_1309 target : targets) {
            // Short charges deal no damage and only push targets back.
            if (isLongCharge) {
                // Damage is computed before it is applied. The Bane of Arthropods branch also
                // applies its effect inside this call, so that effect lands before the hit.
                float finalDamage = calculateEnchantedDamage(hammerStack, target, baseDamage, world);
                class_1282 damageSource = createEnchantedDamageSource(world, player, hammerStack);
                target.method_5643(damageSource, finalDamage);
                applyEnchantmentEffects(hammerStack, target, world);
            }

            // Points away from the player. Horizontal strength is 1.5 for long charges and 1.0 for
            // short ones, with a fixed 0.3 upward push. A zero vector (same position as the
            // player) is skipped.
            class_243 knockbackDirection = target.method_19538().method_1020(player.method_19538()).method_1029();
            double knockbackStrength = isLongCharge ? 1.5 : 1.0;

            if (knockbackDirection.method_1027() > 0) {
                target.method_5762(
                        knockbackDirection.field_1352 * knockbackStrength,
                        0.3,
                        knockbackDirection.field_1350 * knockbackStrength
                );
                target.field_6037 = true;
            }
        }

        // Particles and sound differ by tier. The long tier spreads particles over half the radius
        // on X and Z.
        if (isLongCharge) {
            world.method_14199(class_2398.field_11236, player.method_23317(), player.method_23318(),
                    player.method_23321(), 8, radius / 2, 0.5, radius / 2, 0.1);
            world.method_60511(null, player.method_23317(), player.method_23318(),
                    player.method_23321(), class_3417.field_15152, class_3419.field_15248, 1.0F, 0.8F);
        } else {
            world.method_14199(class_2398.field_11203, player.method_23317(), player.method_23318(),
                    player.method_23321(), 15, radius / 2, 0.2, radius / 2, 0.2);
            world.method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14840, class_3419.field_15248, 1.0F, 0.7F);
        }
    }

    /**
     * The weapon argument is not read. The result is the same player-attack source used by the
     * area strike, so enchantment bonuses come only from the damage calculation.
     */
    private class_1282 createEnchantedDamageSource(class_3218 world, class_1657 player, class_1799 weapon) {
        return world.method_48963().method_48802(player);
    }

    /**
     * Adds bonuses from the stack's enchantment levels. An enchantment missing from the registry,
     * or at level 0, adds nothing. Example: base 12 with Sharpness II and Smite III against an
     * entity whose type is in the Smite tag gives 12 + 3 + 7.5 = 22.5.
     */
    private float calculateEnchantedDamage(class_1799 stack, class_1309 target, float baseDamage, class_1937 world) {
        float damage = baseDamage;
        class_9304 enchantments = stack.method_58657();
        // Enchantments are looked up through the world's registry on each call, then matched
        // against the stack's enchantment component.
        class_2378<class_1887> enchantmentRegistry = world.method_30349().method_30530(class_7924.field_41265);

        // Sharpness: +1.5 * level
        Optional<class_6880.class_6883<class_1887>> sharpnessEntry = enchantmentRegistry.method_40264(class_1893.field_9118);
        if (sharpnessEntry.isPresent()) {
            int sharpnessLevel = enchantments.method_57536(sharpnessEntry.get());
            if (sharpnessLevel > 0) {
                damage += sharpnessLevel * 1.5F;
            }
        }

        // Smite: +2.5 * level vs undead
        Optional<class_6880.class_6883<class_1887>> smiteEntry = enchantmentRegistry.method_40264(class_1893.field_9123);
        if (smiteEntry.isPresent()) {
            int smiteLevel = enchantments.method_57536(smiteEntry.get());
            if (smiteLevel > 0 &&
                    target.method_5864().method_20210(class_3483.field_46232)) {
                damage += smiteLevel * 2.5F;
            }
        }

        // Bane of Arthropods: +2.5 * level vs arthropods
        Optional<class_6880.class_6883<class_1887>> baneEntry = enchantmentRegistry.method_40264(class_1893.field_9112);
        if (baneEntry.isPresent()) {
            int baneLevel = enchantments.method_57536(baneEntry.get());
            if (baneLevel > 0 &&
                    target.method_5864().method_20210(class_3483.field_48289)) {
                damage += baneLevel * 2.5F;
                // Also applies an effect for 20 + 10×level ticks at amplifier level−1. Example:
                // level 2 gives 40 ticks at amplifier 1.
                target.method_6092(new class_1293(class_1294.field_5909, 20 + baneLevel * 10, baneLevel - 1));
            }
        }

        return damage;
    }

    /**
     * Runs after the quake damage and only for long charges. It reads the same stack's
     * enchantments again through the registry.
     */
    private void applyEnchantmentEffects(class_1799 stack, class_1309 target, class_3218 world) {
        class_9304 enchantments = stack.method_58657();
        class_2378<class_1887> enchantmentRegistry = world.method_30349().method_30530(class_7924.field_41265);

        // Fire Aspect: Set target on fire
        Optional<class_6880.class_6883<class_1887>> fireAspectEntry = enchantmentRegistry.method_40264(class_1893.field_9124);
        if (fireAspectEntry.isPresent()) {
            int fireAspectLevel = enchantments.method_57536(fireAspectEntry.get());
            if (fireAspectLevel > 0) {
                // The level times 4 is passed as the burn duration, so level 2 passes 8.
                target.method_5639(fireAspectLevel * 4);
                world.method_14199(class_2398.field_11240,
                        target.method_23317(), target.method_23318() + 1, target.method_23321(),
                        5, 0.3, 0.5, 0.3, 0.1);
            }
        }

        // Looting: Visual effect
        Optional<class_6880.class_6883<class_1887>> lootingEntry = enchantmentRegistry.method_40264(class_1893.field_9110);
        if (lootingEntry.isPresent()) {
            int lootingLevel = enchantments.method_57536(lootingEntry.get());
            // Looting only spawns particles here, level×2 of them. It does not change damage or
            // drops.
            if (lootingLevel > 0) {
                world.method_14199(class_2398.field_11215,
                        target.method_23317(), target.method_23318() + 1, target.method_23321(),
                        lootingLevel * 2, 0.2, 0.5, 0.2, 0.1);
            }
        }
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // Neighbours are broken first. The parent call then handles the centre block, including
        // its own durability cost.
        if (miner instanceof class_1657 player && world instanceof class_3218 serverWorld) {
            performAreaMining(player, serverWorld, pos, stack);
        }
        return super.method_7879(stack, world, state, pos, miner);
    }

    /**
     * Visits the 26 positions around the centre in a 3×3×3 cube. The centre is skipped because the
     * normal break handles it.
     */
    private void performAreaMining(class_1657 player, class_3218 world, class_2338 center, class_1799 stack) {
        for (int x = -1; x <= 1; x++) {
            for (int y = -1; y <= 1; y++) {
                for (int z = -1; z <= 1; z++) {
                    if (x == 0 && y == 0 && z == 0) continue;

                    class_2338 targetPos = center.method_10069(x, y, z);
                    class_2680 targetState = world.method_8320(targetPos);

                    // A neighbour is broken only if it is suitable for the player with this tool
                    // and is in the same tag passed to the constructor.
                    if (method_7885(targetState, world, targetPos, player) &&
                            targetState.method_26164(class_3481.field_33715)) {

                        mineBlockWithEnchantments(world, targetPos, targetState, player, stack);

                        // Each extra block costs one durability point, charged to the player's
                        // active hand slot. A tool that breaks here leaves the rest of the area.
                        if (stack.method_7963()) {
                            stack.method_7970(1, player, class_1309.method_56079(player.method_6058()));
                            if (stack.method_7960()) return;
                        }
                    }
                }
            }
        }
    }

    private void mineBlockWithEnchantments(class_3218 world, class_2338 pos, class_2680 state,
                                          class_1657 player, class_1799 tool) {
        class_9304 enchantments = tool.method_58657();
        class_2378<class_1887> enchantmentRegistry = world.method_30349().method_30530(class_7924.field_41265);

        // Silk touch only needs a level above 0, while fortune keeps its level for the drop
        // multiplier.
        boolean hasSilkTouch = false;
        int fortuneLevel = 0;

        Optional<class_6880.class_6883<class_1887>> silkTouchEntry = enchantmentRegistry.method_40264(class_1893.field_9099);
        if (silkTouchEntry.isPresent()) {
            hasSilkTouch = enchantments.method_57536(silkTouchEntry.get()) > 0;
        }

        Optional<class_6880.class_6883<class_1887>> fortuneEntry = enchantmentRegistry.method_40264(class_1893.field_9130);
        if (fortuneEntry.isPresent()) {
            fortuneLevel = enchantments.method_57536(fortuneEntry.get());
        }

        // Flag 3 updates neighbours and clients. The state and block entity are read beforehand, so
        // the drops, sound and particles below still use the mined block.
        class_2586 blockEntity = world.method_8321(pos);
        world.method_8652(pos, class_2246.field_10124.method_9564(), 3);

        if (hasSilkTouch) {
            // Silk touch drops exactly one stack of the block's own item, so the loot table and
            // any block-entity contents are not used.
            class_2248.method_9577(world, pos, new class_1799(state.method_26204()));
        } else {
            // The loot roll gets a plain stack of the tool's item, so fortune counts once, below.
            List<class_1799> drops = class_2248.method_9609(state, world, pos,
                    blockEntity, player, new class_1799(tool.method_7909()));

            if (fortuneLevel > 0) {
                // Fortune reshapes drops that are already computed.
                drops = applyFortuneToDrops(drops, fortuneLevel, world.method_8409());
            }

            for (class_1799 drop : drops) {
                class_2248.method_9577(world, pos, drop);
            }
        }

        world.method_8396(null, pos, state.method_26231().method_10595(),
                class_3419.field_15245, 1.0F, 1.0F);
        world.method_14199(new class_2388(class_2398.field_11217, state),
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                10, 0.3, 0.3, 0.3, 0.1);
    }

    /**
     * Works on copies, so the input list is left unchanged. Each listed item gets one roll per
     * fortune level, each with a 0.33 chance of adding 1 to the multiplier. The count then becomes
     * the original count × multiplier. Example: fortune III with two successes gives ×3, so 2
     * drops become 6. Unlisted items keep their count.
     */
    private List<class_1799> applyFortuneToDrops(List<class_1799> drops, int fortuneLevel, class_5819 random) {
        List<class_1799> fortuneDrops = new ArrayList<>();
        for (class_1799 drop : drops) {
            class_1799 fortuneDrop = drop.method_7972();

            if (isFortuneApplicable(drop)) {
                int multiplier = 1;
                for (int i = 0; i < fortuneLevel; i++) {
                    if (random.method_43057() < 0.33f) {
                        multiplier++;
                    }
                }
                fortuneDrop.method_7939(drop.method_7947() * multiplier);
            }

            fortuneDrops.add(fortuneDrop);
        }
        return fortuneDrops;
    }

    /**
     * True only for the eleven listed item constants. Every other drop passes through fortune
     * unchanged.
     */
    private boolean isFortuneApplicable(class_1799 drop) {
        return drop.method_31574(class_1802.field_8713) ||
                drop.method_31574(class_1802.field_8477) ||
                drop.method_31574(class_1802.field_8687) ||
                drop.method_31574(class_1802.field_8759) ||
                drop.method_31574(class_1802.field_8725) ||
                drop.method_31574(class_1802.field_8155) ||
                drop.method_31574(class_1802.field_8601) ||
                drop.method_31574(class_1802.field_27022) ||
                drop.method_31574(class_1802.field_33401) ||
                drop.method_31574(class_1802.field_33400) ||
                drop.method_31574(class_1802.field_33402);
    }

    @Override
    public float method_58404(class_1799 stack, class_2680 state) {
        // Blocks in the tag mine at the material's speed (6.0 for TITAN). Every other block mines
        // at 1.0.
        if (state.method_26164(class_3481.field_33715)) {
            return this.method_8022().method_8027();
        }
        return 1.0F;
    }

    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        // Repair accepts the material's ingredient, and otherwise defers to the parent's check.
        return this.method_8022().method_8023().method_8093(ingredient) || super.method_7878(stack, ingredient);
    }
}
