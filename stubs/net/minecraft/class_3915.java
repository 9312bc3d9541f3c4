/** Stand-in for Minecraft 1.21.1 Property (intermediary class_3915): an int a screen handler keeps in sync. */
package net.minecraft;

public abstract class class_3915 {
    private int oldValue;

    public abstract int method_17407(); // get
    public abstract void method_17404(int value); // set

    /** create(): a property holding its own value */
    public static class_3915 method_17403() {
        return new class_3915() {
            private int value;
            public int method_17407() { return value; }
            public void method_17404(int v) { value = v; }
        };
    }

    /** hasChanged(): whether the value differs from the last time this was asked */
    public boolean method_17408() {
        int v = method_17407();
        boolean changed = v != oldValue;
        oldValue = v;
        return changed;
    }
}
