/*
 * Changes two things for each class_1297 whose world key equals
 * DistortionWorld.DISTORTION_WORLD_KEY. The value returned by getGravity is multiplied by
 * DistortionWorld.GRAVITY_FACTOR, and damage from the source type checked below is refused.
 * Entities in other worlds are left untouched.
 */
package github.jorgaomc.mixin;

import github.jorgaomc.world.dimension.DistortionWorld;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public abstract class EntityMixin {

    // Reduce the final gravity value for entities in Distortion World
    @Inject(method = "getGravity", at = @At("RETURN"), cancellable = true)
    private void lm$scaleGravityInDistortionWorld(CallbackInfoReturnable<Double> cir) {
        class_1297 self = (class_1297)(Object)this;
        // An entity with no world gets the unchanged value.
        if (self.method_37908() != null && self.method_37908().method_27983().equals(DistortionWorld.DISTORTION_WORLD_KEY)) {
            // Scales the value the original method already computed, so any earlier changes to it
            // are kept and multiplied too.
            double original = cir.getReturnValueD();
            // Lower gravity to about a third of normal
            cir.setReturnValue(original * DistortionWorld.GRAVITY_FACTOR);
        }
    }

    // Disable fall damage in Distortion World
    @Inject(method = "damage", at = @At("HEAD"), cancellable = true)
    private void lm$noFallDamageInDistortionWorld(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1297 self = (class_1297)(Object)this;
        if (self.method_37908() != null && self.method_37908().method_27983().equals(DistortionWorld.DISTORTION_WORLD_KEY)) {
            // Only damage whose source matches class_8111.field_42345 is refused; every other
            // source reaches the original damage method.
            if (source.method_49708(class_8111.field_42345)) {
                cir.setReturnValue(false);
            }
        }
    }
}
