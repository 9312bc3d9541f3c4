/*
 * Draws the portal entity with a model baked from its registered layer and one fixed texture. Each
 * frame pushes a matrix, lifts and flips the model, and drives its animation from the entity's
 * age. It renders at full brightness regardless of the light passed in, then pops the matrix and
 * defers to the base renderer.
 */
package github.jorgaomc.client.render;

import github.jorgaomc.entities.DistortionPortalEntity;
import github.jorgaomc.entities.distortion_portal;

import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public class DistortionPortalEntityRenderer extends class_897<DistortionPortalEntity> {
    private final distortion_portal model;
    private static final class_2960 TEXTURE = class_2960.method_60655("legendarymonuments",
            "textures/entity/distortion_portal.png");

    public DistortionPortalEntityRenderer(class_5617.class_5618 context) {
        super(context);
        this.model = new distortion_portal(context.method_32167(distortion_portal.LAYER_LOCATION));
    }

    @Override
    public void method_3936(DistortionPortalEntity entity, float yaw, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light) {
        matrices.method_22903();
        
        // Position the model above the entity
        matrices.method_22904(0.0, 1.5, 0.0);
        // Mirrors the vertical axis so the model's part coordinates, which grow downward, end up
        // upright after the 1.5-block lift.
        matrices.method_22905(1.0F, -1.0F, 1.0F);
        
        // Set animation time for the portal rotation
        float animationTime = (entity.field_6012 + tickDelta) % 200.0F / 20.0F;
        this.model.setAnimationProgress(animationTime);
        
        // Render the model
        int fullBright = 0xF000F0; // Full brightness
        int noOverlay = class_4608.field_21444;
        // Uses fullBright instead of the light argument so the portal never darkens, and colour -1
        // draws the texture without tint.
        this.model.method_2828(matrices, vertexConsumers.getBuffer(this.model.method_23500(this.method_3931(entity))), 
                fullBright, noOverlay, -1);
        
        matrices.method_22909();
        // Called after the pop so anything the base renderer adds is drawn in the entity's
        // untransformed frame.
        super.method_3936(entity, yaw, tickDelta, matrices, vertexConsumers, light);
    }

    @Override
    public class_2960 method_3931(DistortionPortalEntity entity) {
        return TEXTURE;
    }
}
