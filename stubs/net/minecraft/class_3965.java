/** Stand-in for Minecraft 1.21.1 BlockHitResult (intermediary class_3965): where a ray hit a block. */
package net.minecraft;

public class class_3965 {
    private final class_243 pos;
    private final class_2350 side;
    private final class_2338 blockPos;
    private final boolean missed, insideBlock;

    public class_3965(class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) { this(false, pos, side, blockPos, insideBlock); }
    private class_3965(boolean missed, class_243 pos, class_2350 side, class_2338 blockPos, boolean insideBlock) {
        this.missed = missed; this.pos = pos; this.side = side; this.blockPos = blockPos; this.insideBlock = insideBlock;
    }

    public static class_3965 method_17778(class_243 pos, class_2350 side, class_2338 blockPos) { return new class_3965(true, pos, side, blockPos, false); } // createMissed
    public class_3965 method_17779(class_2350 side) { return new class_3965(missed, pos, side, blockPos, insideBlock); } // withSide
    public class_3965 method_29328(class_2338 blockPos) { return new class_3965(missed, pos, side, blockPos, insideBlock); } // withBlockPos
    public class_2338 method_17777() { return blockPos; } // getBlockPos
    public class_2350 method_17780() { return side; } // getSide
    public class_243 method_17784() { return pos; } // getPos
    public boolean method_17781() { return insideBlock; } // isInsideBlock
    /**
     * The real BlockHitResult has no such accessor: it reports a miss through getType() returning
     * MISS, which this stub does not have.
     */
    public boolean isMissed() { return missed; }
}
