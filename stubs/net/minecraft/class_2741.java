/** Stand-in for Minecraft 1.21.1 Properties (intermediary class_2741): the shared block-state properties. */
package net.minecraft;

public class class_2741 {
    public static final class_2753 field_12525 = class_2753.method_11845("facing", class_2350.values()); // FACING
    public static final class_2753 field_12481 = class_2753.method_11845("facing", class_2350.field_11043, class_2350.field_11034, class_2350.field_11035, class_2350.field_11039); // HORIZONTAL_FACING
    public static final class_2754<class_2756> field_12533 = class_2754.method_11850("half", class_2756.class); // DOUBLE_BLOCK_HALF
    public static final class_2754<class_8967> field_47408 = class_2754.method_11850("trial_spawner_state", class_8967.class); // TRIAL_SPAWNER_STATE
    public static final class_2746 field_50193 = class_2746.method_11825("ominous"); // OMINOUS
}
