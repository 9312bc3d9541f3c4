/*
 * One class serves both the intact red chain and its fragmented form, and the isBroken flag chosen
 * at construction picks the behaviour. An intact chain used up in crafting, with method_7963 true,
 * leaves a fragmented chain at damage 100. Fragmented chains draw their bar on a fixed 100-point
 * scale and accept origin ingots as repair material. The static repairInAnvil turns ingots into
 * restored durability, and reaching 100 gives an intact chain back.
 */
package github.jorgaomc.item;

import github.jorgaomc.ModItems;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

import org.jetbrains.annotations.Nullable;

public class RedChainItem extends class_1792 {
    /**
     * Fixed per item instance, so every stack of one registered item shares the same mode.
     */
    private final boolean isBroken;

    public RedChainItem(class_1792.class_1793 settings, boolean isBroken) {
        super(settings);
        this.isBroken = isBroken;
    }

    @Override
    public boolean method_31567(class_1799 stack) {
        // Fragmented chains always show a bar; intact ones only when method_7986 reports so.
        return isBroken || stack.method_7986();
    }

    @Override
    public int method_31571(class_1799 stack) {
        if (isBroken) {
            // Fragmented chain - red gradient durability bar
            float fill = Math.max(0.0f, (float)(100 - stack.method_7919()) / 100);
            return class_3532.method_15369(fill / 3.0f, 1.0f, 1.0f);
        } else {
            // Regular red chain - standard durability bar
            float remaining = stack.method_7936() - stack.method_7919();
            float fill = Math.max(0.0f, remaining / stack.method_7936());
            return class_3532.method_15369(fill / 3.0f, 1.0f, 1.0f);
        }
    }

    @Override
    public int method_31569(class_1799 stack) {
        if (isBroken) {
            // Custom bar for fragmented chain
            int damage = stack.method_7919();
            int durability = 100 - damage;
            // Example: damage 40 gives durability 60 and a width of round(7.8) = 8 out of 13.
            return Math.round(13.0f * durability / 100);
        } else {
            // The intact bar scales by the stack's own maximum instead of the fixed 100.
            return Math.round(13.0f - stack.method_7919() * 13.0f / stack.method_7936());
        }
    }

    @Override
    public class_1799 getRecipeRemainder(class_1799 stack) {
        // Only an intact chain that passes method_7963 leaves a fragment, at damage 100; every
        // other case leaves the empty stack.
        if (!isBroken && stack.method_7963()) {
            class_1799 fragmentedChain = new class_1799(ModItems.FRAGMENTED_RED_CHAIN);
            fragmentedChain.method_7974(100);
            return fragmentedChain;
        }
        return class_1799.field_8037;
    }

    @Override
    public boolean method_7857() {
        return !isBroken;
    }

    @Override
    public boolean method_7878(class_1799 fragmentedChain, class_1799 repairStack) {
        if (!isBroken) {
            return false; // Only fragmented chains can be repaired
        }

        // Fragmented chains accept only origin ingot stacks as repair material.
        return repairStack.method_31574(ModItems.ORIGIN_INGOT);
    }

    public static class_1799 repairInAnvil(class_1799 fragmentedChain, class_1799 originIngotStack, @Nullable class_1657 player) {
        if (!fragmentedChain.method_31574(ModItems.FRAGMENTED_RED_CHAIN) ||
                !originIngotStack.method_31574(ModItems.ORIGIN_INGOT)) {
            return class_1799.field_8037;
        }

        // Only the count is read; this method does not shrink originIngotStack.
        int ingotAmount = Math.min(originIngotStack.method_7947(), 10); // Max 10 ingots
        int durabilityRestored = ingotAmount * 10; // 10 durability per ingot

        int currentDurability = fragmentedChain.method_7936() - fragmentedChain.method_7919();
        // Example: with a maximum of 100 and damage 70, current is 30; 5 ingots give 80 (a
        // fragment at damage 20), while 8 ingots give 110, capped at 100.
        int newDurability = Math.min(100, currentDurability + durabilityRestored);

        class_1799 result;
        if (newDurability >= 100) {
            result = new class_1799(ModItems.RED_CHAIN);
            result.method_7974(0);
        } else {
            result = new class_1799(ModItems.FRAGMENTED_RED_CHAIN);
            result.method_7974(100 - newDurability);
        }

        // Transfer enchantments and components
        result.method_57365(fragmentedChain.method_57353());
        result.method_7974(newDurability >= 100 ? 0 : 100 - newDurability);

        // Play sound effect
        if (player != null && player.method_37908() != null) {
            // The sound plays at the player's position, and only when a player was passed in.
            player.method_37908().method_43128(null, player.method_23317(), player.method_23318(), player.method_23321(),
                    class_3417.field_14559, class_3419.field_15248, 1.0F, 1.0F);
        }

        return result;
    }

    @Override
    public void method_54465(class_1799 stack, class_1937 world, class_1657 player) {
        if (!isBroken) {
            // Check if this chain is fully worn
            if (stack.method_7919() >= stack.method_7936()) {
                // Create fragmented version
                class_1799 brokenVersion = new class_1799(ModItems.FRAGMENTED_RED_CHAIN);
                brokenVersion.method_7974(brokenVersion.method_7936()); // Fully damaged
            }
        }
    }

    // Getter for broken state
    public boolean isBroken() {
        return isBroken;
    }

    @Override
    public void method_7851(class_1799 stack, @Nullable class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("item.legendarymonuments.red_chain.tooltip.1").method_27692(class_124.field_1065));
        tooltip.add(class_2561.method_43471("item.legendarymonuments.red_chain.tooltip.2").method_27692(class_124.field_1080));

        super.method_7851(stack, context, tooltip, type);
    }
}
