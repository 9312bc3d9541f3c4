package github.jorgaomc.world.dimension;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_243;
import net.minecraft.class_5294;

/**
 * Client-side world environment effects for the Distortion World
 * Provides unique visual and atmospheric effects for the void dimension
 */
@Environment(EnvType.CLIENT)
public class DistortionWorldEffects extends class_5294 {

	/**
	 * Client-only sky effects; a NaN cloud height disables cloud rendering.
	 */
	public DistortionWorldEffects() {
		super(Float.NaN, // Cloud height (NaN = no clouds)
				true,  // Alternate sky color
				class_5294.class_5401.field_25639,
				false, // Does not brighten lightmap
				false  // Not darkened
		);
	}

	/**
	 * Fixed dark blue fog color for the distortion world
	 */
	public class_243 method_28112(class_243 color, float sunHeight) {
		// Dark blue fog color matching #021E4C
		return new class_243(
				0x02 / 255.0,
				0x1E / 255.0,
				0x4C / 255.0
		);
	}

	/**
	 * Always use thick fog
	 */
	public boolean method_28110(int camX, int camZ) {
		// Fog is thick at every camera position, whatever the coordinates.
		return true;
	}
}
