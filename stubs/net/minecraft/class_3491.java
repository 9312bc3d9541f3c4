/** Stand-in for Minecraft 1.21.1 StructureProcessor (intermediary class_3491): rewrites or drops template blocks as they are placed. */
package net.minecraft;

public abstract class class_3491 {
    /** process: the block to place instead of {@code current}, or null to leave the position alone. */
    public class_3499.class_3501 method_15110(class_4538 world, class_2338 pos, class_2338 pivot,
                                              class_3499.class_3501 original, class_3499.class_3501 current, class_3492 data) {
        return current;
    }

    protected abstract class_3828<?> method_16772(); // getType
}
