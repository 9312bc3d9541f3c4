/*
 * Adds no behaviour of its own: the constructor passes the given type and settings straight to
 * class_2440.
 */
package github.jorgaomc.blocks;

import net.minecraft.class_2440;
import net.minecraft.class_4970;
import net.minecraft.class_8177;

public class SandstonePressurePlateBlock extends class_2440 {

    public SandstonePressurePlateBlock(class_8177 type, class_4970.class_2251 settings) {
        super(type, settings);
    }
}
