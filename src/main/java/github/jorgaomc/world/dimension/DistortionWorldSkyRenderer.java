package github.jorgaomc.world.dimension;

import com.mojang.blaze3d.systems.RenderSystem;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_286;
import net.minecraft.class_287;
import net.minecraft.class_289;
import net.minecraft.class_290;
import net.minecraft.class_293;
import net.minecraft.class_2960;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;

/**
 * Client-side skybox renderer for the Distortion World
 * Renders the distortion_sky.png texture on a sphere around the camera
 */
@Environment(EnvType.CLIENT)
public class DistortionWorldSkyRenderer {

	/**
	 * Texture path is resolved in the "legendarymonuments" namespace and must exist in the client
	 * resources.
	 */
	private static final class_2960 DISTORTION_SKY_TEXTURE = class_2960.method_60655("legendarymonuments",
			"textures/environment/distortion_sky.png");

	public static void renderSky(class_4587 matrices, float tickDelta, class_4184 camera) {
		// Dark blue fog color
		float fogRed = 0x02 / 255.0f;  // #02 = 0.0078
		float fogGreen = 0x1E / 255.0f; // #1E = 0.1176
		float fogBlue = 0x4C / 255.0f;  // #4C = 0.2980

		// Set background clear color to match
		RenderSystem.clearColor(fogRed, fogGreen, fogBlue, 1.0f);
		// 16384 is GL_COLOR_BUFFER_BIT, so only the colour buffer is cleared and depth is kept.
		RenderSystem.clear(16384, false); // GL_COLOR_BUFFER_BIT

		// Set up the fog - dark blue background instead of sky
		RenderSystem.setShaderFogStart(0.5f);
		// Fog ends three blocks out, so nearly everything beyond is the fog colour.
		RenderSystem.setShaderFogEnd(3.0f);
		RenderSystem.setShaderFogColor(fogRed, fogGreen, fogBlue);

		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Depth writes are off so the sky sphere never hides terrain drawn later; they are turned
		// back on at the end.
		RenderSystem.depthMask(false);
		// Culling is off because the camera sits inside the sphere and sees the back faces.
		RenderSystem.disableCull();

		// Set the shader to position-tex for proper sky rendering
		RenderSystem.setShader(class_757::method_34542);

		// Set texture
		RenderSystem.setShaderTexture(0, DISTORTION_SKY_TEXTURE);

		// Set color - full white, no tint
		RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);

		// Apply the given matrix to the model view stack
		RenderSystem.getModelViewStack().pushMatrix();
		// Pushes the caller's matrix onto the model-view stack; it is popped again after drawing
		// so the stack stays balanced.
		RenderSystem.getModelViewStack().mul(matrices.method_23760().method_23761());
		RenderSystem.applyModelViewMatrix();

		// Render the skybox as a large sphere
		class_289 tessellator = class_289.method_1348();
		// Quads with position and texture only, matching the position-tex shader set above.
		class_287 buffer = tessellator.method_60827(class_293.class_5596.field_27382, class_290.field_1585);

		float radius = 100.0f;
		int segments = 32; // Number of horizontal segments
		int rings = 16;    // Number of vertical rings

		// Generate sphere vertices
		for (int ring = 0; ring < rings; ring++) {
			// Latitude runs from -pi/2 to pi/2 in 16 steps of pi/16, bottom pole to top pole.
			float phi1 = (float) (-Math.PI / 2 + Math.PI * ring / rings);
			float phi2 = (float) (-Math.PI / 2 + Math.PI * (ring + 1) / rings);

			for (int seg = 0; seg < segments; seg++) {
				// Longitude runs a full circle in 32 steps, so seg 31 ends at 2*pi and meets seg
				// 0.
				float theta1 = (float) (2 * Math.PI * seg / segments);
				float theta2 = (float) (2 * Math.PI * (seg + 1) / segments);

				// Calculate 4 corners of the quad
				float x1 = (float) (radius * Math.cos(phi1) * Math.cos(theta1));
				float y1 = (float) (radius * Math.sin(phi1));
				float z1 = (float) (radius * Math.cos(phi1) * Math.sin(theta1));

				float x2 = (float) (radius * Math.cos(phi1) * Math.cos(theta2));
				float y2 = (float) (radius * Math.sin(phi1));
				float z2 = (float) (radius * Math.cos(phi1) * Math.sin(theta2));

				float x3 = (float) (radius * Math.cos(phi2) * Math.cos(theta2));
				float y3 = (float) (radius * Math.sin(phi2));
				float z3 = (float) (radius * Math.cos(phi2) * Math.sin(theta2));

				float x4 = (float) (radius * Math.cos(phi2) * Math.cos(theta1));
				float y4 = (float) (radius * Math.sin(phi2));
				float z4 = (float) (radius * Math.cos(phi2) * Math.sin(theta1));

				// UV coordinates
				float u1 = (float) seg / segments;
				float u2 = (float) (seg + 1) / segments;
				float v1 = (float) ring / rings;
				float v2 = (float) (ring + 1) / rings;

				// Add quad vertices
				buffer.method_22912(x1, y1, z1).method_22913(u1, v1);
				buffer.method_22912(x4, y4, z4).method_22913(u1, v2);
				buffer.method_22912(x3, y3, z3).method_22913(u2, v2);
				buffer.method_22912(x2, y2, z2).method_22913(u2, v1);
			}
		}

		// Draws and uploads the buffer once, after all 16 x 32 = 512 quads are added.
		class_286.method_43433(buffer.method_60800());

		// Restore state
		RenderSystem.getModelViewStack().popMatrix();
		RenderSystem.applyModelViewMatrix();
		RenderSystem.enableCull();
		RenderSystem.depthMask(true);
		RenderSystem.disableBlend();
	}
}
