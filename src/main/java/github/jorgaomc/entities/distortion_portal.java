/*
 * Defines the portal's model: two flat 48-unit-square planes under a root part, with bone2 spun
 * from an animation progress value, and rendering that starts at the root.
 */
package github.jorgaomc.entities;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_3879;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class distortion_portal extends class_3879 {
	public static final class_5601 LAYER_LOCATION = new class_5601(class_2960.method_60655("legendarymonuments", "distortion_portal"), "main");
	private final class_630 bone3;
	private final class_630 bone2;
	private final class_630 bone;
	private float animationProgress = 0.0F;


	/**
	 * These names must match the parts made in getTexturedModelData, with bone2 and bone as
	 * children of bone3.
	 */
	public distortion_portal(class_630 root) {
		super(class_1921::method_23580);
		this.bone3 = root.method_32086("bone3");
		this.bone2 = this.bone3.method_32086("bone2");
		this.bone = this.bone3.method_32086("bone");
	}

	public static class_5607 getTexturedModelData() {
		class_5609 modelData = new class_5609();
		class_5610 modelPartData = modelData.method_32111();
		class_5610 bone3 = modelPartData.method_32117("bone3", class_5606.method_32108(), class_5603.method_32090(0.0F, 24.0F, 0.0F));
		// Both planes have zero height; bone2 sits at −11.1 − 5 = −16.1 relative to bone3, 0.1
		// from bone at −16, and each reads its own region of the 256×256 texture, from v = 48 and
		// v = 0.
		bone3.method_32117("bone2", class_5606.method_32108().method_32101(0, 48).method_32097(-24.0F, -5.0F, -24.0F, 48.0F, 0.0F, 48.0F), class_5603.method_32090(0.0F, -11.1F, 0.0F));
		bone3.method_32117("bone", class_5606.method_32108().method_32101(0, 0).method_32097(-24.0F, -16.0F, -24.0F, 48.0F, 0.0F, 48.0F), class_5603.method_32090(0.0F, 0.0F, 0.0F));
		return class_5607.method_32110(modelData, 256, 256);
	}

	public void setAnimationProgress(float animationProgress) {
		this.animationProgress = animationProgress;
		// Progress 2.5 gives t = 0.25 and π/2 radians; values past 10 keep growing the angle,
		// which returns to the same orientation every 10 units.
		float t = (animationProgress / 10.0F);
		float rotationRadians = t * 2.0f * (float) Math.PI; // Full rotation over 10 seconds
		bone2.field_3675 = rotationRadians; // Apply Y-axis rotation
	}

	public void method_2828(class_4587 matrices, class_4588 vertices, int light, int overlay, int color) {
		// Rendering bone3 also draws its children, so the rotation set on bone2 shows without
		// rendering it on its own.
		bone3.method_22699(matrices, vertices, light, overlay, color);
	}
}
