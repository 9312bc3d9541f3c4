/** Stand-in for Minecraft 1.21.1 VerticallyAttachableBlockItem (intermediary class_1827): places the wall block on a side face, else the standing block. */
package net.minecraft;

import java.util.Map;

public class class_1827 extends class_1747 {
    protected final class_2248 field_8918; // wallBlock
    private final class_2350 verticalAttachmentDirection;

    public class_1827(class_2248 standingBlock, class_2248 wallBlock, class_1792.class_1793 settings, class_2350 verticalAttachmentDirection) {
        super(standingBlock, settings);
        this.field_8918 = wallBlock;
        this.verticalAttachmentDirection = verticalAttachmentDirection;
    }

    /**
     * Picks by clicked face only, ignoring the attachment direction; Minecraft walks the player's
     * placement directions and also checks entity collisions.
     */
    @Override protected class_2680 method_7707(class_1750 context) {
        class_2350 side = context.method_8038();
        boolean vertical = side == class_2350.field_11036 || side == class_2350.field_11033;
        for (class_2248 block : vertical ? new class_2248[]{method_7711(), field_8918} : new class_2248[]{field_8918, method_7711()}) {
            class_2680 state = block.method_9605(context);
            if (state != null && state.method_26184(context.method_8045(), context.method_8037())) return state;
        }
        return null;
    }

    @Override public void method_7713(Map<class_2248, class_1792> map, class_1792 item) {
        super.method_7713(map, item);
        map.put(field_8918, item);
    }
}
