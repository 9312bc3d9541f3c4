/** Stand-in for Minecraft 1.21.1 Block (intermediary class_2248): its state manager, default state and placement hooks. */
package net.minecraft;

import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.List;

public class class_2248 extends class_4970 implements class_1935 {
    public static final MapCodec<class_2248> field_46280 = method_54094(class_2248::new); // CODEC
    /** Raw ids of block states, assigned in the order they are first asked for. */
    private static final List<class_2680> STATE_IDS = new ArrayList<>();

    protected final class_2689<class_2248, class_2680> field_10647; // stateManager
    private class_2680 defaultState;

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
        class_2689.class_2690<class_2248, class_2680> builder = new class_2689.class_2690<>(this);
        method_9515(builder);
        this.field_10647 = builder.method_11668(class_2248::method_9564, class_2680::new);
        method_9590(field_10647.method_11664());
    }

    @Override protected MapCodec<? extends class_2248> method_53969() { return field_46280; } // getCodec
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {} // appendProperties
    public class_2689<class_2248, class_2680> method_9595() { return field_10647; } // getStateManager
    public final class_2680 method_9564() { return defaultState; } // getDefaultState
    protected final void method_9590(class_2680 state) { this.defaultState = state; } // setDefaultState

    /** The item registered for this block (Item.BLOCK_ITEMS), or air. */
    @Override public class_1792 method_8389() { // asItem
        class_1792 item = class_1792.field_8003.get(this);
        return item != null ? item : class_1802.field_8162;
    }

    public class_2680 method_9605(class_1750 ctx) { return method_9564(); } // getPlacementState
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {} // onPlaced
    /** Called before a player breaks the block; returns the state that was broken. */
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) { // onBreak
        // Only the break effect; Minecraft also alerts piglins for guarded blocks and emits a
        // destroy game event.
        world.method_8444(player, 2001, pos, method_9507(state));
        return state;
    }
    public void method_9585(class_1936 world, class_2338 pos, class_2680 state) {} // onBroken
    /** After a player broke the block: drops its stacks. */
    public void method_9556(class_1937 world, class_1657 player, class_2338 pos, class_2680 state, class_2586 blockEntity, class_1799 tool) { // afterBreak
        // Only drops; Minecraft also counts the mining stat and adds exhaustion.
        if (world instanceof class_3218 sw) for (class_1799 s : method_9609(state, sw, pos, blockEntity, player, tool)) method_9577(world, pos, s);
    }
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {} // onSteppedOn
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {} // randomDisplayTick
    public class_2498 method_9573(class_2680 state) { return field_23155.soundGroup; } // getSoundGroup
    public String method_9539() { // getTranslationKey
        class_2960 id = class_7923.field_41175.method_10221(this);
        return id == null ? "block.unregistered" : id.method_42093("block");
    }
    public class_5250 method_9518() { return class_2561.method_43471(method_9539()); } // getName

    public static class_265 method_9541(double x1, double y1, double z1, double x2, double y2, double z2) { // createCuboidShape
        return class_259.method_1081(x1 / 16.0, y1 / 16.0, z1 / 16.0, x2 / 16.0, y2 / 16.0, z2 / 16.0);
    }

    /**
     * Ids follow the order states are first asked for, with air first; Minecraft fixes them at
     * registration.
     */
    public static int method_9507(class_2680 state) { // getRawIdFromState
        if (state == null) return 0;
        synchronized (STATE_IDS) {
            if (STATE_IDS.isEmpty()) STATE_IDS.add(class_2246.field_10124.method_9564());
            int i = STATE_IDS.indexOf(state);
            if (i < 0) { STATE_IDS.add(state); i = STATE_IDS.size() - 1; }
            return i;
        }
    }
    public static class_2680 method_9531(int id) { // getStateFromRawId
        synchronized (STATE_IDS) { return id >= 0 && id < STATE_IDS.size() ? STATE_IDS.get(id) : class_2246.field_10124.method_9564(); }
    }

    /**
     * There are no loot tables here: a block drops one of its own item unless its settings say
     * it drops nothing or it has no item.
     */
    public static List<class_1799> method_9609(class_2680 state, class_3218 world, class_2338 pos, class_2586 blockEntity, class_1297 entity, class_1799 tool) { // getDroppedStacks
        class_2248 block = state.method_26204();
        class_1792 item = block.method_8389();
        List<class_1799> out = new ArrayList<>();
        if (!block.field_23155.lootless && item != null && item != class_1802.field_8162) out.add(new class_1799(item));
        return out;
    }
    public static void method_9497(class_2680 state, class_1937 world, class_2338 pos) { // dropStacks
        if (world instanceof class_3218 sw) for (class_1799 s : method_9609(state, sw, pos, world.method_8321(pos), null, class_1799.field_8037)) method_9577(world, pos, s);
    }
    /** Spawns an item entity with the stack at the block's centre (server only). */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) { // dropStack
        // Minecraft also checks the doTileDrops rule and offsets the drop at random.
        if (world.field_9236 || stack == null || stack.method_7960()) return;
        world.method_8649(new class_1542(world, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, stack));
    }

    /** Whether the block is in the tag (block registry tags). */
    static boolean isInTag(class_2248 block, class_6862<class_2248> tag) { return class_7923.field_41175.isInTag(tag, block); }

    @Override public String toString() {
        class_2960 id = class_7923.field_41175.method_10221(this);
        return "Block{" + (id == null ? getClass().getSimpleName() : id) + "}";
    }
}
