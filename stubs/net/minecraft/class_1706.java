/** Stand-in for Minecraft 1.21.1 AnvilScreenHandler (intermediary class_1706). Only renaming is computed here; the mod's mixin adds its repair. */
package net.minecraft;

public class class_1706 extends class_4861 {
    private final class_3915 field_7770 = class_3915.method_17403(); // levelCost
    private int field_7776; // repairItemUsage
    private String field_7774; // newItemName

    public class_1706(int syncId, class_1661 playerInventory) {
        super(class_3917.field_17335, syncId, playerInventory);
        method_17362(field_7770);
    }

    public int method_17369() { return field_7770.method_17407(); } // getLevelCost
    public String getNewItemName() { return field_7774; }
    public int getRepairItemUsage() { return field_7776; }

    /** setNewItemName(name): stores the name and recomputes the result */
    public boolean method_20628(String name) {
        field_7774 = name;
        method_24928();
        return true;
    }

    /** updateResult: with a left stack and no right stack, a new name gives a renamed copy for 1 level; otherwise no result */
    @Override public void method_24928() {
        class_1799 left = field_22480.method_5438(0);
        class_1799 result = class_1799.field_8037;
        int cost = 0;
        if (!left.method_7960()) field_7776 = 0;
        if (!left.method_7960() && field_22480.method_5438(1).method_7960() && field_7774 != null) {
            if (field_7774.isBlank()) {
                if (left.method_57826(class_9334.field_49631)) { result = left.method_7972(); result.method_57381(class_9334.field_49631); cost = 1; }
            } else if (!field_7774.equals(left.method_7964().getString())) {
                result = left.method_7972();
                result.method_57379(class_9334.field_49631, class_2561.method_43470(field_7774));
                cost = 1;
            }
        }
        field_22479.method_5447(0, result);
        field_7770.method_17404(cost);
        method_7623();
    }

    /**
     * Ignores the player's levels; Minecraft also requires enough levels unless creative.
     */
    @Override protected boolean canTakeOutput(class_1657 player, boolean present) { return present && field_7770.method_17407() > 0; }

    /** onTakeOutput: uses up the left stack and repairItemUsage items of the right one (all of it when 0) */
    @Override protected void onTakeOutput(class_1657 player, class_1799 stack) {
        // No levels are taken from the player and the anvil is never damaged, unlike Minecraft.
        int usage = field_7776;
        field_22480.method_5447(0, class_1799.field_8037);
        class_1799 right = field_22480.method_5438(1);
        if (usage > 0 && right.method_7947() > usage) { right.method_7934(usage); field_22480.method_5447(1, right); }
        else field_22480.method_5447(1, class_1799.field_8037);
        field_7770.method_17404(0);
    }
}
