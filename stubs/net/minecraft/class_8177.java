/** Stand-in for Minecraft 1.21.1 BlockSetType (intermediary class_8177): a named set of door/button behaviour. */
package net.minecraft;

public record class_8177(String name, boolean canOpenByHand, boolean canOpenByWindCharge, boolean canButtonBeActivatedByArrows) {
    public static final class_8177 field_42823 = new class_8177("oak", true, true, true); // OAK
    public static final class_8177 field_42821 = new class_8177("stone", true, true, false); // STONE
}
