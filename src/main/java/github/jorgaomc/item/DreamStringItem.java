/*
 * Plain item with no behaviour beyond the base item class it extends.
 */
package github.jorgaomc.item;

import net.minecraft.class_1792;

public class DreamStringItem extends class_1792 {
    public DreamStringItem(class_1792.class_1793 settings) {
        super(settings);
    }
}
