/** Stand-in for Minecraft 1.21.1 VerticalBlockSample (intermediary class_4966): block states of one column from a start Y. */
package net.minecraft;

public class class_4966 {
    private final int startY;
    private final class_2680[] states;

    public class_4966(int startY, class_2680[] states) {
        this.startY = startY;
        this.states = states;
    }

    /** The state at {@code y}; air outside the column. */
    public class_2680 method_32892(int y) { // getState
        int i = y - startY;
        return i < 0 || i >= states.length ? class_2246.field_10124.method_9564() : states[i];
    }

    public void method_38092(int y, class_2680 state) { // setState
        int i = y - startY;
        // Ignored out of range; Minecraft throws IllegalArgumentException.
        if (i >= 0 && i < states.length) states[i] = state;
    }
}
