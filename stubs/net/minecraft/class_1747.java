/** Stand-in for Minecraft 1.21.1 BlockItem (intermediary class_1747): places its block when used on a block. */
package net.minecraft;

import java.util.Map;

public class class_1747 extends class_1792 {
    private final class_2248 block;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.block = block;
    }

    public class_2248 method_7711() { return block; } // getBlock

    @Override public class_1269 method_7884(class_1838 context) { return method_7712(new class_1750(context)); } // useOnBlock

    /** place(context): sets the placement state, calls the block's onPlaced, uses up one item unless creative */
    public class_1269 method_7712(class_1750 context) {
        if (!context.method_7716()) return class_1269.field_5814;
        class_2680 state = method_7707(context);
        if (state == null || !method_7708(context, state)) return class_1269.field_5814;
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_1657 player = context.method_8036();
        class_1799 stack = context.method_8041();
        class_2680 placed = world.method_8320(pos);
        // No place sound or stored block entity data, unlike Minecraft.
        if (placed.method_26204() == state.method_26204()) placed.method_26204().method_9567(world, pos, placed, player, stack);
        if (player == null || !player.method_7337()) stack.method_7934(1);
        return class_1269.method_29236(world.field_9236);
    }

    /** getPlacementState(context): the block's state, if it can stand there */
    protected class_2680 method_7707(class_1750 context) {
        class_2680 state = block.method_9605(context);
        // Entities in the way do not stop placement here, unlike Minecraft.
        return state != null && state.method_26184(context.method_8045(), context.method_8037()) ? state : null;
    }

    /** place(context, state): sets the block with flags 11 (notify + redraw) */
    protected boolean method_7708(class_1750 context, class_2680 state) { return context.method_8045().method_8652(context.method_8037(), state, 11); }

    /** appendBlocks(map, item): records this block's item */
    public void method_7713(Map<class_2248, class_1792> map, class_1792 item) { map.put(block, item); }

    /** getTranslationKey: the block's ("block.namespace.path") */
    @Override public String method_7876() { return class_7923.field_41175.method_10221(block).method_42093("block"); }
}
