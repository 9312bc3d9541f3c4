/*
 * Runs at the start of updateResult on class_1706 and takes over the result whenever the slot 0
 * stack is FRAGMENTED_RED_CHAIN or RED_CHAIN. A fragmented chain paired with ORIGIN_INGOT is
 * repaired, can be renamed in the same step, and is priced through the shadowed fields. Every
 * other pairing with those two items leaves slot 2 empty and both values at zero. Stacks of any
 * other item go on to the original updateResult body.
 */
package github.jorgaomc.mixin;

import github.jorgaomc.ModItems;

import net.minecraft.class_1706;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3915;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1706.class)
public class AnvilScreenHandlerMixin {

    /**
     * Receives the total price through method_17404, and is set to 0 whenever the result is
     * blocked.
     */
    @Shadow @Final private class_3915 field_7770;
    @Shadow private int field_7776;
    @Shadow @Nullable private String field_7774;

    @Inject(method = "updateResult", at = @At("HEAD"), cancellable = true)
    private void handleRedChainRepair(CallbackInfo ci) {
        class_1706 handler = (class_1706) (Object) this;

        class_1799 leftStack = handler.method_7611(0).method_7677();
        class_1799 rightStack = handler.method_7611(1).method_7677();

        if (leftStack.method_31574(ModItems.FRAGMENTED_RED_CHAIN) && rightStack.method_31574(ModItems.ORIGIN_INGOT)) {
            // At most 10 ingots count, and each is worth 10 damage: 3 ingots restore 30, while 25
            // ingots are capped at 10 and restore 100.
            int ingotCount = Math.min(rightStack.method_7947(), 10);
            int durabilityToRestore = ingotCount * 10;

            int currentDamage = leftStack.method_7919();
            // Clamped at 0. Damage 45 with 3 ingots gives 15, so the chain stays fragmented;
            // damage 20 with 3 ingots gives 0, so it becomes RED_CHAIN.
            int newDamage = Math.max(0, currentDamage - durabilityToRestore);

            class_1799 result;
            if (newDamage <= 0) {
                result = new class_1799(ModItems.RED_CHAIN);
                result.method_7974(0);
            } else {
                result = new class_1799(ModItems.FRAGMENTED_RED_CHAIN);
                result.method_7974(newDamage);
            }
            result.method_57365(leftStack.method_57353());
            // Set again after the copy from leftStack, so the result ends with the computed
            // damage.
            result.method_7974(newDamage);

            // Handle renaming in the same operation
            int namingCost = 0;

                if (this.field_7774 != null && !this.field_7774.isEmpty()) {
                    // A name made only of whitespace removes the field_49631 component instead of
                    // setting it. A name equal to the current display name costs nothing.
                    if (this.field_7774.trim().isEmpty()) {
                        result.method_57381(class_9334.field_49631);
                        namingCost = 1;
                    } else if (!this.field_7774.equals(leftStack.method_7964().getString())) {
                        result.method_57379(class_9334.field_49631, class_2561.method_43470(this.field_7774));
                        namingCost = 1;
                    }
                }

            // The price is the ingot count plus 1 for a rename, and never below 1: 3 ingots with a
            // new name give 4.
            this.field_7770.method_17404(Math.max(1, ingotCount + namingCost));
            this.field_7776 = ingotCount;
            handler.method_7611(2).method_7673(result);

            // Cancelling stops the original updateResult from overwriting slot 2 and the values
            // set above.
            ci.cancel();
            return;
        }


        if (leftStack.method_31574(ModItems.RED_CHAIN) || leftStack.method_31574(ModItems.FRAGMENTED_RED_CHAIN)) {
            if (leftStack.method_31574(ModItems.RED_CHAIN)) {
                this.field_7770.method_17404(0);
                this.field_7776 = 0;
                handler.method_7611(2).method_7673(class_1799.field_8037);
                ci.cancel();
                return;
            } else {
                // Fragmented Red Chain: only allow Origin Ingot repair, block other recipes
                if (!rightStack.method_31574(ModItems.ORIGIN_INGOT)) {
                    this.field_7770.method_17404(0);
                    this.field_7776 = 0;
                    handler.method_7611(2).method_7673(class_1799.field_8037);
                    ci.cancel();
                    return;
                }
            }
        }
    }
}
