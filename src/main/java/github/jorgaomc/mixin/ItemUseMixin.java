/*
 * Stops blocks being placed through class_1747 when the target position lies where SanctuaryBlock
 * blocks placement. In that case place returns class_1269.field_5814 before its body runs.
 */
package github.jorgaomc.mixin;

import github.jorgaomc.blocks.SanctuaryBlock;

import net.minecraft.class_124;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1747;
import net.minecraft.class_1750;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1747.class)
public class ItemUseMixin {

    @Inject(method = "place(Lnet/minecraft/item/ItemPlacementContext;)Lnet/minecraft/util/ActionResult;",
            at = @At("HEAD"),
            cancellable = true)
    private void onPlace(class_1750 context, CallbackInfoReturnable<class_1269> cir) {
        class_1937 world = context.method_8045();
        class_1657 player = context.method_8036();

        // No check is made when there is no player, or when method_7337 is true for the player, so
        // those placements always reach the original method.
        if (player == null || player.method_7337()) return;

        class_2338 placePos = context.method_8037();

        if (SanctuaryBlock.isBlockPlacementBlocked(world, placePos)) {
            // Send a message to the player using actionbar (hotbar overlay)
            if (world.field_9236) {
                player.method_7353(
                        class_2561.method_43470("This area is protected by a Sanctuary Block. You cannot place blocks here.")
                                .method_27692(class_124.field_1061),
                        true
                );
            }
            // Cancels the original place call and returns this result instead.
            cir.setReturnValue(class_1269.field_5814);
        }
    }
}
