/*
 * Keeps explosions from destroying blocks in areas that SanctuaryBlock marks as protected, in two
 * layers. Each protected position is dropped from the affected-block list. An explosion whose
 * center lies in a protected area is cancelled before collectBlocksAndDamageEntities does
 * anything.
 */
package github.jorgaomc.mixin;

import github.jorgaomc.blocks.SanctuaryBlock;

import java.util.List;

import net.minecraft.class_1927;
import net.minecraft.class_1937;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1927.class)
public class ExplosionMixin {

    @Shadow @Final private class_1937 field_9187;
    @Shadow @Final private double field_9195;
    @Shadow @Final private double field_9192;
    @Shadow @Final private double field_9189;

    @Inject(method = "getAffectedBlocks", at = @At("RETURN"), cancellable = true)
    private void onGetAffectedBlocks(CallbackInfoReturnable<List<class_2338>> cir) {
        List<class_2338> affectedBlocks = cir.getReturnValue();

        // Filter out blocks that are protected by Sanctuary Blocks
        affectedBlocks.removeIf(pos -> SanctuaryBlock.isExplosionBlocked(field_9187, pos));

        cir.setReturnValue(affectedBlocks);
    }

    // Additional safeguard: prevent explosion if center point is in protected area
    @Inject(method = "collectBlocksAndDamageEntities", at = @At("HEAD"), cancellable = true)
    private void onCollectBlocksAndDamageEntities(CallbackInfo ci) {
        // The three coordinate fields become the block position that holds the center.
        class_2338 explosionCenter = class_2338.method_49637(field_9195, field_9192, field_9189);

        // Cancelling at the head skips the whole body of that method for this explosion.
        if (SanctuaryBlock.isExplosionBlocked(field_9187, explosionCenter)) {
            // Cancel the entire explosion if center is protected
            ci.cancel();
        }
    }
}
