/*
 * A plain class_2248 that only passes its settings to the parent constructor.
 */
package github.jorgaomc.blocks;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

public class DreamCatcherBlock extends class_2248 {

    public DreamCatcherBlock(class_4970.class_2251 settings) {
        super(settings);
    }
}
