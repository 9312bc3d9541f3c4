/** Stand-in for Minecraft 1.21.1 EquipmentSlot (intermediary class_1304). */
package net.minecraft;

/**
 * Has no BODY slot, unlike the real enum.
 */
public enum class_1304 {
    field_6173(true, 0, "mainhand"), // MAINHAND
    field_6171(true, 1, "offhand"), // OFFHAND
    field_6166(false, 0, "feet"), // FEET
    field_6172(false, 1, "legs"), // LEGS
    field_6174(false, 2, "chest"), // CHEST
    field_6169(false, 3, "head"); // HEAD

    private final boolean hand;
    private final int entityId;
    private final String name;

    class_1304(boolean hand, int entityId, String name) { this.hand = hand; this.entityId = entityId; this.name = name; }

    public int method_5927() { return entityId; } // getEntitySlotId
    public String method_5923() { return name; } // getName
    /** Host: a hand slot (main or off hand) rather than an armor slot. */
    public boolean isHand() { return hand; }
}
