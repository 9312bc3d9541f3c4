/*
 * Stops the player in field_14008 from breaking blocks inside an area that SanctuaryBlock reports
 * as protected. It shows a red notice and makes tryBreakBlock return false before any of its body
 * runs.
 */
package github.jorgaomc.mixin;

import github.jorgaomc.blocks.SanctuaryBlock;

import net.minecraft.class_124;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public class BlockEventMixin {

    @Shadow @Final protected class_3222 field_14008;

    @Inject(method = "tryBreakBlock", at = @At("HEAD"), cancellable = true)
    private void onTryBreakBlock(class_2338 pos, CallbackInfoReturnable<Boolean> cir) {
        // Players for whom method_7337 is true are never checked, so they can always break blocks.
        if (this.field_14008.method_7337()) return;

        class_1937 world = this.field_14008.method_37908();

        if (SanctuaryBlock.isBlockBreakingBlocked(world, pos)) {
            // Send a message to the player using actionbar (hotbar overlay)
            this.field_14008.method_7353(
                    class_2561.method_43470("This area is protected by a Sanctuary Block. You cannot break blocks here.")
                            .method_27692(class_124.field_1061),
                    true
            );
            // Setting a return value on this cancellable head injection stops the original method,
            // so the block is left in place.
            cir.setReturnValue(false);
        }
    }
}
