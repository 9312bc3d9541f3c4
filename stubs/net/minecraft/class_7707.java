/** Stand-in for Minecraft 1.21.1 HangingSignItem (intermediary class_7707): places a hanging or a wall hanging sign. */
package net.minecraft;

public class class_7707 extends class_1827 {
    public class_7707(class_2248 hangingBlock, class_2248 wallHangingBlock, class_1792.class_1793 settings) {
        super(hangingBlock, wallHangingBlock, settings, class_2350.field_11036);
    }
}
