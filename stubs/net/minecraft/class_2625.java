/** Stand-in for Minecraft 1.21.1 SignBlockEntity (intermediary class_2625): the text lines of a sign, front and back. */
package net.minecraft;

public class class_2625 extends class_2586 {
    private final class_2561[] front = new class_2561[4], back = new class_2561[4];
    private boolean waxed;

    public class_2625(class_2338 pos, class_2680 state) { this(class_2591.field_11911, pos, state); }
    public class_2625(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
        for (int i = 0; i < 4; i++) { front[i] = class_2561.method_43473(); back[i] = class_2561.method_43473(); }
    }

    public class_2561 getLine(boolean frontSide, int index) { return (frontSide ? front : back)[index]; }
    public void setLine(boolean frontSide, int index, class_2561 text) { (frontSide ? front : back)[index] = text; method_5431(); }
    public boolean method_49854() { return waxed; } // isWaxed
    public boolean method_49855(boolean value) { boolean changed = waxed != value; waxed = value; if (changed) method_5431(); return changed; } // setWaxed

    @Override protected void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        for (int i = 0; i < 4; i++) {
            // Each line is saved as its plain string, so styles and colours are lost, unlike
            // Minecraft, which stores each side as a compound under front_text and back_text.
            nbt.method_10582("front_" + i, front[i].getString());
            nbt.method_10582("back_" + i, back[i].getString());
        }
        nbt.method_10556("is_waxed", waxed);
    }
    @Override protected void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        for (int i = 0; i < 4; i++) {
            front[i] = class_2561.method_43470(nbt.method_10558("front_" + i));
            back[i] = class_2561.method_43470(nbt.method_10558("back_" + i));
        }
        waxed = nbt.method_10577("is_waxed");
    }

    public class_2622 method_38249() { return class_2622.method_38585(this); } // toUpdatePacket
    @Override public class_2596<?> method_38235() { return method_38249(); }
    @Override public class_2487 method_16887(class_7225.class_7874 registries) { return method_38244(registries); } // toInitialChunkDataNbt
}
