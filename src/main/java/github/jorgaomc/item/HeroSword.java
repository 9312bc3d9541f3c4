package github.jorgaomc.item;

import net.minecraft.class_1792;
import net.minecraft.class_1829;
import net.minecraft.class_1832;

/**
 * Sword of the given material; the attack modifiers are those of a vanilla sword (+3, -2.4 speed).
 */
public class HeroSword extends class_1829 {
    public HeroSword(class_1832 material, class_1792.class_1793 settings) {
        // The attack modifiers are attached to the settings before they reach super.
        super(material, settings.method_57348(class_1829.method_57394(material, 3, -2.4F)));
    }
}
