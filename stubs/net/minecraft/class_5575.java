/** Stand-in for Minecraft 1.21.1 TypeFilter (intermediary class_5575): a checked downcast from B to T. */
package net.minecraft;

public interface class_5575<B, T extends B> {
    T method_31796(B obj); // downcast (null when obj is not a T)
    Class<? extends B> method_31794(); // getBaseClass

    /** instanceOf(cls) */
    static <B, T extends B> class_5575<B, T> method_31795(Class<T> cls) {
        return new class_5575<B, T>() {
            @Override public T method_31796(B obj) { return cls.isInstance(obj) ? cls.cast(obj) : null; }
            @Override public Class<? extends B> method_31794() { return cls; }
        };
    }
}
