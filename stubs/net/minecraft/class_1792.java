/** Stand-in for Minecraft 1.21.1 Item (intermediary class_1792): default components from its Settings, and the hooks subclasses override. */
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_1792 implements class_1935 {
    /** BLOCK_ITEMS: the item of each block, filled when a BlockItem is registered */
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    public static final class_2960 field_8006 = class_2960.method_60656("base_attack_damage"); // BASE_ATTACK_DAMAGE_MODIFIER_ID
    public static final class_2960 field_8001 = class_2960.method_60656("base_attack_speed"); // BASE_ATTACK_SPEED_MODIFIER_ID

    private final class_9323 components;
    private final class_1792 recipeRemainder;
    private final boolean fireproof;

    public class_1792(class_1793 settings) {
        this.components = class_9323.of(settings.components);
        this.recipeRemainder = settings.recipeRemainder;
        this.fireproof = settings.fireproof;
    }

    @Override public class_1792 method_8389() { return this; } // asItem
    public class_9323 method_57347() { return components; } // getComponents
    public int method_7882() { return components.method_58695(class_9334.field_50071, 1); } // getMaxCount
    public boolean method_24358() { return fireproof; } // isFireproof
    public class_1792 method_7858() { return recipeRemainder; } // getRecipeRemainder
    public boolean method_7857() { return recipeRemainder != null; } // hasRecipeRemainder
    /** FabricItem.getRecipeRemainder(stack): a stack of the recipe remainder, or EMPTY */
    public class_1799 getRecipeRemainder(class_1799 stack) { return method_7857() ? new class_1799(recipeRemainder) : class_1799.field_8037; }
    public class_1799 method_7854() { return new class_1799(this); } // getDefaultStack
    public class_6880.class_6883<class_1792> method_40131() { // getRegistryEntry
        return class_7923.field_41178.method_29113(this).flatMap(class_7923.field_41178::method_40264).orElseThrow(() -> new IllegalStateException("Unregistered item " + this));
    }

    /** getTranslationKey: "item.namespace.path" from the registry id */
    public String method_7876() { return class_7923.field_41178.method_10221(this).method_42093("item"); }
    public class_2561 method_7848() { return class_2561.method_43471(method_7876()); } // getName
    public class_2561 method_7864(class_1799 stack) { return stack.method_58695(class_9334.field_50239, method_7848()); } // getName(stack)

    // ---- hooks (defaults do nothing / pass) ----
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); } // use
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; } // useOnBlock
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) { return class_1269.field_5811; } // useOnEntity
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) { return stack; } // finishUsing
    public void method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {} // onStoppedUsing
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {} // usageTick
    /**
     * Both this and the max use time are fixed in this stub, unlike the game, where an item with a
     * food component gives EAT and its eating time in ticks.
     */
    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8952; } // getUseAction
    public int method_7881(class_1799 stack, class_1309 user) { return 0; } // getMaxUseTime
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {} // appendTooltip
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {} // inventoryTick
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) { return false; } // postHit
    public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {} // postDamageEntity
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) { return false; } // postMine
    public boolean method_7885(class_2680 state, class_1937 world, class_2338 pos, class_1657 miner) { return true; } // canMine
    public float method_58404(class_1799 stack, class_2680 state) { return 1.0f; } // getMiningSpeed
    public boolean method_7856(class_1799 stack, class_2680 state) { return false; } // isCorrectForDrops
    public boolean method_7870(class_1799 stack) { return stack.method_7914() == 1 && stack.method_7963(); } // isEnchantable
    public int method_7837() { return 0; } // getEnchantability
    public boolean method_7878(class_1799 stack, class_1799 ingredient) { return false; } // canRepair
    public void method_54465(class_1799 stack, class_1937 world, class_1657 player) {} // onCraftByPlayer
    public boolean method_31567(class_1799 stack) { return stack.method_7986(); } // isItemBarVisible
    public int method_31569(class_1799 stack) { return Math.round(13.0f - stack.method_7919() * 13.0f / stack.method_7936()); } // getItemBarStep
    public int method_31571(class_1799 stack) { // getItemBarColor
        float f = Math.max(0.0f, (stack.method_7936() - stack.method_7919()) / (float) stack.method_7936());
        return class_3532.method_15369(f / 3.0f, 1.0f, 1.0f);
    }

    @Override public String toString() {
        return class_7923.field_41178.method_29113(this).map(k -> k.method_29177().toString()).orElse(getClass().getSimpleName());
    }

    /** getRawId(item) */
    public static int method_7880(class_1792 item) { return item == null ? 0 : class_7923.field_41178.method_10206(item); }
    /** fromBlock(block): the block's registered item, or AIR */
    public static class_1792 method_7867(class_2248 block) { return field_8003.getOrDefault(block, class_1802.field_8162); }

    /** Item.Settings: maximum stack size, durability, rarity, fireproof, attribute modifiers, recipe remainder, other components. */
    public static class class_1793 {
        final Map<class_9331<?>, Object> components = new LinkedHashMap<>();
        class_1792 recipeRemainder;
        boolean fireproof;

        public class_1793() {
            // Only four defaults are put here; the game's default item components also hold an
            // empty lore and a repair cost of 0.
            components.put(class_9334.field_50071, 64);
            components.put(class_9334.field_50073, class_1814.field_8906);
            components.put(class_9334.field_49636, class_9285.field_49326);
            components.put(class_9334.field_49633, class_9304.field_49385);
        }

        public <T> class_1793 method_57349(class_9331<T> type, T value) { components.put(type, value); return this; } // component
        public class_1793 method_7889(int maxCount) { return method_57349(class_9334.field_50071, maxCount); } // maxCount
        /** maxDamage: the stack then holds 1 and starts at damage 0 */
        public class_1793 method_7895(int maxDamage) {
            method_57349(class_9334.field_50072, maxDamage);
            method_57349(class_9334.field_50071, 1);
            return method_57349(class_9334.field_49629, 0);
        }
        public class_1793 maxDamageIfAbsent(int maxDamage) { return components.containsKey(class_9334.field_50072) ? this : method_7895(maxDamage); } // maxDamageIfAbsent
        public class_1793 method_7894(class_1814 rarity) { return method_57349(class_9334.field_50073, rarity); } // rarity
        /**
         * Only a flag is kept in this stub, unlike the game, where fireproof adds a fire-resistant
         * component to the item's components.
         */
        public class_1793 method_24359() { fireproof = true; return this; } // fireproof
        public class_1793 method_57348(class_9285 modifiers) { return method_57349(class_9334.field_49636, modifiers); } // attributeModifiers
        public class_1793 method_7896(class_1792 remainder) { recipeRemainder = remainder; return this; } // recipeRemainder
    }

    /** Item.TooltipContext: what a tooltip may look up. */
    public interface class_9635 {
        class_9635 DEFAULT = new class_9635() {};

        default class_7225.class_7874 method_59527() { return null; } // getRegistryLookup
        default float method_59531() { return 20.0f; } // getUpdateTickRate
    }
}
