/** Stand-in for Minecraft 1.21.1 AttributeModifierSlot (intermediary class_9274): where an item's attribute modifiers apply. */
package net.minecraft;

public enum class_9274 implements class_3542 {
    field_49216("any"), // ANY
    field_49217("mainhand"), // MAINHAND
    field_49218("offhand"), // OFFHAND
    field_49219("hand"), // HAND
    field_49220("feet"), // FEET
    field_49221("legs"), // LEGS
    field_49222("chest"), // CHEST
    field_49223("head"), // HEAD
    field_49224("armor"), // ARMOR
    field_49225("body"); // BODY

    private final String name;

    class_9274(String name) { this.name = name; }

    @Override public String method_15434() { return name; } // asString
}
