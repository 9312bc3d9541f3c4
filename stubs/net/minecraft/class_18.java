/** Stand-in for Minecraft 1.21.1 PersistentState (intermediary class_18): saved per-world data with a dirty flag. */
package net.minecraft;

import java.util.function.BiFunction;
import java.util.function.Supplier;

public abstract class class_18 {
    private boolean dirty;

    public abstract class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries); // writeNbt

    public void method_80() { method_78(true); } // markDirty
    public void method_78(boolean dirty) { this.dirty = dirty; } // setDirty
    public boolean method_79() { return dirty; } // isDirty

    /** The state's NBT as it would be saved: {"data": ..., "DataVersion": n}. */
    public class_2487 method_32376(class_7225.class_7874 registries) { // toNbt
        class_2487 root = new class_2487();
        root.method_10566("data", method_75(new class_2487(), registries));
        root.method_10569("DataVersion", 3955);
        return root;
    }

    /** PersistentState.Type: how to make a new state and how to read one from NBT. */
    public record class_8645<T extends class_18>(Supplier<T> constructor, BiFunction<class_2487, class_7225.class_7874, T> deserializer, class_4284 type) {}
}
