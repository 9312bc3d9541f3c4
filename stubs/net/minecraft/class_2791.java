/** Stand-in for Minecraft 1.21.1 Chunk (intermediary class_2791): a 16-wide column of blocks. */
package net.minecraft;

public abstract class class_2791 implements class_1922 {
    protected final class_1923 field_34538; // pos
    protected final class_5539 field_34545; // heightLimitView

    protected class_2791(class_1923 pos, class_5539 heightLimitView) { this.field_34538 = pos; this.field_34545 = heightLimitView; }

    public class_1923 method_12004() { return field_34538; } // getPos
    /** Sets the state; returns the previous state, or null when nothing changed. */
    public abstract class_2680 method_12010(class_2338 pos, class_2680 state, boolean moved); // setBlockState
    public abstract void method_12007(class_2586 blockEntity); // setBlockEntity
    public abstract void method_12041(class_2338 pos); // removeBlockEntity

    @Override public int method_31605() { return field_34545.method_31605(); }
    @Override public int method_31607() { return field_34545.method_31607(); }
}
