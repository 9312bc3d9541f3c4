/*
 * Defines a 10-length rotation of "bone2" with keyframes at 0, 5 and 10 reaching 0, 180 and 360 on
 * the middle axis, so the end pose equals the start pose and each repeat joins without a jump.
 */
package github.jorgaomc.entities;

import net.minecraft.class_7179;
import net.minecraft.class_7184;
import net.minecraft.class_7186;
import net.minecraft.class_7187;

public class distortion_portalAnimation {
	public static final class_7184 spinning = class_7184.class_7185.method_41818(10.0F)
		.method_41817()
		.method_41820("bone2",
			new class_7179(class_7179.class_7183.field_37887,
				new class_7186[]{
					new class_7186(0.0F, class_7187.method_41829(0.0F, 0.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(5.0F, class_7187.method_41829(0.0F, 180.0F, 0.0F), class_7179.class_7181.field_37884),
					new class_7186(10.0F, class_7187.method_41829(0.0F, 360.0F, 0.0F), class_7179.class_7181.field_37884)
				}))
		.method_41821();
}
