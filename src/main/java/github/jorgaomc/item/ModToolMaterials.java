/*
 * Declares one class_1832 as an anonymous implementation with fixed values: 1500, 7.0f, 3.0f, tag
 * class_3481.field_49927, 15, and method_8091 of class_1802.field_8620 as its ingredient.
 */
package github.jorgaomc.item;

import net.minecraft.class_1802;
import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

public class ModToolMaterials {
    public static final class_1832 CUSTOM_MATERIAL = new class_1832() {
        @Override public int method_8025() {return 1500; }
        @Override public float method_8027() { return 7.0f;}
        @Override public float method_8028() { return 3.0f;}
        @Override public class_6862<class_2248> method_58419() { return class_3481.field_49927; }
        @Override public int method_8026() { return 15; }
        @Override public class_1856 method_8023() {
            return class_1856.method_8091(class_1802.field_8620);
        }
    };
}
