/** Stand-in for Minecraft 1.21.1 TooltipType (intermediary class_1836). */
package net.minecraft;

public interface class_1836 {
    boolean method_8035(); // isAdvanced
    boolean method_47370(); // isCreative

    class_1836 BASIC = of(false, false);
    class_1836 ADVANCED = of(true, false);

    /** Host: a tooltip type with the given flags. */
    static class_1836 of(boolean advanced, boolean creative) {
        // Unlike Minecraft's record, these have no value equality.
        return new class_1836() {
            public boolean method_8035() { return advanced; }
            public boolean method_47370() { return creative; }
        };
    }
}
