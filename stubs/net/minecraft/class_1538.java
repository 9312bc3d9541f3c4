/** Stand-in for Minecraft 1.21.1 LightningEntity (intermediary class_1538): a bolt that is gone a few ticks after it strikes. */
package net.minecraft;

public class class_1538 extends class_1297 {
    private boolean cosmetic;

    public class_1538(class_1299<? extends class_1538> type, class_1937 world) { super(type, world); }

    /** A cosmetic bolt sets no fire and hurts nothing. */
    public void method_29498(boolean cosmetic) { this.cosmetic = cosmetic; } // setCosmetic
    public boolean isCosmetic() { return cosmetic; }

    @Override public void method_5773() { // tick
        super.method_5773();
        if (field_6012 > 2) method_31472();
    }
}
