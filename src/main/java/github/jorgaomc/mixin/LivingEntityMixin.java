/*
 * Applies to class_1309 the same rules as the class_1297 injections while the entity's world key
 * equals DistortionWorld.DISTORTION_WORLD_KEY. The result of getGravity is multiplied by
 * DistortionWorld.GRAVITY_FACTOR, and damage whose source matches class_8111.field_42345 is
 * refused.
 */
package github.jorgaomc.mixin;

import github.jorgaomc.world.dimension.DistortionWorld;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_8111;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin {

    /**
     * Injected at RETURN so the multiplier acts on whatever value the original method produced.
     */
    @Inject(method = "getGravity", at = @At("RETURN"), cancellable = true)
    private void lm$scaleLivingGravityInDistortionWorld(CallbackInfoReturnable<Double> cir) {
        class_1309 self = (class_1309)(Object)this;
        if (self.method_37908() != null && self.method_37908().method_27983().equals(DistortionWorld.DISTORTION_WORLD_KEY)) {
            double original = cir.getReturnValueD();
            cir.setReturnValue(original * DistortionWorld.GRAVITY_FACTOR);
        }
    }

    @Inject(method = "damage", at = @At("HEAD"), cancellable = true)
    private void lm$cancelFallDamageInDistortionWorld(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        class_1309 self = (class_1309)(Object) this;
        if (self.method_37908() != null && self.method_37908().method_27983().equals(DistortionWorld.DISTORTION_WORLD_KEY)) {
            // Returning false at the head skips the original damage handling for this source;
            // other sources continue normally.
            if (source.method_49708(class_8111.field_42345)) {
                cir.setReturnValue(false);
            }
        }
    }

}
