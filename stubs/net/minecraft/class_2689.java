/** Stand-in for Minecraft 1.21.1 state.StateManager (intermediary class_2689). */
package net.minecraft;

public class class_2689<O, S> {
    public class_2688 method_11664() { return null; } // getDefaultState
    public static class class_2690<O, S> {
        public class_2689.class_2690 method_11667(class_2769[] p0) { return null; } // add
    }
}
