/** Stand-in for Minecraft 1.21.1 BlockEntity (intermediary class_2586): data kept at a block position. */
package net.minecraft;

public abstract class class_2586 {
    private final class_2591<?> field_11864; // type
    protected class_1937 field_11863; // world
    protected final class_2338 field_11867; // pos
    protected boolean field_11865; // removed
    private class_2680 field_10; // cachedState

    public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) {
        this.field_11864 = type;
        this.field_11867 = pos.method_10062();
        this.field_10 = state;
    }

    public class_2591<?> method_11017() { return field_11864; } // getType
    public class_1937 method_10997() { return field_11863; } // getWorld
    public void method_31662(class_1937 world) { this.field_11863 = world; } // setWorld
    public boolean method_11002() { return field_11863 != null; } // hasWorld
    public class_2338 method_11016() { return field_11867; } // getPos
    public class_2680 method_11010() { return field_10; } // getCachedState
    public void method_31664(class_2680 state) { this.field_10 = state; } // setCachedState
    public boolean method_11015() { return field_11865; } // isRemoved
    public void method_11012() { field_11865 = true; } // markRemoved
    public void method_10996() { field_11865 = false; } // cancelRemoval

    protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {} // readNbt
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {} // writeNbt

    public final void method_58690(class_2487 nbt, class_7225.class_7874 registries) { method_11014(nbt, registries); } // read
    public final class_2487 method_38244(class_7225.class_7874 registries) { // createNbt
        class_2487 nbt = new class_2487();
        method_11007(nbt, registries);
        return nbt;
    }
    public final class_2487 method_38242(class_7225.class_7874 registries) { // createNbtWithId
        class_2487 nbt = method_38244(registries);
        class_2960 id = class_2591.method_11033(field_11864);
        if (id == null) throw new RuntimeException(getClass() + " is missing a mapping! This is a bug!");
        nbt.method_10582("id", id.toString());
        return nbt;
    }
    public final class_2487 method_38243(class_7225.class_7874 registries) { // createNbtWithIdentifyingData
        class_2487 nbt = method_38242(registries);
        nbt.method_10569("x", field_11867.method_10263());
        nbt.method_10569("y", field_11867.method_10264());
        nbt.method_10569("z", field_11867.method_10260());
        return nbt;
    }
    /** Builds the block entity named by the NBT's "id" and reads the rest into it; null for an unknown id. */
    public static class_2586 method_11005(class_2338 pos, class_2680 state, class_2487 nbt, class_7225.class_7874 registries) { // createFromNbt
        class_2960 id = class_2960.method_12829(nbt.method_10558("id"));
        class_2591<?> type = id == null ? null : class_7923.field_41181.method_10223(id);
        if (type == null) return null;
        class_2586 be = type.method_11032(pos, state);
        be.method_58690(nbt, registries);
        return be;
    }

    /** Tells the world the data changed (so it is saved). */
    public void method_5431() { // markDirty
        if (field_11863 != null) field_11863.method_8524(field_11867);
    }
    public class_2596<?> method_38235() { return null; } // toUpdatePacket
    public class_2487 method_16887(class_7225.class_7874 registries) { return new class_2487(); } // toInitialChunkDataNbt
}
