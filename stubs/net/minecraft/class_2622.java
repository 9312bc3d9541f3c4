/** Stand-in for Minecraft 1.21.1 BlockEntityUpdateS2CPacket (intermediary class_2622): a block entity's position, type and NBT. */
package net.minecraft;

import java.util.function.BiFunction;

public class class_2622 implements class_2596<Object> {
    private final class_2338 pos;
    private final class_2591<?> type;
    private final class_2487 nbt;

    private class_2622(class_2338 pos, class_2591<?> type, class_2487 nbt) { this.pos = pos; this.type = type; this.nbt = nbt; }

    /** The packet with the block entity's initial chunk data NBT. */
    public static class_2622 method_38585(class_2586 blockEntity) { // create
        return method_38586(blockEntity, class_2586::method_16887);
    }
    public static class_2622 method_38586(class_2586 blockEntity, BiFunction<class_2586, class_7225.class_7874, class_2487> nbtGetter) { // create
        class_1937 world = blockEntity.method_10997();
        class_7225.class_7874 lookup = world != null ? world.method_30349() : null;
        return new class_2622(blockEntity.method_11016(), blockEntity.method_11017(), nbtGetter.apply(blockEntity, lookup));
    }

    public class_2338 method_11293() { return pos; } // getPos
    public class_2591<?> method_11291() { return type; } // getBlockEntityType
    public class_2487 method_11290() { return nbt; } // getNbt
}
