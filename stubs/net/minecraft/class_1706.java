/** Stand-in for Minecraft 1.21.1 screen.AnvilScreenHandler (intermediary class_1706). */
package net.minecraft;

public class class_1706 extends class_1703 {
    public class_3915 field_7770; // levelCost
    public java.lang.String field_7774; // newItemName
    public int field_7776; // repairItemUsage
}
