/*
 * Subclass of class_1819 that overrides only method_7853, returning class_1839.field_8949 for any
 * stack.
 */
package github.jorgaomc.item;

import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_1839;

public class HeroShield extends class_1819 {
    public HeroShield(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1839 method_7853(class_1799 stack) {
        return class_1839.field_8949;
    }
}
